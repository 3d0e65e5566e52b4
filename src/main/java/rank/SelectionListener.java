/*
 * Declares one no-argument callback, onSelected, that returns nothing.
 */
package rank;

public interface SelectionListener {
    void onSelected();
}
