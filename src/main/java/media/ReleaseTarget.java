package media;

/**
 * Something that frees what it holds when told (viewer.ReleaseAction calls it). Nothing in the app
 * creates a ReleaseAction, so nothing implements this yet.
 */
public interface ReleaseTarget {
    void release();
}
