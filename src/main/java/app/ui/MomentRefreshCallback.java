/*
 * Declares a single callback, invoked through onMomentRefresh.
 */
package app.ui;

public interface MomentRefreshCallback {
    public void onMomentRefresh();
}
