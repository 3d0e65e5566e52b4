/*
 * Callback interface with one method, inject, which takes no arguments and returns nothing.
 */
package app.square;

public interface VoidCallback {
    void inject();
}
