/*
 * Declares a single no-argument reload method for implementers to supply.
 */
package app.home.party;

public interface Reloadable {
    void reload();
}
