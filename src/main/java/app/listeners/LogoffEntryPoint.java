/*
 * Cast target for the component in LogoffInjector; its inject() call is what injects the logoff
 * activity.
 */
package app.listeners;

public interface LogoffEntryPoint { public abstract void inject(); }
