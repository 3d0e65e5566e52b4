package room.dialog;

import android.view.View;

/**
 * Handles a click by doing nothing. Setting it as a listener still makes the view clickable.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the dialog's static field; the click has no other effect.
        int stable = WishGiftDialog.$stable;
    }
}
