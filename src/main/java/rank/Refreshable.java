/*
 * Declares one no-argument refresh callback for implementers to supply.
 */
package rank;

public interface Refreshable {
    void refresh();
}
