package views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small view helpers that the screens share.
 */
public final class ViewUtils {
   private ViewUtils() {
   }

   /**
    * Shows the view, or takes it out of the layout (GONE).
    */
   public static void setVisible(View view, boolean visible) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public static void setOnClick(View view, Function1<? super View, Unit> action) {
      view.setOnClickListener(v -> action.invoke(v));
   }

   public static void onClick(View view, Function1<? super View, Unit> action) {
      setOnClick(view, action);
   }

   public static void setClickListener(View view, Function1<? super View, Unit> action) {
      setOnClick(view, action);
   }
}
