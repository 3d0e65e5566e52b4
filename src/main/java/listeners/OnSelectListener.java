package listeners;

import android.view.View;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

/**
 * Click handler picked by kind; kind 1 is the visitors screen's toolbar back button (its only
 * caller).
 */
public final class OnSelectListener implements View.OnClickListener {
   private final Object target;
   private final int kind;

   public OnSelectListener(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onClick(View view) {
      if (kind == 1) {
         ((VisitorsActivity) target).onBackPressed();
      }
   }
}
