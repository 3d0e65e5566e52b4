package com.star.cosmo.room.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The flutter banner's message line: one line that scrolls (marquee) when it is longer than the
 * banner.
 */
public class FlowTextView extends AppCompatTextView {
   public FlowTextView(Context context) {
      this(context, null);
   }

   public FlowTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setSingleLine(true);
      setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
      setMarqueeRepeatLimit(-1);
      setSelected(true);
   }
}
