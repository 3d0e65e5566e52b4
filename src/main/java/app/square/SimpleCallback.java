/*
 * Callback interface with one method, inject, which takes no arguments.
 */
package app.square;

public interface SimpleCallback {
    void inject();
}
