/*
 * Slides each list item view up into place from one view-height below.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

import kotlin.jvm.internal.Intrinsics;

/**
 * 从下往上的动画效果
 */
public final class SlideInAnimator implements BaseAnimation {

    @Override
    public Animator[] animators(View view) {
        // The view starts at its measured height and ends at 0. A 120-pixel row begins 120 pixels
        // lower, while an unmeasured view has height 0 and does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getMeasuredHeight(), 0.0F});
        Intrinsics.checkExpressionValueIsNotNull(animator, "animator");
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator(1.3F));
        return new Animator[]{animator};
    }
}
