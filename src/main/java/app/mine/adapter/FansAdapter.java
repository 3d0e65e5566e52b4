/*
 * Binds follower rows with a nickname, an avatar panel tied to the user id, the signature and an
 * age and gender badge. It uses the same contact layout and the same child-click ids as the
 * attention and contact adapters.
 */
package app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.FansData;

public final class FansAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public FansAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Casts each element to FansData, so any other element type fails here with
        // ClassCastException.
        convert(baseViewHolder, (FansData) obj);
    }

    /**
     * The avatar panel is handed a no-op callback, so the host reacts to avatar taps through the
     * child-click id registered in the constructor.
     */
    public void convert(BaseViewHolder baseViewHolder, FansData fansData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fansData, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(fansData.getNickname());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).setAvatar(fansData.getAvatar());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).bindUser(fansData.getUserId(), true, NoOpStringSink.INSTANCE);
        ((TextView) baseViewHolder.getView(R.id.content)).setText(fansData.getPrivateSign());
        View view = baseViewHolder.getView(R.id.genderAgeInfoPanel);
        // The badge gets both values in one call, which overwrites whatever a recycled row showed
        // before.
        ViewsKt.bindAgeAndGender(view, fansData.getAge(), fansData.getSex());
    }
}
