/*
 * Declares a single callback with no arguments, invoked through onAction.
 */
package app.ui;

public interface ActionCallback {
    void onAction();
}
