package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

import com.tencent.qgame.animplayer.AnimView;

/**
 * Binding of room_dialog_game_box (the wish game), with the views WishDialog and WishActivityIndexUpdate read; ivCenter holds the VAP animation.
 */
public final class GameBoxDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_rule, 4);
        sViewsWithIds.put(R.id.iv_center, 5);
        sViewsWithIds.put(R.id.tv_key_count, 6);
        sViewsWithIds.put(R.id.sw_anim, 7);
        sViewsWithIds.put(R.id.sw_rank, 8);
        sViewsWithIds.put(R.id.iv_expand, 9);
        sViewsWithIds.put(R.id.tv_wish_result, 10);
        sViewsWithIds.put(R.id.tv_wish_record, 11);
        sViewsWithIds.put(R.id.iv_make_wish, 12);
        sViewsWithIds.put(R.id.tv_point_x1, 13);
        sViewsWithIds.put(R.id.tv_point_x10, 14);
        sViewsWithIds.put(R.id.tv_point_x100, 15);
        sViewsWithIds.put(R.id.btn_open_one, 16);
        sViewsWithIds.put(R.id.btn_open_ten, 17);
    }

    public final ConstraintLayout clContent;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final ImageView ivRule;
    public final AnimView ivCenter;
    public final TextView tvKeyCount;
    public final ImageView swAnim;
    public final ImageView swRank;
    public final ImageView ivExpand;
    public final TextView tvWishResult;
    public final TextView tvWishRecord;
    public final ImageView ivMakeWish;
    public final TextView tvPointX1;
    public final TextView tvPointX10;
    public final TextView tvPointX100;
    public final TextView btnOpenOne;
    public final TextView btnOpenTen;

    public GameBoxDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, d(root, 18, sViewsWithIds));
    }

    private GameBoxDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.clContent = (ConstraintLayout) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.ivRule = (ImageView) bindings[4];
        this.ivCenter = (AnimView) bindings[5];
        this.tvKeyCount = (TextView) bindings[6];
        this.swAnim = (ImageView) bindings[7];
        this.swRank = (ImageView) bindings[8];
        this.ivExpand = (ImageView) bindings[9];
        this.tvWishResult = (TextView) bindings[10];
        this.tvWishRecord = (TextView) bindings[11];
        this.ivMakeWish = (ImageView) bindings[12];
        this.tvPointX1 = (TextView) bindings[13];
        this.tvPointX10 = (TextView) bindings[14];
        this.tvPointX100 = (TextView) bindings[15];
        this.btnOpenOne = (TextView) bindings[16];
        this.btnOpenTen = (TextView) bindings[17];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
