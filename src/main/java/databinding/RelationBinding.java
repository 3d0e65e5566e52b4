/*
 * Inflates main_activity_relation and holds its title bar, the two avatar-and-name pairs, the
 * relation text and the list as public fields, so a screen reads them without its own lookups. The
 * static inflate is the only way to get an instance. It first checks that every required view
 * exists, then passes the root and the views to the private constructor. getRoot returns that root
 * for the screen to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of main_activity_relation (the relation screen).
 */
public final class RelationBinding implements ViewBinding {
    private final LinearLayout root;
    public final TitleBarView titleBar;
    public final CircleImageView ivImageLeft;
    public final TextView tvLeft;
    public final CircleImageView ivImageRight;
    public final TextView tvRight;
    public final TextView tvRelation;
    public final RecyclerView rvList;

    private RelationBinding(LinearLayout root, TitleBarView titleBar, CircleImageView ivImageLeft, TextView tvLeft,
                            CircleImageView ivImageRight, TextView tvRight, TextView tvRelation, RecyclerView rvList) {
        this.root = root;
        this.titleBar = titleBar;
        this.ivImageLeft = ivImageLeft;
        this.tvLeft = tvLeft;
        this.ivImageRight = ivImageRight;
        this.tvRight = tvRight;
        this.tvRelation = tvRelation;
        this.rvList = rvList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RelationBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached, so the caller must
        // attach getRoot() itself, for example through setContentView.
        View view = inflater.inflate(R.layout.main_activity_relation, null, false);
        // These seven IDs are the ones the binding requires. A view added to the fields must also
        // be added here, or a layout without it passes the check and its field is left null.
        int[] ids = {R.id.titleBar, R.id.ivImageLeft, R.id.tvLeft, R.id.ivImageRight, R.id.tvRight, R.id.tvRelation, R.id.rvList};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                // Inflation fails at once, naming the first missing ID by its full resource name,
                // instead of failing later when a null field is first used.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new RelationBinding((LinearLayout) view, view.findViewById(R.id.titleBar), view.findViewById(R.id.ivImageLeft),
                view.findViewById(R.id.tvLeft), view.findViewById(R.id.ivImageRight), view.findViewById(R.id.tvRight),
                view.findViewById(R.id.tvRelation), view.findViewById(R.id.rvList));
    }
}
