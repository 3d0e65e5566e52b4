/*
 * Click handler that acts like the back key on the comment screen. It requires a non-null view,
 * calls the activity's onBackPressed and returns Unit.
 */
package app.square;

import android.view.View;

import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentBackClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final CommentActivity activity;

    public CommentBackClick(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
