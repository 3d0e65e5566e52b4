// Stand-in for Tencent's IM SDK (not served here): a small in-memory IM for this process. It keeps
// the logged-in user, the groups joined and every message sent, by conversation. Sending a text or
// custom message to a user or a group stores it and hands it to the advanced message listeners of
// this process. Results and messages are delivered on the main thread (a Handler on the main
// looper), never inside the call. Nothing leaves the process. The history outlives a login, so a
// user who logs in after another sees the one-to-one messages that user sent them. Each user's
// profile (nick name, face url) is what the IM service was last given for them (setUserProfile):
// messages and conversations answer their sender's and peer's from it.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(INSTANCE);

    private Handler mainHandler;
    private String loginUser;
    private final Set<String> joinedGroups = new HashSet<>();
    /** Messages by conversation ("c2c_" + both user ids, see c2cKey; "group_" + group), oldest first. */
    private final Map<String, List<V2TIMMessage>> history = new LinkedHashMap<>();
    private long lastSeq;
    /** User id to {nick name, face url}. */
    private final Map<String, String[]> profiles = new HashMap<>();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    // ---------------------------------------------------------------- login

    /** Any non-empty user id logs in; the signature is not checked. Logging in as someone else leaves the groups. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (this) {
            if (!userID.equals(loginUser)) joinedGroups.clear();
            loginUser = userID;
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            joinedGroups.clear();
        }
        succeed(callback);
    }

    /** The logged-in user id, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * The IM service's account import, which the app's backend calls (through the IM's server API)
     * when a user logs in or edits the profile.
     */
    public synchronized void setUserProfile(String userID, String nickName, String faceUrl) {
        profiles.put(userID, new String[] {nickName == null ? "" : nickName, faceUrl == null ? "" : faceUrl});
    }

    /** The user's {nick name, face url}, both empty when the IM was given none. */
    synchronized String[] profile(String userID) {
        String[] profile = profiles.get(userID);
        return profile == null ? new String[] {"", ""} : profile;
    }

    // ---------------------------------------------------------------- groups

    /** Every group id names a group; joining one already joined succeeds again. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (groupID == null || groupID.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            joinedGroups.add(groupID);
        }
        succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (!joinedGroups.remove(groupID)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                return;
            }
        }
        succeed(callback);
    }

    // ---------------------------------------------------------------- sending

    /** Returns the new message's id, or null when the send fails at once. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(text, null, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, customData, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, callback);
    }

    /** Only a member of the group may send to it. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(text, null, null, groupID, priority, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, customData, null, groupID, priority, callback);
    }

    private String send(String text, byte[] customData, String userID, String groupID, int priority,
                        V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (this) {
            if (loginUser == null) {
                failValue(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (text == null && customData == null) {
                failValue(callback, ERR_INVALID_PARAMETERS, "message is empty");
                return null;
            }
            String conversation;
            if (groupID != null) {
                if (groupID.isEmpty()) {
                    failValue(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                    return null;
                }
                if (!joinedGroups.contains(groupID)) {
                    failValue(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                    return null;
                }
                conversation = "group_" + groupID;
            } else {
                if (userID == null || userID.isEmpty()) {
                    failValue(callback, ERR_INVALID_PARAMETERS, "userID is empty");
                    return null;
                }
                conversation = c2cKey(loginUser, userID);
            }
            message = new V2TIMMessage(++lastSeq, loginUser, userID, groupID, priority, text, customData);
            List<V2TIMMessage> list = history.get(conversation);
            if (list == null) {
                list = new ArrayList<>();
                history.put(conversation, list);
            }
            list.add(message);
        }
        if (callback != null) post(() -> callback.onSuccess(message));
        post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
        });
        return message.msgID;
    }

    /**
     * A custom message the app's server sends as sender (the IM's server-side send): to userID, or
     * to groupID when set; delivered as the send calls do, with no login asked. A one-to-one message
     * is stored; one to a group (a room's command) is not, so rooms make no conversations.
     */
    public void sendFromServer(String sender, String userID, String groupID, byte[] customData) {
        V2TIMMessage message;
        synchronized (this) {
            message = new V2TIMMessage(++lastSeq, sender, userID, groupID, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, null, customData);
            if (groupID == null) history.computeIfAbsent(c2cKey(sender, userID), key -> new ArrayList<>()).add(message);
        }
        post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
        });
    }

    // ---------------------------------------------------------------- for the other managers

    synchronized boolean isLoggedIn() {
        return loginUser != null;
    }

    /** Up to count messages of the conversation sent before lastMsg (all if null), newest first. */
    synchronized List<V2TIMMessage> page(String conversation, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> result = new ArrayList<>();
        if (conversation.startsWith("c2c_")) conversation = c2cKey(loginUser, conversation.substring(4));
        List<V2TIMMessage> list = history.get(conversation);
        if (list == null) return result;
        for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage message = list.get(i);
            if (lastMsg == null || message.seq < lastMsg.seq) result.add(message);
        }
        return result;
    }

    /** Every conversation with at least one message, the most recent first. */
    synchronized List<V2TIMConversation> conversations() {
        List<V2TIMConversation> result = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> entry : history.entrySet()) {
            List<V2TIMMessage> list = entry.getValue();
            V2TIMMessage last = list.get(list.size() - 1);
            String key = entry.getKey();
            if (key.startsWith("c2c_")) {
                String[] users = key.substring(4).split("\n");
                if (!users[0].equals(loginUser) && !users[1].equals(loginUser)) continue;
                result.add(new V2TIMConversation(V2TIMConversation.V2TIM_C2C, users[0].equals(loginUser) ? users[1] : users[0], last));
            } else {
                result.add(new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, key.substring(6), last));
            }
        }
        result.sort((a, b) -> Long.compare(b.getLastMessage().seq, a.getLastMessage().seq));
        return result;
    }

    /** One key for the two users of a one-to-one conversation, whichever of them sent. */
    private static String c2cKey(String a, String b) {
        return "c2c_" + (a.compareTo(b) <= 0 ? a + "\n" + b : b + "\n" + a);
    }

    void succeed(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    <T> void failValue(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    synchronized void post(Runnable runnable) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }
}
