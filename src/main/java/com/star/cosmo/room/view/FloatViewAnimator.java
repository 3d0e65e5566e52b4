package com.star.cosmo.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The top banner's show: the host layout slides in from the right (animatorSet, which the caller
 * starts), stays SHOW_MILLIS, then slides out to the left, and the listener hears the start and the
 * end. Cancelling animatorSet and clearing viewRef (the task's finish) stops the show where it is.
 */
public final class FloatViewAnimator {
   public static final long SLIDE_MILLIS = 500L;
   public static final long SHOW_MILLIS = 3000L;

   public final WeakReference<View> viewRef;
   public AnimatorSet animatorSet;

   public FloatViewAnimator(View view, FloatGiftView.Listener listener) {
      this.viewRef = new WeakReference<>(view);
      float width = view.getResources().getDisplayMetrics().widthPixels;
      ObjectAnimator out = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -width).setDuration(SLIDE_MILLIS);
      out.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            listener.onFinished();
         }
      });
      Runnable slideOut = () -> {
         if (viewRef.get() != null) {
            animatorSet = new AnimatorSet();
            animatorSet.play(out);
            animatorSet.start();
         }
      };
      animatorSet = new AnimatorSet();
      animatorSet.play(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width, 0f).setDuration(SLIDE_MILLIS));
      animatorSet.addListener(new AnimatorListenerAdapter() {
         private boolean cancelled;

         @Override
         public void onAnimationStart(Animator animation) {
            listener.onStarted();
         }

         @Override
         public void onAnimationCancel(Animator animation) {
            cancelled = true;
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            View shown = viewRef.get();
            if (!cancelled && shown != null) {
               shown.postDelayed(slideOut, SHOW_MILLIS);
            }
         }
      });
   }
}
