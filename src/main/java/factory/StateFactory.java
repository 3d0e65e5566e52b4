package factory;

import state.State;

/**
 * Makes the starting State of something (app.message.ui.InitialStateFactory starts at 0, false).
 */
public abstract class StateFactory {
    public abstract State create();
}
