/*
 * Holds direct references to the views of the exchange dialog's layout, so its owner can fill in
 * both items, read or change the count and handle the close, minus, plus, max and confirm
 * controls. The only way to get one is inflate, which inflates the layout and passes the resulting
 * view to the private constructor. That constructor looks up every view once, and the fields never
 * change afterwards.
 */
package minebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of mine_dialog_box_composes, the box item exchange dialog: the owned item on the left,
 * what it exchanges into on the right, the count field with minus, plus and max, and confirm.
 */
public class MineDialogBoxComposesBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor from the id of the same name, and is null if the
     * layout has no view with that id.
     */
    public final ImageView ivClose;
    public final ImageView ivGoodsLeft;
    public final ImageView ivGoodsRight;
    public final TextView tvGoodsLeftNum;
    public final TextView tvGoodsRightNum;
    public final TextView tvGoodsLeftName;
    public final TextView tvGoodsLeftPrice;
    public final TextView tvGoodsRightName;
    public final TextView tvGoodsRightPrice;
    public final TextView tvLeftCount;
    public final TextView tvRightCount;
    public final ImageView ivMinus;
    public final EditText etInputNum;
    public final ImageView ivPlus;
    public final TextView tvMax;
    public final TextView tvConfirm;

    private MineDialogBoxComposesBinding(View root) {
        // No observable fields and no binding component: this binding has no data variables and
        // only wraps views.
        super(root, 0, null);
        ivClose = root.findViewById(R.id.iv_close);
        ivGoodsLeft = root.findViewById(R.id.iv_goods_left);
        ivGoodsRight = root.findViewById(R.id.iv_goods_right);
        tvGoodsLeftNum = root.findViewById(R.id.tv_goods_left_num);
        tvGoodsRightNum = root.findViewById(R.id.tv_goods_right_num);
        tvGoodsLeftName = root.findViewById(R.id.tv_goods_left_name);
        tvGoodsLeftPrice = root.findViewById(R.id.tv_goods_left_price);
        tvGoodsRightName = root.findViewById(R.id.tv_goods_right_name);
        tvGoodsRightPrice = root.findViewById(R.id.tv_goods_right_price);
        tvLeftCount = root.findViewById(R.id.tv_left_count);
        tvRightCount = root.findViewById(R.id.tv_right_count);
        ivMinus = root.findViewById(R.id.iv_minus);
        etInputNum = root.findViewById(R.id.et_input_num);
        ivPlus = root.findViewById(R.id.iv_plus);
        tvMax = root.findViewById(R.id.tv_max);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent rather than the inflated
     * view, so the constructor then searches the whole parent for the ids.
     */
    public static MineDialogBoxComposesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MineDialogBoxComposesBinding(inflater.inflate(R.layout.mine_dialog_box_composes, parent, attachToParent));
    }
}
