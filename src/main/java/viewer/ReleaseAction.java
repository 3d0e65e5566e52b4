/*
 * Zero-argument Kotlin function that calls release on the target it was built with and returns
 * Unit.
 */
package viewer;

import media.ReleaseTarget;

public final class ReleaseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ReleaseTarget target;

    public ReleaseAction(ReleaseTarget target) {
        super(0);
        this.target = target;
    }

    @Override
    public final Object invoke() {
        target.release();
        return kotlin.Unit.INSTANCE;
    }
}
