package task;

import app.panda.PandaGameDialog;

/**
 * A delayed step of a dialog, by kind: 1 takes the panda banner's centred item as its current
 * position once the first scroll has been laid out.
 */
public final class DialogTask implements Runnable {
    public final Object target;
    public final int kind;

    public DialogTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((PandaGameDialog) target).updateCurrentPosition();
        }
    }
}
