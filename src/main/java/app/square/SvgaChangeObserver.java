/*
 * Relays each SVGA controller event posted to a LiveData on to the recommend fragment's
 * handleSvgaEvent. The handler takes no arguments, so it receives no event data.
 */
package app.square;

import androidx.lifecycle.Observer;

import com.star.cosmo.common.view.svga.SvgaController;

public final class SvgaChangeObserver implements Observer {
    public final SquareRecommendFragment fragment;

    public SvgaChangeObserver(SquareRecommendFragment squareRecommendFragment) {
        this.fragment = squareRecommendFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any posted value that is not an SvgaController.Event makes this cast throw.
        SvgaController.Event event = (SvgaController.Event) obj;
        int i = SquareRecommendFragment.NO_POSITION;
        SquareRecommendFragment squareRecommendFragment = this.fragment;
        squareRecommendFragment.handleSvgaEvent();
    }
}
