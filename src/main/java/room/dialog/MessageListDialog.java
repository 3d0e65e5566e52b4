/*
 * Bottom sheet that lists the user's IM conversations. onCreate sets the sheet style and creates
 * the ConversationHelper, and onCreateView inflates the binding. onViewCreated attaches an empty
 * adapter to the list, sets its item click handler, and asks the SDK's conversation manager for up
 * to 100 conversations starting at the helper's nextSeq. Results reach the adapter through a
 * callback wrapped in ConversationListCallback together with the helper. Because onViewCreated
 * reads the helper and the binding, it depends on onCreate and onCreateView having run first.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MessageAdapter;

import app.binding.RoomDialogMessageBinding;
import app.gift.ConversationHelper;
import app.gift.ConversationListCallback;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.relationship.RelationshipTabHandler;

public final class MessageListDialog extends BottomSheetDialogFragment {
    public static final int INIT_FLAG;

    /**
     * Created in onViewCreated and shared with the success callback, which appends to it through
     * the dialog reference.
     */
    public MessageAdapter adapter;

    public RoomDialogMessageBinding binding;

    /**
     * Holds the paging position and the finished flag that decide whether and where the next
     * conversation load starts.
     */
    public ConversationHelper mConversationHelper;

    static {
        INIT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined here with the app's bottom sheet theme.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        this.mConversationHelper = new ConversationHelper();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RoomDialogMessageBinding messageBinding = RoomDialogMessageBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = messageBinding;
        return messageBinding.e;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter starts empty; rows only arrive through addData when the conversation load
        // succeeds.
        MessageAdapter messageAdapter = new MessageAdapter(new ArrayList<>());
        this.adapter = messageAdapter;
        RoomDialogMessageBinding messageBinding = this.binding;
        if (messageBinding != null) {
            RecyclerView recyclerView = messageBinding.rvList;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
            if (messageAdapter != null) {
                recyclerView.setAdapter(messageAdapter);
                com.chad.library.adapter.base.BaseQuickAdapter quickAdapter = this.adapter;
                if (quickAdapter != null) {
                    // Item clicks are handled by RelationshipTabHandler, which receives this
                    // dialog.
                    quickAdapter.setOnItemClickListener(new RelationshipTabHandler(this));
                    ConversationHelper conversationHelper = this.mConversationHelper;
                    if (conversationHelper != null) {
                        // The error and progress overrides only defer to the interface defaults;
                        // only onSuccess touches the adapter.
                        IUIKitCallback callback = new IUIKitCallback() {
                            @Override
                            public final void onError(int errCode, String errMsg, Object data) {
                                super.onError(errCode, errMsg, (List) data);
                            }

                            @Override
                            public final void onProgress(Object data) {
                                super.onProgress(data);
                            }

                            @Override
                            public final void onSuccess(Object data) {
                                // The result is logged and appended rather than swapped in, so
                                // repeated loads would add to the rows already shown; a null list
                                // adds nothing.
                                List list = (List) data;
                                super.onSuccess(list);
                                com.blankj.utilcode.util.LogUtils.i(list);
                                if (list != null) {
                                    com.chad.library.adapter.base.BaseQuickAdapter listAdapter = MessageListDialog.this.adapter;
                                    if (listAdapter != null) {
                                        listAdapter.addData((Collection) list);
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                }
                            }

                            @Override
                            public final void onError(String module, int errCode, String errMsg) {
                                super.onError(module, errCode, errMsg);
                            }
                        };
                        // When the helper reports the list as finished, no request is made and the
                        // sheet stays empty.
                        if (!conversationHelper.isFinished) {
                            long nextSeq = conversationHelper.nextSeq;
                            TUIConversationLog.i("ConversationHelper", "loadConversation startSeq " + nextSeq + " loadCount 100");
                            // Completion comes back through the SDK callback, so this method
                            // returns before any rows are added.
                            V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new ConversationListCallback(callback, conversationHelper));
                            return;
                        }
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mConversationHelper");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Reaching here means onCreateView has not assigned the binding, so an
        // uninitialized-property exception is thrown.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
