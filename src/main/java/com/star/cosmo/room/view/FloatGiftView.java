package com.star.cosmo.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A float-screen banner view; its Listener hears when a banner's show starts and ends
 * (app.gift.ViewActionAdapter ends the banner's task, see FloatViewAnimator).
 */
public class FloatGiftView extends FrameLayout {
   /** Told when a banner starts to show and when it is gone. */
   public interface Listener {
      void onStarted();

      void onFinished();
   }

   public FloatGiftView(Context context) {
      super(context);
   }

   public FloatGiftView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
