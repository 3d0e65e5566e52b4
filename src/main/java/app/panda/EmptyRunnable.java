/*
 * Shared no-op Runnable; running it changes nothing.
 */
package app.panda;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
