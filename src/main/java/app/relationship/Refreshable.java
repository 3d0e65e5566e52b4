/*
 * Declares a single refresh callback for components that can reload their content.
 */
package app.relationship;

public interface Refreshable {
    void refresh();
}
