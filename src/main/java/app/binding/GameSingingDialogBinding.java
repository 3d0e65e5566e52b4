/*
 * Gathers twenty-two child views of a game dialog into public final fields, one per slot from 1 to
 * 22. The id map and the private constructor must agree slot by slot: each put gives an id its
 * slot, and the constructor casts that slot to the field's type. Slot 0 only has its tag cleared,
 * and the root then carries this binding under R.id.dataBinding before e() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_dialog_game_singing (game singing), with the views GameSingingDialog and GameSingingClickListener read; svAnim holds the SVGA animation.
 */
public final class GameSingingDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_rule, 2);
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.iv_relation, 4);
        sViewsWithIds.put(R.id.iv_ranking, 5);
        sViewsWithIds.put(R.id.iv_task_center, 6);
        sViewsWithIds.put(R.id.iv_redemption, 7);
        sViewsWithIds.put(R.id.iv_refresh, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        // sw_anim, sw_rank and sv_anim are all read as ImageView, so the layout views at those ids
        // must be ImageView or a subclass of it.
        sViewsWithIds.put(R.id.sw_anim, 10);
        sViewsWithIds.put(R.id.sw_rank, 11);
        sViewsWithIds.put(R.id.sv_anim, 12);
        // fl_progress is the only container here, read as a FrameLayout.
        sViewsWithIds.put(R.id.fl_progress, 13);
        sViewsWithIds.put(R.id.iv_1, 14);
        sViewsWithIds.put(R.id.iv_10, 15);
        sViewsWithIds.put(R.id.iv_100, 16);
        // From slot 17 on, ImageView and TextView slots alternate (play, then point, for one, ten
        // and hundred); keep each put's slot in step with the cast that reads it, since a slot
        // holding the other type makes that cast throw ClassCastException.
        sViewsWithIds.put(R.id.iv_play, 17);
        sViewsWithIds.put(R.id.tv_point_one, 18);
        sViewsWithIds.put(R.id.iv_play_ten, 19);
        sViewsWithIds.put(R.id.tv_point_ten, 20);
        sViewsWithIds.put(R.id.iv_play_hundred, 21);
        sViewsWithIds.put(R.id.tv_point_hundred, 22);
    }

    public final ImageView ivClose;
    public final ImageView ivRule;
    public final ImageView ivHelp;
    public final ImageView ivRelation;
    public final ImageView ivRanking;
    public final ImageView ivTaskCenter;
    public final ImageView ivRedemption;
    public final ImageView ivRefresh;
    public final ImageView ivSetting;
    public final ImageView swAnim;
    public final ImageView swRank;
    public final ImageView svAnim;
    public final FrameLayout flProgress;
    public final ImageView iv1;
    public final ImageView iv10;
    public final ImageView iv100;
    public final ImageView ivPlay;
    public final TextView tvPointOne;
    public final ImageView ivPlayTen;
    public final TextView tvPointTen;
    public final ImageView ivPlayHundred;
    public final TextView tvPointHundred;

    public GameSingingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Count 23 is one above the top slot 22, since slot 0 also takes a place.
        this(bindingComponent, root, d(root, 23, sViewsWithIds));
    }

    private GameSingingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.ivClose = (ImageView) bindings[1];
        this.ivRule = (ImageView) bindings[2];
        this.ivHelp = (ImageView) bindings[3];
        this.ivRelation = (ImageView) bindings[4];
        this.ivRanking = (ImageView) bindings[5];
        this.ivTaskCenter = (ImageView) bindings[6];
        this.ivRedemption = (ImageView) bindings[7];
        this.ivRefresh = (ImageView) bindings[8];
        this.ivSetting = (ImageView) bindings[9];
        this.swAnim = (ImageView) bindings[10];
        this.swRank = (ImageView) bindings[11];
        // A null slot passes this cast and leaves svAnim null, so callers get no error until they
        // use the field.
        this.svAnim = (ImageView) bindings[12];
        this.flProgress = (FrameLayout) bindings[13];
        // iv1, iv10 and iv100 come from iv_1, iv_10 and iv_100, slots 14 to 16.
        this.iv1 = (ImageView) bindings[14];
        this.iv10 = (ImageView) bindings[15];
        this.iv100 = (ImageView) bindings[16];
        this.ivPlay = (ImageView) bindings[17];
        this.tvPointOne = (TextView) bindings[18];
        this.ivPlayTen = (ImageView) bindings[19];
        this.tvPointTen = (TextView) bindings[20];
        this.ivPlayHundred = (ImageView) bindings[21];
        this.tvPointHundred = (TextView) bindings[22];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
