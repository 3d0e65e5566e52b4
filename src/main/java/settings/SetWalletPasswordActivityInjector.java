package settings;

/**
 * Injection entry of SetWalletPasswordActivity; SetWalletPasswordContextListener calls it once
 * per activity.
 */
public interface SetWalletPasswordActivityInjector {
   void injectSetWalletPasswordActivity();
}
