/*
 * Binds the capsule toys dialog and exposes nine of its views: close, score and point labels, the
 * one-play and ten-play images, buy, refresh, the hide-rank view and the jackpot label.
 * sViewsWithIds maps each view id to a slot. The public constructor calls d with a count of 10,
 * and the private one casts slots 1 to 9 into the final fields before tagging the root with this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_capsule_toys (capsule toys), with the views CapsuleToysDialog reads.
 */
public final class CapsuleToysDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.tv_point, 3);
        sViewsWithIds.put(R.id.iv_play_one, 4);
        sViewsWithIds.put(R.id.iv_play_ten, 5);
        sViewsWithIds.put(R.id.iv_buy, 6);
        sViewsWithIds.put(R.id.iv_refresh, 7);
        sViewsWithIds.put(R.id.sw_hide_rank, 8);
        sViewsWithIds.put(R.id.tv_jackpot, 9);
    }

    public final ImageView ivClose;
    public final TextView tvScore;
    public final TextView tvPoint;
    public final ImageView ivPlayOne;
    public final ImageView ivPlayTen;
    public final ImageView ivBuy;
    public final ImageView ivRefresh;
    /**
     * This is cast to ImageView at construction, so the sw_hide_rank view must be an ImageView or
     * a subclass; otherwise building the binding throws ClassCastException.
     */
    public final ImageView swHideRank;
    /** The prize pool page (RelationshipClickHandler kind 1). */
    public final TextView tvJackpot;

    public CapsuleToysDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 10 covers slot 0 plus the nine slots registered above; adding a view means
        // a new put, a new field, a new cast and a larger count.
        this(bindingComponent, root, d(root, 10, sViewsWithIds));
    }

    private CapsuleToysDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.ivClose = (ImageView) bindings[1];
        this.tvScore = (TextView) bindings[2];
        this.tvPoint = (TextView) bindings[3];
        this.ivPlayOne = (ImageView) bindings[4];
        this.ivPlayTen = (ImageView) bindings[5];
        this.ivBuy = (ImageView) bindings[6];
        this.ivRefresh = (ImageView) bindings[7];
        this.swHideRank = (ImageView) bindings[8];
        this.tvJackpot = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
