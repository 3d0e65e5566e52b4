/*
 * Lets the change-mobile activity base inject itself. HiltChangeMobileBase registers this listener
 * in its constructor.
 */
package app.listeners;

public final class ChangeMobileInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltChangeMobileBase owner;


    public ChangeMobileInjector(HiltChangeMobileBase owner) {
        this.owner = owner;
    }

    // Runs the injection once, when the context becomes available.
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before inject() is called, so only the first context callback injects;
        // the component is cast to ChangeMobileActivity_GeneratedInjector.
        final HiltChangeMobileBase ctx = this.owner; if (!ctx.injected) { ctx.injected = true; ((ChangeMobileActivity_GeneratedInjector) ctx.generatedComponent()).inject(); }
    }

}
