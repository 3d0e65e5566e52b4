/*
 * Click handler that opens the personal home page of the current moment's author. It passes the
 * author's user id as the int extra "extraCommon" and navigates from the comment activity.
 */
package app.square;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentPersonalHomeClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentPersonalHomeClick(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override
    public final Unit invoke(View it) {
        // Unlike the other click handlers here, it does not null-check the view argument, and it
        // never reads it.
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
        CommentActivity commentActivity = this.activity;
        MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
        // Throws if the moment details are not loaded.
        Intrinsics.checkNotNull(momentsDetails);
        postcard.withInt("extraCommon", momentsDetails.getUserId()).navigation(commentActivity);
        return Unit.INSTANCE;
    }
}
