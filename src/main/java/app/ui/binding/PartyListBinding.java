/*
 * Holds a party list's views: a RecyclerView, plus a StateLayout stored both as root and as
 * stateLayout. getRoot returns the root field.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class PartyListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final StateLayout stateLayout;
    public final StateLayout root;

    /**
     * Stores the views it is given as they are, with no null checks.
     */
    public PartyListBinding(StateLayout root, RecyclerView recyclerView,
                            StateLayout stateLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }


    @Override
    public View getRoot() {
        return root;
    }
}
