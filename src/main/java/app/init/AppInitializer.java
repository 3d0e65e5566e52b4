package app.init;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lm.Function0;
import mm.Intrinsics;
import module.ModuleLifecycle;

/**
 * Every lifecycle hook here does nothing, and initByFrontDesk returns a fresh empty list on each
 * call, so this module contributes no tasks.
 */
public final class AppInitializer implements ModuleLifecycle {
    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.f(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.f(application, "application");
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        return new ArrayList<>();
    }

    @Override
    public void initByBackstage() {

    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.f(application, "application");
    }
}
