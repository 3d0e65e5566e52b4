package search;

import app.dialog.CommonDialogFragment;

import com.star.cosmo.search.ui.SearchActivity;

/**
 * The answer to the search screen's "delete the history" question (app.listeners.ActionClickListener's
 * last kind, which no screen uses). The search screen keeps no history, so there is nothing to delete.
 */
public final class DeleteHistoryCallback implements CommonDialogFragment.OnDialogButtonListener {
    public final SearchActivity activity;

    public DeleteHistoryCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void negativeClick() {
    }

    @Override
    public void positiveClick() {
    }
}
