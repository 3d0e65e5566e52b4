/*
 * Single-method interface for objects that can be told to refresh.
 */
package settings;

public interface Refreshable {
    void refresh();
}
