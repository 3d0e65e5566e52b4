/*
 * Entry point for injecting the first-login info activity.
 */
package app.ui;

public interface FirstLoginInfoEntryPoint {
    void inject2();
}
