package app.listeners;

/**
 * Injection entry for the login activities. LoginInjector calls inject() once per activity.
 */
public interface LoginEntryPoint {
   void inject();
}
