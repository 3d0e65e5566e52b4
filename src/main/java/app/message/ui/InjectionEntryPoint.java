/*
 * Component contract with one no-argument inject method, which InjectionContextListener calls once
 * per activity.
 */
package app.message.ui;

public interface InjectionEntryPoint {
    void inject();
}
