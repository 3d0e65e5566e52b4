/*
 * Binds a settings layout with a FrameLayout root by casting three of its views and passing them
 * to SwitchSettingsBinding. It then marks itself dirty and requests a rebind, which
 * executeBindings answers by clearing the flags. sViewsWithIds is filled in the static block,
 * before any instance exists.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

public final class ChatSettingsBinding extends SwitchSettingsBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ChatSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
    // 6 is the root slot plus the five ids put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.d(root, 6, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private ChatSettingsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1 is iv_close, 5 is sc_earphone and 3 is sc_mute_all, matching the ivClose, scEarphone,
    // scMuteAll parameter order. The two switches share a type, so a swap here would not fail a
    // cast.
    super(bindingComponent, root,
        (ImageView) bindings[1],
        (SwitchCompat) bindings[5],
        (SwitchCompat) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
    ChatSettingsBinding.sViewsWithIds.put(R.id.iv_close, 1);
    ChatSettingsBinding.sViewsWithIds.put(R.id.fl_chat, 2);
    ChatSettingsBinding.sViewsWithIds.put(R.id.sc_mute_all, 3);
    ChatSettingsBinding.sViewsWithIds.put(R.id.fl_clean, 4);
    ChatSettingsBinding.sViewsWithIds.put(R.id.sc_earphone, 5);
  }
}
