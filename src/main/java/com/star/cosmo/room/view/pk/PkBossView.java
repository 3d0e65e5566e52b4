package com.star.cosmo.room.view.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The PK panel's view of a side's top givers.
 */
public class PkBossView extends FrameLayout {
   public static final int CLASS_INIT = 0;

   public PkBossView(Context context) {
      super(context);
   }

   public PkBossView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
