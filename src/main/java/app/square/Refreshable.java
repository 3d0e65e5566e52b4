/*
 * Declares one no-argument refresh action for implementers to provide.
 */
package app.square;

public interface Refreshable {
    void refresh();
}
