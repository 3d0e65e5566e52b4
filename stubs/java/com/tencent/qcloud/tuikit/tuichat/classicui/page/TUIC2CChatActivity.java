// Stand-in for TUIKit TUIChat's one-to-one chat screen (TUIC2CChatActivity of the app's modified
// TUIChat source module, not served here), at the route the app opens: "/tuichat/TUIC2CChatActivity"
// with chatType and chatId. It runs the app's chat permission check, then shows the conversation's
// IM history and new messages through the app's own message holders (the header row of the peer,
// MessageHeader1Holder; transfer and sticker bubbles; text as plain rows), sends text, and opens the app's transfer dialog (LuckyMoneyDialog). A click on a transfer bubble opens the app's claim
// dialog (OpenLuckyMoneyDialog) for the receiver or its withdraw dialog (RollBackDialog) for the
// sender; the claim's outcome is kept in the message's cloud custom data {"status": ...}. Under the
// input bar (InputView) the app's EmojiPanel shows the faces and its InputPanel the more actions
// (send diamonds or claw coins).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LuckyMoneyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialogKt;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.EmojiPanel;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.InputPanel;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageHeader1Holder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.LuckyMoneyMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.StickerMessageHolder;

import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import cn.hainanlexu.cjyy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import toast.ToastUtils;

@Route(path = "/tuichat/TUIC2CChatActivity")
public class TUIC2CChatActivity extends AppCompatActivity implements OnItemClickListener {
    private static final int TEXT = 0;
    private static final int LUCKY_MONEY = 1;
    private static final int STICKER = 2;

    public final ChatInfo chatInfo = new ChatInfo();
    public final List<TUIMessageBean> messages = new ArrayList<>();
    public RecyclerView list;
    public EditText input;
    public Button send;
    /** Opens the app's transfer dialog (diamonds, transfer_type 1). */
    public Button gift;
    /** Null until the permission check answers; false when the server refuses. */
    public Boolean mayChat;
    public InputView inputView;
    public final Panels panels = new Panels();
    private final Adapter adapter = new Adapter();

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (belongsHere(msg)) {
                messages.add(bean(msg));
                adapter.notifyItemInserted(messages.size() - 1);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatInfo.setType(getIntent().getIntExtra("chatType", ChatInfo.TYPE_C2C));
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        chatInfo.setChatName(chatInfo.getId());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(chatInfo.getChatName());
        root.addView(title);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ConcatAdapter(new HeaderAdapter(), adapter));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        inputView = new InputView(this);
        LinearLayout bar = inputView;
        input = inputView.textInput;
        inputView.faceBtn.setOnClickListener(v -> showPanel(true));
        inputView.moreBtn.setOnClickListener(v -> showPanel(false));
        inputView.moreActions.add(new InputMoreFragment.Action("送钻石", () -> new LuckyMoneyDialog(this, chatInfo, 1).show()));
        inputView.moreActions.add(new InputMoreFragment.Action("送爪币", () -> new LuckyMoneyDialog(this, chatInfo, 0).show()));
        send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        gift = new Button(this);
        gift.setText("送钻石");
        gift.setOnClickListener(v -> new LuckyMoneyDialog(this, chatInfo, 1).show());
        bar.addView(gift);
        root.addView(bar);
        FrameLayout panelSlot = new FrameLayout(this);
        panelSlot.setId(View.generateViewId());
        root.addView(panelSlot);
        setContentView(root);
        getSupportFragmentManager().beginTransaction().add(panelSlot.getId(), panels, "panels").commitNow();

