/*
 * Contract for objects that can be asked to refresh through refresh4.
 */
package app.home.party;

public interface Refreshable {
    void refresh4();
}
