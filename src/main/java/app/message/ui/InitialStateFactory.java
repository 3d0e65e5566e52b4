/*
 * A factory whose create returns a new State(0, false) on every call.
 */
package app.message.ui;

import factory.StateFactory;
import state.State;

public final class InitialStateFactory extends StateFactory {
    @Override
    public final State create() {
        return new State(0, false);
    }
}
