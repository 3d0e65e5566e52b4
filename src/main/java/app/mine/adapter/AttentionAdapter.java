/*
 * Fills each followed-user row with a nickname, an avatar panel bound to the user's id, the
 * private signature and an age and gender badge. Taps on the avatar panel and on the go-chat
 * button are reported as child clicks for the host to handle. It shares its row layout with the
 * contact and fans adapters.
 */
package app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.AttentionData;

public final class AttentionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public AttentionAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Casts each list element to AttentionData, so any other element type fails here with
        // ClassCastException.
        convert(baseViewHolder, (AttentionData) obj);
    }

    /**
     * The avatar panel gets the avatar first and then the user id, with a callback that ignores
     * its argument.
     */
    public void convert(BaseViewHolder baseViewHolder, AttentionData attentionData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attentionData, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(attentionData.getNickname());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).setAvatar(attentionData.getAvatar());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).bindUser(attentionData.getUserId(), true, NoOpStringHandler.INSTANCE);
        ((TextView) baseViewHolder.getView(R.id.content)).setText(attentionData.getPrivateSign());
        View view = baseViewHolder.getView(R.id.genderAgeInfoPanel);
        // One helper sets both age and sex on the shared badge view, so the badge matches this
        // row's user even after the row is recycled.
        ViewsKt.bindAgeAndGender(view, attentionData.getAge(), attentionData.getSex());
    }
}
