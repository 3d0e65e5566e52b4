package com.star.cosmo.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The top banner's show: the host layout slides in from the right, stays SHOW_MILLIS, slides out
 * to the left; the listener hears the start and the end (a cancel ends it too). The caller starts
 * animatorSet; the layout is held weakly.
 */
public final class FloatViewAnimator {
   public static final long SLIDE_MILLIS = 500L;
   public static final long SHOW_MILLIS = 3000L;

   public final WeakReference<View> viewRef;
   public AnimatorSet animatorSet;

   public FloatViewAnimator(View view, FloatGiftView.Listener listener) {
      this.viewRef = new WeakReference<>(view);
      float width = view.getResources().getDisplayMetrics().widthPixels;
      ObjectAnimator in = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width, 0f).setDuration(SLIDE_MILLIS);
      ObjectAnimator out = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -width).setDuration(SLIDE_MILLIS);
      out.setStartDelay(SHOW_MILLIS);
      animatorSet = new AnimatorSet();
      animatorSet.playSequentially(in, out);
      animatorSet.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart(Animator animation) {
            listener.onStarted();
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            listener.onFinished();
         }
      });
   }
}
