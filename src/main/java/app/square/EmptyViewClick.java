/*
 * Click handler that only requires a non-null view and does nothing else. It holds no state, so
 * every caller can share the one INSTANCE.
 */
package app.square;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final EmptyViewClick INSTANCE = new EmptyViewClick();

    public EmptyViewClick() {
        super(1);
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
