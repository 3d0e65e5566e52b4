/*
 * Performs one-time field injection for activities built on HiltLoginBase, which registers it in
 * its constructor and owns the injected flag it checks.
 */
package app.listeners;

public final class LoginInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltLoginBase owner;


    public LoginInjector(HiltLoginBase owner) {
        this.owner = owner;
    }

    // Runs the injection once, when the context becomes available.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before inject(), so a repeated context callback skips the work; the
        // component is cast to LoginEntryPoint.
        final HiltLoginBase ctx = owner; if (!ctx.injected) { ctx.injected = true; ((LoginEntryPoint) ctx.generatedComponent()).inject();
        }
    }
}
