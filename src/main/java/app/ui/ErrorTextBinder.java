/*
 * Binder for an error view: it writes the given value's text into the view's msg TextView.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextBinder extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ErrorTextBinder INSTANCE = new ErrorTextBinder();

    public ErrorTextBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object thisInvoke, Object p2) {
        View use = (View) thisInvoke;
        Intrinsics.checkNotNullParameter(use, "$this$onError");
        // A null value leaves the current message text unchanged. Any other value is shown through
        // toString.
        if (p2 != null) {
            ((TextView) use.findViewById(R.id.msg))
                    .setText(p2.toString());
        }
        return Unit.INSTANCE;
    }
}
