/*
 * Renders blocked users, one BlackUser per row, with a nickname, avatar, signature, an age and
 * gender badge and an optional zodiac label taken from the birthday. The avatar and remove buttons
 * are child-click views, so the host performs the unblock. Paging support comes from
 * LoadMoreModule.
 */
package app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.ViewsKt;

import com.blankj.utilcode.util.TimeUtils;

public final class BlackUserAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    public BlackUserAdapter() {
        super(R.layout.mine_recyclerview_item_black_list_user);
        addChildClickViewIds(R.id.avatar);
        addChildClickViewIds(R.id.remove);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Casts each element to BlackUser, so any other element type fails here with
        // ClassCastException.
        convert(baseViewHolder, (BlackUser) obj);
    }

    public void convert(BaseViewHolder baseViewHolder, BlackUser blackUser) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blackUser, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(blackUser.getNickname());
        // Unlike the contact-style adapters, this one loads the avatar into a plain ImageView
        // through the shared helper and does not use an AvatarPanel.
        ImageViewsKt.loadAvatar((ImageView) baseViewHolder.getView(R.id.avatar), blackUser.getAvatar());
        ((TextView) baseViewHolder.getView(R.id.content)).setText(blackUser.getPrivateSign());
        View view = baseViewHolder.getView(R.id.genderAgeInfoPanel);
        ViewsKt.bindAgeAndGender(view, blackUser.getAge(), blackUser.getSex());
        String birthday = blackUser.getBirthday();
        // A null or empty birthday hides the zodiac view with GONE (8) and skips the rest of the
        // bind. Rows are recycled, so the other branch sets it VISIBLE again; without either step
        // a reused row would show the previous user's zodiac.
        if (birthday == null || birthday.length() == 0) {
            baseViewHolder.getView(R.id.zodiac).setVisibility(8);
            return;
        }
        // Zodiac sign from the birthday's month and day.
        baseViewHolder.getView(R.id.zodiac).setVisibility(View.VISIBLE);
        // The helper returns a Pair, and each element is unboxed through Number.intValue before
        // both values go to TimeUtils.getZodiac.
        kotlin.Pair birthday2 = MainKt.birthday(blackUser.getBirthday());
        ((TextView) baseViewHolder.getView(R.id.zodiac)).setText(TimeUtils.getZodiac(((Number) birthday2.getFirst()).intValue(), ((Number) birthday2.getSecond()).intValue()));
    }
}
