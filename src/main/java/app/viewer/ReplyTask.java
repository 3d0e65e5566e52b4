/*
 * Runnable that branches on kind. Kind 0 passes a list argument to a Function1 callback. Any other
 * kind loads the string argument as an avatar URL into the target view cast to AvatarView.
 */
package app.viewer;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import room.seat.SeatPageFragment;

public final class ReplyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The target and argument types must match kind, or run fails with a ClassCastException at the
     * cast.
     */
    public ReplyTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function1 function = (Function1) target;
                List list = (List) argument;
                // Both checks throw on null before the callback is invoked.
                Intrinsics.checkNotNullParameter(function, "$callback");
                Intrinsics.checkNotNullParameter(list, "$result");
                function.invoke(list);
                return;
            default:
                View view = (View) target;
                String url = (String) argument;
                int noIndex = SeatPageFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(view, "$it");
                Intrinsics.checkNotNullParameter(url, "$url");
                ((AvatarView) view).loadAvatar(url);
                return;
        }
    }
}
