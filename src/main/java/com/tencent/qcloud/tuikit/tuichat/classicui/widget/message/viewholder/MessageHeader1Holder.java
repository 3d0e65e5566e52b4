/*
 * Builds the header row of a one-to-one chat, which shows the peer's name, avatar, age and gender
 * panel and online dot. On its first call, setP2PBaseInfo fills the views from the ChatInfo. If no
 * profile is cached yet, it calls fetch, which posts a JSON user_id to the user-center API through
 * a hand-built Kotlin Continuation. On a 200 response the main thread stores the profile in
 * userCenterData, broadcasts a UserInfoUpdateEvent and calls bindUserCenterData if the row is
 * still attached. Later calls only rebind from that cached profile. Tapping the avatar opens the
 * personal home page for the numeric chat id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;
import com.alibaba.android.arouter.launcher.ARouter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import cn.hainanlexu.cjyy.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.event.UserInfoUpdateEvent;

import app.network.ApiService;
import app.App;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import dagger.hilt.android.EntryPointAccessors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import entrypoint.ApiServiceRegistry;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class MessageHeader1Holder extends MessageBaseHolder {

    private static final String TAG = "MessageHeader1Holder";

    public MessageHeader1Holder(View itemView) {
        super(itemView);

        avatar = itemView.findViewById(R.id.avatarPanel);
        username = itemView.findViewById(R.id.username);
        gender = itemView.findViewById(R.id.genderPanel);
        isOnline = itemView.findViewById(R.id.isOnline);
        // gender and genderAgeInfoPanel point to the same view, so a visibility change on either
        // one applies to the same panel.
        genderAgeInfoPanel = gender;
        View genderContainer = genderAgeInfoPanel.findViewById(R.id.genderContainer);

        // The cast requires genderContainer's parent to be a FrameLayout, or construction throws
        // ClassCastException; this zeroes its margins inside the panel.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) genderContainer.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        genderContainer.setLayoutParams(lp);

        avatar.setOnClickListener(this::openPersonalHomePage);
    }

    /**
     * Needs chatInfo to be set, which setP2PBaseInfo does before calling this. A non-numeric id
     * makes parseInt throw; the catch below swallows it and no request is sent. Example: id
     * "10086" gives the body {"user_id":10086}.
     */
    private void fetch() {
        ApiService apiService =
                EntryPointAccessors.fromApplication(App.instance, ApiServiceRegistry.class).getApiService();
        LogUtils.e(TAG, "fetchUserCenter:" + chatInfo.getId());
        JSONObject jsonObject = new JSONObject();
        LogUtils.e("fetchUserCenter begin");
        try {

            jsonObject.put("user_id", Integer.parseInt(chatInfo.getId()));
            String jsonObject1 = jsonObject.toString();
            MediaType mediaType =
                    MediaType.Companion.get("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.Companion.create(jsonObject1, mediaType);

            // getUserCenter is a suspend function called from Java, so this Continuation is its
            // callback and the direct return value is ignored.
            apiService.getUserCenter(requestBody, new Continuation<BaseResponse<UserCenterData>>() {

                @Override
                public CoroutineContext getContext() {
                    // With the Default dispatcher the result can arrive off the main thread, which
                    // is why the views are touched only inside the main-handler post below.
                    return Dispatchers.getDefault();
                }

                @Override
                public void resumeWith(Object o) {
                    LogUtils.e(TAG, "fetchUserCenter:" + o.toString());
                    // Any result that is not a BaseResponse, such as a failure, is dropped here
                    // without a retry.
                    if (!(o instanceof BaseResponse)) {
                        return;
                    }
                    if (o instanceof Throwable) {
                        ((Throwable) o).printStackTrace();
                    }
                    BaseResponse response = (BaseResponse) o;
                    // On a non-200 code userCenterData stays null. Later setP2PBaseInfo calls on
                    // this holder then return early without fetching again.
                    if (response.getCode() != 200) {
                        return;
                    }
                    Log.e(TAG, "o:" + GsonUtils.toJson(o));
                    // The field write, the event and the view binding all run on the main thread,
                    // in that order.
                    ThreadUtils.getMainHandler().post(() -> {
                        userCenterData = (UserCenterData) response.getData();

                        UserInfoUpdateEvent wdEvent = new UserInfoUpdateEvent();
                        wdEvent.id = 1;
                        wdEvent.data = userCenterData;
                        EventBus.getDefault().post(wdEvent);
                        LogUtils.e("postEvent");
                        // If the row is detached, the profile is still cached and the event still
                        // posted; the next setP2PBaseInfo call binds it.
                        if (!username.isAttachedToWindow()) {
                            return;
                        }
                        bindUserCenterData();
                    });

                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Set only once, on the first non-null ChatInfo passed to setP2PBaseInfo; a later, different
     * ChatInfo does not replace it.
     */
    private ChatInfo chatInfo;

    /**
     * Expects a numeric chat id; any other id is logged and the click is ignored.
     */
    private void openPersonalHomePage(View view) {
        if (chatInfo == null) {
            return;
        }
        int userId;
        try {
            userId = Integer.parseInt(chatInfo.getId());
        } catch (NumberFormatException e) {
            LogUtils.e(TAG, "non-numeric chat id:" + chatInfo.getId());
            return;
        }
        // Passes the parsed id as the int extra "extraCommon" to the routed page.
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", userId)
                .navigation();
    }

    public void setP2PBaseInfo(ChatInfo chatInfo) {
        // layoutViews runs on every call, even when chatInfo is null and nothing else is bound.
        layoutViews(null, 1);
        if (chatInfo == null) {
            LogUtils.e("chatInfo is null");
            return;
        }
        // First-call path: seed the views from ChatInfo, then either fetch or bind the cached
        // profile.
        if (this.chatInfo == null) {
            this.chatInfo = chatInfo;

            this.username.setText(chatInfo.getChatName());
            if (!TextUtils.isEmpty(chatInfo.getFaceUrl())) {
                avatar.setAvatarUrl(chatInfo.getFaceUrl());

                // Only a purely numeric id is handed on as the user id
                char[] chars = chatInfo.getId().toCharArray();
                boolean isAllDigits = true;
                for (char c : chars) {
                    if (!Character.isDigit(c)) {
                        isAllDigits = false;
                        break;
                    }
                }
                if (isAllDigits) {
                    this.avatar.setUserId(Integer.parseInt(chatInfo.getId()), true);
                }

            }
            if (userCenterData == null) {
                // Returns early; binding happens later in fetch's main-thread callback.
                fetch();
                return;
            }
        } else {
            // Later calls keep the name and avatar already shown and bind only once a profile has
            // arrived.
            if (userCenterData == null) {
                return;
            }

        }

        bindUserCenterData();

    }

    private UserCenterData userCenterData;

    /**
     * Requires userCenterData to be non-null. Profile values replace the name and avatar that were
     * seeded from ChatInfo.
     */
    private void bindUserCenterData() {
        username.setText(userCenterData.getNickname());
        avatar.setAvatarUrl(userCenterData.getAvatar());
        avatar.setUserId(userCenterData.getUserId(), true);


        ViewsKt.bindAgeAndGender(
                genderAgeInfoPanel,
                userCenterData.getAge(),
                userCenterData.getSex()
        );
        genderAgeInfoPanel.setVisibility(View.VISIBLE);
        gender.setVisibility(View.VISIBLE);


        // Only an isOnline value of 1 shows the dot; any other value hides it with GONE.
        isOnline.setVisibility(
                userCenterData.isOnline() == 1 ? View.VISIBLE : View.GONE
        );

    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    private AvatarPanel avatar;
    private TextView username;
    private View gender;
    private View isOnline;
    private View genderAgeInfoPanel;

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        Log.e(TAG, "MessageHeader1Holder position:" + position);
        // Assumes the item sits in a RecyclerView; it forces full width and wrap-content height
        // and makes the row visible.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);

        itemView.setLayoutParams(lp);
    }
}
