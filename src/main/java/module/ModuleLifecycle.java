package module;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Start-up hooks of one module. The Application calls them in this order: onAttachBaseContext,
 * onCreate, then the tasks of initByFrontDesk on the main thread and initByBackstage off it.
 */
public interface ModuleLifecycle {
   void onAttachBaseContext(Context context);

   void onCreate(Application application);

   List<Function0<String>> initByFrontDesk();

   void initByBackstage();

   void onTerminate(Application application);
}
