/*
 * Fills its fields in two ways. Sixteen views are handed in by the subclass's constructor in
 * parameter order. Right after, eight more are found in the root by id: the open buttons, the key
 * count steppers and text, the reward buttons and the score text. Screens then read both groups
 * alike as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

import com.tencent.qgame.animplayer.AnimView;

/**
 * Base of the DD box panel's binding (room_dialog_dd_box): the views LiveGiftPanelBinding hands over,
 * in field order, and the key, score and open controls DDBoxDialog and GetScoreContinuation read.
 */
public abstract class AbstractLiveGiftPanelBinding extends ViewDataBinding {
    public final ImageView iv1;
    public final ImageView iv10;
    public final ImageView iv100;
    public final ImageView ivAllRecord;
    public final ImageView ivBg;
    /**
     * ivCenter is an AnimView animation player, unlike the plain picture in ivCenter2.
     */
    public final AnimView ivCenter;
    public final ImageView ivCenter2;
    public final ImageView ivClose;
    public final ImageView ivPool;
    public final ImageView ivRank;
    public final ImageView ivRecord;
    public final ImageView ivRule;
    public final LinearLayout llBalance;
    public final ImageView swAnim;
    public final ImageView swRank;
    public final TextView tvBalance;

    /** Views the subclass does not hand over, looked up by id in the root. */
    public final ImageView ivOpen;
    public final ImageView ivOpenMulti;
    public final ImageView ivMinus;
    public final ImageView ivPlus;
    public final TextView tvKeyCount;
    public final ImageView ivLevelReward;
    public final ImageView ivRewardConfig;
    public final TextView tvScore;

    /**
     * The sixteen parameters follow the field order above. Thirteen of them are ImageViews, so a
     * swapped pair still compiles and binds the wrong view.
     */
    public AbstractLiveGiftPanelBinding(Object bindingComponent, View root, ImageView iv1, ImageView iv10, ImageView iv100, ImageView ivAllRecord, ImageView ivBg, AnimView ivCenter, ImageView ivCenter2, ImageView ivClose, ImageView ivPool, ImageView ivRank, ImageView ivRecord, ImageView ivRule, LinearLayout llBalance, ImageView swAnim, ImageView swRank, TextView tvBalance) {
        super(root, 0, bindingComponent);
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv100 = iv100;
        this.ivAllRecord = ivAllRecord;
        this.ivBg = ivBg;
        this.ivCenter = ivCenter;
        this.ivCenter2 = ivCenter2;
        this.ivClose = ivClose;
        this.ivPool = ivPool;
        this.ivRank = ivRank;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.llBalance = llBalance;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.tvBalance = tvBalance;
        // findViewById returns null when the root has no view with that id, so any of these eight
        // fields is null for a layout that lacks it. Using it then throws a NullPointerException.
        this.ivOpen = root.findViewById(R.id.iv_open);
        this.ivOpenMulti = root.findViewById(R.id.iv_open_multi);
        this.ivMinus = root.findViewById(R.id.iv_minus);
        this.ivPlus = root.findViewById(R.id.iv_plus);
        this.tvKeyCount = root.findViewById(R.id.tv_key_count);
        this.ivLevelReward = root.findViewById(R.id.iv_level_reward);
        this.ivRewardConfig = root.findViewById(R.id.iv_reward_config);
        this.tvScore = root.findViewById(R.id.tv_score);
    }
}
