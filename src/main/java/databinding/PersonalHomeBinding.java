/*
 * Looks up the personal home screen's views once. inflate casts the inflated
 * main_activity_personal_home root to CoordinatorLayout, and the private constructor finds every
 * field by id under it. The public root field and getRoot return the same CoordinatorLayout, so
 * callers never need a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;

import cn.hainanlexu.cjyy.R;

/**
 * Views of main_activity_personal_home: the user's header (avatar, name, number, sign, follow,
 * chat, edit), the toolbar with its more icon, and the place of the user's moments.
 */
public final class PersonalHomeBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final XCollapsingToolbarLayout collapsingLayout;
    public final AvatarPanel avatarLayout;
    public final TextView tvNickname;
    public final TextView tvUserNumber;
    public final TextView tvSign;
    public final TextView tvFollow;
    public final TextView tvChat;
    public final TextView tvEdit;
    public final Toolbar toolbar;
    /**
     * A view distinct from tvFollow, found by its own id tvToolbarFollow.
     */
    public final TextView tvToolbarFollow;
    public final ImageView moreIcon;
    public final FrameLayout momentContainer;

    private PersonalHomeBinding(CoordinatorLayout root) {
        this.root = root;
        // Each lookup searches the whole tree under root, so these views may be nested at any
        // depth; a missing id leaves its field null.
        this.collapsingLayout = root.findViewById(R.id.collapsingLayout);
        this.avatarLayout = root.findViewById(R.id.avatarLayout);
        this.tvNickname = root.findViewById(R.id.tvNickname);
        this.tvUserNumber = root.findViewById(R.id.tvUserNumber);
        this.tvSign = root.findViewById(R.id.tvSign);
        this.tvFollow = root.findViewById(R.id.tvFollow);
        this.tvChat = root.findViewById(R.id.tvChat);
        this.tvEdit = root.findViewById(R.id.tvEdit);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvToolbarFollow = root.findViewById(R.id.tvToolbarFollow);
        this.moreIcon = root.findViewById(R.id.moreIcon);
        this.momentContainer = root.findViewById(R.id.momentContainer);
    }

    public static PersonalHomeBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if the layout's root element is not a CoordinatorLayout; the
        // null parent leaves the root unattached.
        return new PersonalHomeBinding((CoordinatorLayout) inflater.inflate(R.layout.main_activity_personal_home, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
