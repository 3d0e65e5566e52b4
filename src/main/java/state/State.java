package state;

/**
 * A number and a flag, as app.message.ui.InitialStateFactory makes them. No file reads them.
 */
public final class State {
    public final int value;
    public final boolean flag;

    public State(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
