/*
 * A Function1 that ignores its string argument and tells the held RefreshTarget to refresh.
 */
package app.message.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshCallback extends Lambda implements Function1 {
    public final RefreshTarget target;

    public RefreshCallback(RefreshTarget recyclerSupplier) {
        super(1);
        this.target = recyclerSupplier;
    }

    @Override
    public final Object invoke(Object obj) {
        // The string is only checked for null; its content has no effect on the refresh.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        int stability = RefreshTarget.STABILITY;
        this.target.refresh();
        return Unit.INSTANCE;
    }
}
