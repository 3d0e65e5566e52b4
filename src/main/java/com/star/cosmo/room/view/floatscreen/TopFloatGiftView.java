package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.hainanlexu.cjyy.R;

/** The top banner of a gift: the sender's avatar, who gave what to whom, the gift's icon and count. */
public class TopFloatGiftView extends FrameLayout {
   public TopFloatGiftView(Context context) {
      this(context, null);
   }

   public TopFloatGiftView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.room_view_top_float_gift, this, true);
   }
}
