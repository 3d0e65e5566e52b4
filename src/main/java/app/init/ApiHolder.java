package app.init;

import android.content.Context;

import di.NetworkEntryPoint;
import repository.BaseRepository;
import service.ApiService;

public final class ApiHolder extends BaseRepository {
    public final ApiService api;

    public ApiHolder(Context context) {
        // The service is created once, here, from the entry point found through the context.
        this.api = ((NetworkEntryPoint) g0.f_2.e(context, NetworkEntryPoint.class)).networkClient().create(ApiService.class);
    }
}
