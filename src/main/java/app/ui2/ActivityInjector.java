/*
 * Declares the injection hook that HiltInjectListener calls on the activity's generated component.
 */
package app.ui2;

public interface ActivityInjector {
    void injectCommonSvgaActivity();
}
