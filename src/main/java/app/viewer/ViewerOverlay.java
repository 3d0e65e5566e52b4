package app.viewer;

/** What the app lays over the open viewer; the app registers none. */
public interface ViewerOverlay {
}
