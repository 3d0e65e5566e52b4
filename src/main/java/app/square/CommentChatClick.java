/*
 * Click handler that opens a one-to-one chat with the author of the moment shown on the comment
 * screen. It goes through an ARouter route with chatType set to 1 and the author's id passed as
 * the chat id.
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

public final class CommentChatClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentChatClick(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1);
        MomentsDetails momentsDetails = this.activity.getMomentsDetails();
        // Throws if the activity has no moment details, because the chat target needs the author
        // id.
        Intrinsics.checkNotNull(momentsDetails);
        // The id is passed as a string, so user 7 becomes "7". navigation() is called here without
        // a context.
        postcard.withString("chatId", String.valueOf(momentsDetails.getUserId())).navigation();
        return Unit.INSTANCE;
    }
}
