/*
 * Holds the views of mine_general_setting_activity, handed in by the caller: the root, the
 * SettingLayoutV2 panel and the toolbar.
 */
package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.SettingLayoutV2;

/**
 * Views of mine_general_setting_activity: the toolbar and the settings panel.
 */
public final class MineGeneralSettingBinding implements ViewBinding {
   public final LinearLayoutCompat root;
   public final SettingLayoutV2 bindInfoPanel;
   public final Toolbar toolbar;

   /**
    * The views are taken as given, with no lookup, so the caller decides what fills each field.
    */
   public MineGeneralSettingBinding(LinearLayoutCompat root, SettingLayoutV2 bindInfoPanel, Toolbar toolbar) {
      this.root = root;
      this.bindInfoPanel = bindInfoPanel;
      this.toolbar = toolbar;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
