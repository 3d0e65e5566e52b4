package app.listeners;

/**
 * Injection entry for the change-mobile activities. ChangeMobileInjector calls inject() once per
 * activity.
 */
public interface ChangeMobileActivity_GeneratedInjector {
   void inject();
}
