/*
 * Hook that the list fragment base calls once on first attach.
 */
package app.square;

public interface Injectable {
    void inject();
}
