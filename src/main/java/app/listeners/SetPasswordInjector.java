/*
 * Registered by HiltSetPasswordBase. It performs one-time injection through the owner's component
 * cast to SetPasswordEntryPoint, guarded by the owner's injected flag.
 */
package app.listeners;

public final class SetPasswordInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltSetPasswordBase owner;


    public SetPasswordInjector(HiltSetPasswordBase owner) {
        this.owner = owner;
    }

    // Runs the injection once, when the context becomes available.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Setting the flag first means only the first context callback calls inject().
        final HiltSetPasswordBase ctx = this.owner; if (!ctx.injected) { ctx.injected = true; ((SetPasswordEntryPoint) ctx.generatedComponent()).inject();  }
    }

}
