package proxy;

import module.ModuleLifecycle;

/**
 * A module hook that also hears when the app goes to the foreground or the background.
 */
public interface ApplicationProxy extends ModuleLifecycle {
   void foregroundBackgroundNotify(boolean foreground);
}
