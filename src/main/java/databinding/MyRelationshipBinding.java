/*
 * Looks up the relations screen's views once. inflate casts the inflated root to LinearLayout, and
 * the private constructor finds the list and empty text under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * View binding of main_activity_my_relationship (the own relations screen): the list and its empty
 * text.
 */
public final class MyRelationshipBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the root is only reachable through getRoot, typed as a
     * plain View.
     */
    private final LinearLayout root;
    public final RecyclerView rvList;
    public final TextView tvEmpty;

    private MyRelationshipBinding(LinearLayout root) {
        this.root = root;
        this.rvList = root.findViewById(R.id.rvList);
        this.tvEmpty = root.findViewById(R.id.tvEmpty);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MyRelationshipBinding inflate(LayoutInflater inflater) {
        return new MyRelationshipBinding((LinearLayout) inflater.inflate(R.layout.main_activity_my_relationship, null, false));
    }
}
