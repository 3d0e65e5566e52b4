/*
 * Binds guild members into rows with a nickname, the join time, an avatar, a per-row "more" menu
 * and a chat icon that reflects the member's private-chat permission. The host must assign
 * activity before any "more" tap, because the menu and removal classes reach the screen only
 * through getActivity. Those classes also share the dialog field: the menu listener stores the
 * removal confirmation there and the removal callback dismisses it. showControls decides, at bind
 * time, whether the row shows the chat-permission control or the chat panel.
 */
package app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;

import app.dialog.CommonDialogFragment;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

import views.ViewUtils;

public final class GuildMemberAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Holds only the most recently created removal dialog. All rows share this one field, so
     * opening the menu on another member replaces it.
     */
    public CommonDialogFragment dialog;
    /**
     * Must be set before a "more" menu opens. Otherwise getActivity throws
     * UninitializedPropertyAccessException, because Kotlin lateinit semantics apply here.
     */
    public androidx.appcompat.app.AppCompatActivity activity;

    // Shows the chat-permission control instead of the chat panel.
    public boolean showControls;

    public GuildMemberAdapter() {
        super(R.layout.mine_recyclerview_item_data_guild_member_info);
        addChildClickViewIds(R.id.avatar);
        addChildClickViewIds(R.id.chat);
        addChildClickViewIds(R.id.chatPanel);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Casts each element to GuildMemberInfo, so any other element type fails here with
        // ClassCastException.
        convert(baseViewHolder, (GuildMemberInfo) obj);
    }

    public final androidx.appcompat.app.AppCompatActivity getActivity() {
        androidx.appcompat.app.AppCompatActivity current = this.activity;
        if (current != null) {
            return current;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public void convert(BaseViewHolder baseViewHolder, GuildMemberInfo guildMemberInfo) {
        ImageView imageView;
        int imageRes;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildMemberInfo, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(guildMemberInfo.getNickname());
        TextView textView = (TextView) baseViewHolder.getView(R.id.content);
        // The int createTime is widened to long before it is multiplied by 1000. A value of
        // 2,000,000,000 seconds times 1000 would overflow int, but stays correct as a long count
        // of milliseconds.
        textView.setText(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((long) guildMemberInfo.getCreateTime()) * 1000)));
        ImageViewsKt.loadAvatar((ImageView) baseViewHolder.getView(R.id.avatar), guildMemberInfo.getAvatar());
        View view = baseViewHolder.getView(R.id.more);
        // A new handler is created on every bind and captures this row's member, so a recycled
        // view's menu always acts on the item currently shown.
        ViewUtils.setOnClick(view, new GuildMemberMoreClickHandler(this, guildMemberInfo));
        View view2 = baseViewHolder.getView(R.id.chat);
        ViewUtils.setVisible(view2, !guildMemberInfo.isHidePrivateChat());
        // Only a value of exactly 1 shows the chat-on image; 0 or any other number shows the
        // chat-off image.
        if (guildMemberInfo.getPermitPrivateChat() == 1) {
            imageView = (ImageView) baseViewHolder.getView(R.id.chat);
            imageRes = R.mipmap.mine_my_guild_chat_on_img;
        } else {
            imageView = (ImageView) baseViewHolder.getView(R.id.chat);
            imageRes = R.mipmap.mine_my_guild_chat_off_img;
        }
        imageView.setImageResource(imageRes);
        // VISIBLE (0) and GONE (8) are both set in each branch, so a recycled row never keeps the
        // other mode. Changing showControls affects only rows bound after the change.
        if (this.showControls) {
            baseViewHolder.getView(R.id.controllChat).setVisibility(0);
            baseViewHolder.getView(R.id.chatPanel).setVisibility(8);
            return;
        }
        baseViewHolder.getView(R.id.controllChat).setVisibility(8);
        baseViewHolder.getView(R.id.chatPanel).setVisibility(0);
    }
}
