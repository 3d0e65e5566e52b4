package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import f2.a_2;

/**
 * There is no inflate helper here, so callers pass in views that are already resolved. getRoot
 * returns root, not stateLayout.
 */
public final class PartyListBinding implements a_2 {
    public final RecyclerView recyclerView;

    public final StateLayout stateLayout;
    public final StateLayout root;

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
