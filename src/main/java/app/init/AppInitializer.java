/*
 * Implements the ModuleLifecycle hooks with no startup work. The attach, create and terminate
 * hooks only check that their argument is non-null, and the background hook is empty.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import module.ModuleLifecycle;

public final class AppInitializer implements ModuleLifecycle {
    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        // A new empty list is returned on each call, so no foreground tasks are handed back to the
        // caller.
        return new ArrayList<>();
    }

    @Override
    public void initByBackstage() {

    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
