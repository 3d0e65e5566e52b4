/*
 * Binds one inflated layout, whose root is a ConstraintLayout, by taking its views by index and
 * handing them to AnimPanelBinding, then filling that class's non-final fields from the same
 * array. The static block fills sViewsWithIds before any constructor runs, so the index table is
 * ready when the public constructor builds the array. The constructor sets a dirty flag and asks
 * for a rebind. executeBindings later clears the flag, and hasPendingBindings reports whether that
 * has happened yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.tencent.qgame.animplayer.AnimView;

public final class BonusPanelBinding extends AnimPanelBinding {
  /**
   * Maps each view id in the layout to its slot in the bindings array. The slots run from 1 to 37
   * with no gaps, leaving 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public BonusPanelBinding(final DataBindingComponent bindingComponent, final View root) {
    // The count 38 is one more than the highest slot put in sViewsWithIds, 37, so it must grow
    // with that table when an id is added.
    this(bindingComponent, root, ViewDataBinding.d(root, 38, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private BonusPanelBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[21],
        (ImageView) bindings[14],
        (ImageView) bindings[16],
        (ImageView) bindings[18],
        (ImageView) bindings[8],
        (AnimView) bindings[4],
        (AnimView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[35],
        (ImageView) bindings[7],
        (ImageView) bindings[31],
        (ImageView) bindings[30],
        (ImageView) bindings[33],
        (ImageView) bindings[34],
        (ImageView) bindings[10],
        (LinearLayout) bindings[23],
        (LinearLayout) bindings[6],
        (ImageView) bindings[27],
        (ImageView) bindings[28],
        (TextView) bindings[15],
        (TextView) bindings[17],
        (TextView) bindings[19],
        (TextView) bindings[25]);
    // These fields alias views already passed to the superclass. rvList is the same RecyclerView
    // as banner (slot 21), and ivLeft is the same view as iv1 (14). The three rate texts are tv1,
    // tv10 and tv100, and tvName is tvBalance (25), so a change made through either name lands on
    // the same view.
    rvList = (RecyclerView) bindings[21];
    // animBottom is the fl_bg container at slot 1, typed only as View.
    animBottom = (View) bindings[1];
    ivLeft = (ImageView) bindings[14];
    ivTitle = (ImageView) bindings[5];
    ivCoin = (ImageView) bindings[24];
    tvRateOne = (TextView) bindings[15];
    tvRateTen = (TextView) bindings[17];
    tvRateHundred = (TextView) bindings[19];
    tvName = (TextView) bindings[25];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets it be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Field initializers run only after super(...) returns, so mDirtyFlags is 0 during the
      // superclass constructor, then all ones, then this single bit. The write holds the same lock
      // that executeBindings and hasPendingBindings take.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now, so hasPendingBindings stays true until
    // that pass runs.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    BonusPanelBinding.sViewsWithIds.put(R.id.fl_bg, 1);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_bg, 2);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_center, 3);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_anim, 4);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_title, 5);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_top, 6);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_normal, 7);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_advanced, 8);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_bonus, 9);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_singing_icon, 10);
    BonusPanelBinding.sViewsWithIds.put(R.id.hpb_progressBar, 11);
    BonusPanelBinding.sViewsWithIds.put(R.id.tv_count_down_time, 12);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_singing_btn, 13);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_1, 14);
    BonusPanelBinding.sViewsWithIds.put(R.id.tv_1, 15);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_10, 16);
    BonusPanelBinding.sViewsWithIds.put(R.id.tv_10, 17);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_100, 18);
    BonusPanelBinding.sViewsWithIds.put(R.id.tv_100, 19);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_rewords, 20);
    BonusPanelBinding.sViewsWithIds.put(R.id.banner, 21);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_switch, 22);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_balance, 23);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_coin, 24);
    BonusPanelBinding.sViewsWithIds.put(R.id.tv_balance, 25);
    BonusPanelBinding.sViewsWithIds.put(R.id.fl_btn, 26);
    BonusPanelBinding.sViewsWithIds.put(R.id.sw_anim, 27);
    BonusPanelBinding.sViewsWithIds.put(R.id.sw_rank, 28);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_left, 29);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_rank, 30);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_pool, 31);
    BonusPanelBinding.sViewsWithIds.put(R.id.ll_right, 32);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_record, 33);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_rule, 34);
    BonusPanelBinding.sViewsWithIds.put(R.id.iv_close, 35);
    BonusPanelBinding.sViewsWithIds.put(R.id.fl_progress, 36);
    BonusPanelBinding.sViewsWithIds.put(R.id.progressBar, 37);
  }
}
