/*
 * The bar builds its three children in code, in one horizontal row centred vertically: the back
 * button, the title and the menu. A tap on back walks the context chain to the Activity and
 * finishes it. The title and the back icon are set through setters, and callers fill and listen to
 * the menu through getMenu.
 */
package com.star.cosmo.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the plain screens: a back button that closes the screen, the title, and a menu
 * text on the right.
 */
public class TitleBarView extends LinearLayout {
   private final ImageView back;
   private final TextView title;
   private final TextView menu;

   public TitleBarView(Context context) {
      this(context, null);
   }

   public TitleBarView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
      setGravity(Gravity.CENTER_VERTICAL);
      back = new ImageView(context);
      back.setContentDescription("返回");
      back.setOnClickListener(v -> {
         // The context is looked up when the tap happens. If no Activity is found in the view's
         // context chain, the tap does nothing.
         Activity activity = activityOf(getContext());
         if (activity != null) {
            activity.finish();
         }
      });
      addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      title = new TextView(context);
      title.setGravity(Gravity.CENTER);
      // Width 0 with weight 1 gives the title all the width the back button and menu leave. Its
      // centred text therefore sits between them, not at the middle of the bar.
      addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      menu = new TextView(context);
      addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
   }

   public void setTitle(CharSequence text) {
      title.setText(text);
   }

   public CharSequence getTitle() {
      return title.getText();
   }

   public void setTitleColor(int color) {
      title.setTextColor(color);
   }

   /**
    * No icon is set in the constructor, so the back button shows nothing until this is called.
    */
   public void setBackButton(int resId) {
      back.setImageResource(resId);
   }

   /**
    * The menu gets no text or listener here. Callers set both on the returned view.
    */
   public TextView getMenu() {
      return menu;
   }

   /**
    * Views made with a wrapper context, such as a ContextThemeWrapper, keep their Activity further
    * down the chain. Each step unwraps one layer until an Activity turns up or the context is no
    * longer a wrapper, which gives null.
    */
   private static Activity activityOf(Context context) {
      while (context instanceof ContextWrapper) {
         if (context instanceof Activity) {
            return (Activity) context;
         }
         context = ((ContextWrapper) context).getBaseContext();
      }
      return null;
   }
}
