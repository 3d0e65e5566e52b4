/*
 * Callback contract with one no-argument onRefresh method for implementers.
 */
package rank;

public interface Refreshable2 {

    void onRefresh();
}
