package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.hainanlexu.cjyy.R;

/** The top banner of a server-wide loudspeaker line: the sender's avatar, name and the line (a marquee). */
public class FloatLouderView extends FrameLayout {
   public FloatLouderView(Context context) {
      this(context, null);
   }

   public FloatLouderView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.room_view_float_louder, this, true);
   }
}
