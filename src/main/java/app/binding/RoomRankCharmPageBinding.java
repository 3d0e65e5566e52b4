/*
 * View binding for a rank page layout. It inflates the layout, looks up three required children by
 * ID and returns them bundled with the root. If a child is absent, it fails and names the first ID
 * it could not find.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import androidx.viewbinding.ViewBinding;


public final class RoomRankCharmPageBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView ivBg;

    public final RecyclerView rvList;

    public final TextView tvSelect;

    public RoomRankCharmPageBinding(FrameLayout rootView, ImageView ivBg, RecyclerView rvList,
            TextView tvSelect) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.rvList = rvList;
        this.tvSelect = tvSelect;
    }

    public static RoomRankCharmPageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached for
        // the caller to place.
        View rootView = inflater.inflate(R.layout.room_fragment_rank_charm_page, null, false);
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the ID that was
            // missing.
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's top element must be one.
            return new RoomRankCharmPageBinding((FrameLayout) rootView, ivBg, rvList, tvSelect);
        }
        // getResourceName turns the integer ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
