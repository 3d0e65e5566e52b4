package app.message.ui;

/**
 * What RefreshCallback refreshes when its text arrives. Nothing creates a RefreshCallback, so
 * nothing implements this yet.
 */
public interface RefreshTarget {
    int STABILITY = 0;

    void refresh();
}
