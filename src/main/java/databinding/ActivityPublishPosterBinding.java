/*
 * Bundles the publish-poster screen's views into one holder. Unlike the inflate-based bindings, it
 * does no lookup and simply keeps the views its caller passes in, with getRoot returning the
 * LinearLayoutCompat root.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of square_activity_publish_poster: the text, its counter, the picked media grid and the
 * publish button.
 */
public final class ActivityPublishPosterBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final EditText contentEditText;
    public final RecyclerView imagesRecyclerView;
    public final LinearLayout llRoot;
    public final Toolbar toolbar;
    public final TextView tvLimitNumber;
    public final TextView tvPublish;

    /**
     * Nothing here checks the arguments, so a null view stays null in its field; the caller must
     * already have found every view under root.
     */
    public ActivityPublishPosterBinding(LinearLayoutCompat root, EditText contentEditText, RecyclerView imagesRecyclerView,
            LinearLayout llRoot, Toolbar toolbar, TextView tvLimitNumber, TextView tvPublish) {
        this.root = root;
        this.contentEditText = contentEditText;
        this.imagesRecyclerView = imagesRecyclerView;
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.tvLimitNumber = tvLimitNumber;
        this.tvPublish = tvPublish;
    }

    /**
     * Narrows the return type to LinearLayoutCompat, so callers need no cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
