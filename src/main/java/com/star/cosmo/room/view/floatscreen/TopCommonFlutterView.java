package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.hainanlexu.cjyy.R;

/** The top banner of a notice (a prize, a guard, a kung-fu win): its background, the sender's avatar, the message line and the link's name. */
public class TopCommonFlutterView extends FrameLayout {
   public TopCommonFlutterView(Context context) {
      this(context, null);
   }

   public TopCommonFlutterView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.room_view_top_common_flutter, this, true);
   }
}
