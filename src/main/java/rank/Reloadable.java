/*
 * Callback contract with one no-argument onRetry method for implementers.
 */
package rank;

public interface Reloadable {

    void onRetry();
}
