/*
 * Stand-in for StateLayout (com.drake.statelayout, served from no registry reached here): a frame
 * around the page's content that shows the content, or in its place a line of text for the
 * loading, empty and error states. Only the members the app calls.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StateLayout extends FrameLayout {
   private Status status = Status.CONTENT;
   private TextView stateText;

   public StateLayout(Context context) {
      super(context);
   }

   public StateLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public Status getStatus() {
      return status;
   }

   public void showContent(Object tag) {
      show(Status.CONTENT, null);
   }

   public void showContent() {
      showContent(null);
   }

   public void showLoading() {
      show(Status.LOADING, "加载中...");
   }

   public void showEmpty(Object tag) {
      show(Status.EMPTY, "暂无数据");
   }

   public void showError(Object tag) {
      show(Status.ERROR, "加载失败");
   }

   /** The text shown in place of the content, or null while the content shows. */
   public CharSequence getStateText() {
      return stateText == null || stateText.getVisibility() != VISIBLE ? null : stateText.getText();
   }

   private void show(Status next, String text) {
      status = next;
      if (stateText == null && text != null) {
         stateText = new TextView(getContext());
         stateText.setGravity(Gravity.CENTER);
         addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      }
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         if (child != stateText) {
            child.setVisibility(text == null ? VISIBLE : GONE);
         }
      }
      if (stateText != null) {
         stateText.setText(text);
         stateText.setVisibility(text == null ? GONE : VISIBLE);
      }
   }
}
