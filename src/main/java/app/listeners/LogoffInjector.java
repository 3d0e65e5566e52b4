/*
 * Registered by HiltLogoffBase. When the context arrives it injects once, using the owner's
 * injected flag and the component cast to LogoffEntryPoint.
 */
package app.listeners;

public final class LogoffInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltLogoffBase owner;


    public LogoffInjector(HiltLogoffBase owner) {
        this.owner = owner;
    }

    // Runs the injection once, when the context becomes available.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Setting injected before inject() turns later context callbacks into no-ops.
        final HiltLogoffBase ctx = this.owner; if (!ctx.injected) { ctx.injected = true; ((LogoffEntryPoint) ctx.generatedComponent()).inject(); }
    }


}
