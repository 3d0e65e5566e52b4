/*
 * Creates an ApiService once, at construction, from the network client reached through the Hilt
 * NetworkEntryPoint on the application context.
 */
package app.init;
import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;

import di.NetworkEntryPoint;
import app.repository.BaseRepository;
import service.ApiService;

public final class ApiHolder extends BaseRepository {
    public final ApiService api;

    public ApiHolder(Context context) {
        this.api = ((NetworkEntryPoint) EntryPointAccessors.fromApplication(context, NetworkEntryPoint.class)).networkClient().create(ApiService.class);
    }
}