        ChatPermission.check(this, chatInfo.getId(), (allowed, reason) -> {
            mayChat = allowed;
            if (!allowed) {
                ToastUtils.show(reason);
            }
            return kotlin.Unit.INSTANCE;
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        // This stub loads the history once, as at most 50 messages. TUIKit's chat screen loads
        // older pages as the list is scrolled up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> page) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (V2TIMMessage message : page) {
                    beans.add(bean(message));
                }
                Collections.reverse(beans);
                messages.addAll(0, beans);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.show(desc);
            }
        });
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }

    /**
     * Shows the face panel (EmojiPanel) or the more panel (InputPanel) under the bar, the other one
     * hidden. Both put their fragment in R.id.emojiContainer: the shown panel holds that id.
     */
    public void showPanel(boolean faces) {
        FrameLayout shown = faces ? panels.emojiPanel : panels.inputPanel;
        FrameLayout hidden = faces ? panels.inputPanel : panels.emojiPanel;
        hidden.setId(View.NO_ID);
        hidden.setVisibility(View.GONE);
        shown.setId(R.id.emojiContainer);
        shown.setVisibility(View.VISIBLE);
        if (faces) {
            panels.emojiPanel.showEmoji(panels, inputView);
        } else {
            panels.inputPanel.showEmoji(panels, inputView);
        }
    }

    /** The fragment that holds the input's two panels, as TUIKit's chat fragment does. */
    public static final class Panels extends Fragment {
        public EmojiPanel emojiPanel;
        public InputPanel inputPanel;

        @Override
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            emojiPanel = new EmojiPanel(inflater.getContext());
            inputPanel = new InputPanel(inflater.getContext());
            emojiPanel.setVisibility(View.GONE);
            inputPanel.setVisibility(View.GONE);
            frame.addView(emojiPanel);
            frame.addView(inputPanel);
            return frame;
        }
    }

    private void sendText() {
        String text = input.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        if (!Boolean.TRUE.equals(mayChat)) {
            ToastUtils.show("暂无私聊权限");
            return;
        }
        input.setText("");
        // Nothing here adds the sent message to the list, so this stub shows a sent text only if
        // the SDK reports it back through onRecvNewMessage. TUIKit's chat screen puts a sent
        // message into the list as soon as it is sent.
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), null);
    }

    private boolean belongsHere(V2TIMMessage msg) {
        if (msg.getGroupID() != null) {
            return false;
        }
        String me = V2TIMManager.getInstance().getLoginUser();
        String peer = chatInfo.getId();
        return (peer.equals(msg.getUserID()) && msg.isSelf()) || (peer.equals(msg.getSender()) && me != null && me.equals(msg.getUserID()));
    }

    /** The bean of a message's kind, from the businessID of its custom data. */
    static TUIMessageBean bean(V2TIMMessage message) {
        return ChatMessageParser.parseMessage(message);
    }

    @Override
    public void onLuckyMoneyClick(View view, TUIMessageBean messageBean, boolean isSelf, int type) {
        LuckyMoneyMessageBean bean = (LuckyMoneyMessageBean) messageBean;
        LuckyMoneyMessageBean.TransferDiamonds transfer = bean.getTransferDiamondMessage().transfer_diamonds;
        if (isSelf) {
            RollBackDialog dialog = new RollBackDialog();
            dialog.setTNo(transfer.getTrade_no());
            RollBackDialogKt.showDialog(dialog, this);
            return;
        }
        new OpenLuckyMoneyDialog(this, transfer.getTrade_no(), bean.getNickName(), String.valueOf(transfer.getAmount()), type, status -> {
            if (status.equals("received") || status.equals("expired")) {
                bean.getV2TIMMessage().setCloudCustomData("{\"status\":\"" + status + "\"}");
                adapter.notifyItemChanged(messages.indexOf(bean));
            }
            return kotlin.Unit.INSTANCE;
        }).show();
    }

    /** The list's first row: the peer's header (MessageHeader1Holder), which fetches the peer's user center. */
    private final class HeaderAdapter extends RecyclerView.Adapter<MessageHeader1Holder> {
        @Override
        public MessageHeader1Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageHeader1Holder(getLayoutInflater().inflate(R.layout.chat_classic_message_adapter_header1, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageHeader1Holder holder, int position) {
            holder.setP2PBaseInfo(chatInfo);
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<MessageBaseHolder> {
        @Override
        public int getItemViewType(int position) {
            TUIMessageBean bean = messages.get(position);
            return bean instanceof LuckyMoneyMessageBean ? LUCKY_MONEY : bean instanceof StickerMessageBean ? STICKER : TEXT;
        }

        @Override
        public MessageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            MessageBaseHolder holder;
            if (viewType == LUCKY_MONEY) {
                LuckyMoneyMessageHolder luckyMoney = new LuckyMoneyMessageHolder(row);
                luckyMoney.setChatInfo(chatInfo);
                holder = luckyMoney;
            } else if (viewType == STICKER) {
                StickerMessageHolder sticker = new StickerMessageHolder(row);
                sticker.setChatInfo(chatInfo);
                holder = sticker;
            } else {
                holder = new TextHolder(row);
            }
            holder.setOnItemClickListener(TUIC2CChatActivity.this);
            return holder;
        }

        @Override
        public void onBindViewHolder(MessageBaseHolder holder, int position) {
            holder.layoutViews(messages.get(position), position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /** A text message: its text, on the sender's side. */
    private static final class TextHolder extends MessageBaseHolder {
        private final TextView text;

        TextHolder(FrameLayout row) {
            super(row);
            text = new TextView(row.getContext());
            row.addView(text);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutViews(TUIMessageBean msg, int position) {
            V2TIMMessage message = msg.getV2TIMMessage();
            text.setText(message.getTextElem() != null ? message.getTextElem().getText() : "[消息]");
            ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity = msg.isSelf() ? android.view.Gravity.END : android.view.Gravity.START;
        }
    }
}
