package settings;

/**
 * Injection entry of SecureActivity; HiltContextListener calls it once per activity.
 */
public interface SecureActivityInjector {
   void injectSecureActivity();
}
