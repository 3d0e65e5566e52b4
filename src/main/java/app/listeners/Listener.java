/*
 * Declares a single no-argument callback, onTriggered, for signalling an event.
 */
package app.listeners;

public interface Listener {
    void onTriggered();
}
