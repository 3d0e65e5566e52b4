/*
 * Injection hook that ReportInjectListener calls on the generated activity component.
 */
package app.ui2;

public interface ReportInjector {
    void inject();
}
