package startup;

import module.ModuleLifecycle;

/**
 * Marks a module hook that the Application runs at start.
 */
public interface AppInitializer extends ModuleLifecycle {
}
