/*
 * Runs the single injection for BaseRelationActivityAlt hosts when their context becomes
 * available. It sets the injected flag first, then calls injectRelationActivity on the component.
 */
package app.ui;

import android.content.Context;

import com.star.cosmo.main.user.RelationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RelationActivityContextListener implements OnContextAvailableListener {
    public final BaseRelationActivityAlt host;

    public RelationActivityContextListener(BaseRelationActivityAlt baseRelationActivityAlt) {
        this.host = baseRelationActivityAlt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseRelationActivityAlt baseRelationActivityAlt = this.host;
        // Only the first context callback injects. Later ones see the flag and return.
        if (!baseRelationActivityAlt.injected) {
            baseRelationActivityAlt.injected = true;
            // This cast requires the generated component to implement RelationActivityPresenter.
            RelationActivityPresenter presenter = (RelationActivityPresenter) baseRelationActivityAlt.generatedComponent();
            RelationActivity activity = (RelationActivity) baseRelationActivityAlt;
            presenter.injectRelationActivity();
        }
    }
}
