/*
 * Declares a single callback with no arguments, invoked through call.
 */
package app.ui;

public interface VoidCallback {
    public void call();
}
