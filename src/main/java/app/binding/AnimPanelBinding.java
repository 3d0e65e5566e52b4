/*
 * Holds the views of a game panel layout as public fields so callers can reach each widget without
 * a lookup of their own. A concrete subclass passes the views into the constructor, which stores
 * them in final fields before anything reads them. A second group of non-final fields stays null
 * until that subclass assigns it. The static inflate entry point builds the binding from the
 * layout through DataBindingUtil, so the concrete type comes from what DataBindingUtil creates for
 * that layout, not from this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;

public abstract class AnimPanelBinding extends ViewDataBinding {
  public final RecyclerView banner;

  public final ImageView iv1;

  public final ImageView iv10;

  public final ImageView iv100;

  public final ImageView ivAdvanced;

  public final AnimView ivAnim;

  public final AnimView ivBg;

  public final ImageView ivCenter;

  public final ImageView ivClose;

  public final ImageView ivNormal;

  public final ImageView ivPool;

  public final ImageView ivRank;

  public final ImageView ivRecord;

  public final ImageView ivRule;

  public final ImageView ivSingingIcon;

  public final LinearLayout llBalance;

  public final LinearLayout llTop;

  public final ImageView swAnim;

  public final ImageView swRank;

  public final TextView tv1;

  public final TextView tv10;

  public final TextView tv100;

  public final TextView tvBalance;

  /**
   * Arguments follow the field order, which is alphabetical, and each is stored unchanged. Since
   * most of them are ImageView, passing two of them swapped compiles and runs but wires a click or
   * image to the wrong widget.
   */
  public AnimPanelBinding(final Object bindingComponent, final View root,
      RecyclerView banner, ImageView iv1, ImageView iv10,
      ImageView iv100, ImageView ivAdvanced, AnimView ivAnim,
      AnimView ivBg, ImageView ivCenter, ImageView ivClose,
      ImageView ivNormal, ImageView ivPool, ImageView ivRank,
      ImageView ivRecord, ImageView ivRule, ImageView ivSingingIcon,
      LinearLayout llBalance, LinearLayout llTop, ImageView swAnim,
      ImageView swRank, TextView tv1, TextView tv10,
      TextView tv100, TextView tvBalance) {
    super(root, 0, bindingComponent);
    this.banner = banner;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv100 = iv100;
    this.ivAdvanced = ivAdvanced;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivNormal = ivNormal;
    this.ivPool = ivPool;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivSingingIcon = ivSingingIcon;
    this.llBalance = llBalance;
    this.llTop = llTop;
    this.swAnim = swAnim;
    this.swRank = swRank;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv100 = tv100;
    this.tvBalance = tvBalance;
  }

  // The panel's other views under the names PandaGameDialog and its parts read them by; the
  // layout's binding (BonusPanelBinding) sets them.
  public RecyclerView rvList;

  public View animBottom;

  public ImageView ivLeft;

  public ImageView ivTitle;

  public ImageView ivCoin;

  public TextView tvRateOne;

  public TextView tvRateTen;

  public TextView tvRateHundred;

  /** The balance row's text (tv_balance), where the score step shows the user's points. */
  public TextView tvName;

  /** Inflates the panda panel (room_dialog_game_panda) through the data-binding mapper. */
  public static AnimPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    // The generic return type is inferred from the declared result, so if the binding built for
    // this layout is not an AnimPanelBinding the cast fails at this return. With attachToParent
    // true, the inflated root is added to parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.hainanlexu.cjyy.R.layout.room_dialog_game_panda,
        parent, attachToParent);
  }
}
