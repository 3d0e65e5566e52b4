/*
 * Runs one-time injection for BaseRelationActivity hosts on context availability. It calls
 * injectMyRelationshipActivity on the host's Hilt component.
 */
package app.ui;

import android.content.Context;

import com.star.cosmo.main.user.MyRelationshipActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RelationContextListener implements OnContextAvailableListener {
    public final BaseRelationActivity host;

    public RelationContextListener(BaseRelationActivity baseRelationActivity) {
        this.host = baseRelationActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseRelationActivity baseRelationActivity = this.host;
        // The flag is set before injecting, so repeated context callbacks cannot inject twice.
        if (!baseRelationActivity.injected) {
            baseRelationActivity.injected = true;
            // The component must implement RelationPresenter for this cast to succeed.
            RelationPresenter presenter = (RelationPresenter) baseRelationActivity.generatedComponent();
            MyRelationshipActivity activity = (MyRelationshipActivity) baseRelationActivity;
            presenter.injectMyRelationshipActivity();
        }
    }
}
