package app.activity;

/**
 * What the activity component does for BusinessActivity when its context is ready.
 */
public interface BusinessActivityInjector {
   void injectBusinessActivity();
}
