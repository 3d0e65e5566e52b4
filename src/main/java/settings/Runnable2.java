/*
 * Single-method callback interface with a no-argument run that returns nothing.
 */
package settings;

public interface Runnable2 {
    void run();
}
