/*
 * Binds contact rows with a nickname, an avatar panel tied to the user id, the signature and an
 * age and gender badge. It uses the same layout and child-click ids, the avatar panel and go-chat,
 * as the attention and fans lists, so the host handles both taps the same way.
 */
package app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.ContactData;

public final class ContactAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public ContactAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Casts each list element to ContactData, so any other element type fails here with
        // ClassCastException.
        convert(baseViewHolder, (ContactData) obj);
    }

    /**
     * The avatar panel's callback is a shared singleton that ignores its argument, so the panel's
     * own handling is the only effect of a tap.
     */
    public void convert(BaseViewHolder baseViewHolder, ContactData contactData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactData, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(contactData.getNickname());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).setAvatar(contactData.getAvatar());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).bindUser(contactData.getUserId(), true, NoOpStringAction.INSTANCE);
        ((TextView) baseViewHolder.getView(R.id.content)).setText(contactData.getPrivateSign());
        View view = baseViewHolder.getView(R.id.genderAgeInfoPanel);
        // Age and sex are applied together by the shared helper, so a recycled row never keeps the
        // last user's badge.
        ViewsKt.bindAgeAndGender(view, contactData.getAge(), contactData.getSex());
    }
}
