package app.listeners;

/**
 * Injection entry for the set-password activity. SetPasswordInjector calls inject() once per
 * activity.
 */
public interface SetPasswordEntryPoint {
   void inject();
}
