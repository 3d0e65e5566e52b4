package com.star.cosmo.base.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A room's effect queue: one task plays at a time, on the main thread; a task added waits behind
 * those of its priority or higher. clear() drops the waiting tasks and ends the one playing.
 */
public final class TaskQueue {
    public final String name;
    private final List<BaseTask> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseTask running;

    public TaskQueue(String name) {
        this.name = name;
    }

    public void add(BaseTask task) {
        int at = waiting.size();
        while (at > 0 && waiting.get(at - 1).priority.ordinal() < task.priority.ordinal()) {
            at--;
        }
        waiting.add(at, task);
        handler.post(this::next);
    }

    /** The tasks waiting and playing. */
    public int size() {
        return waiting.size() + (running == null ? 0 : 1);
    }

    public void clear() {
        waiting.clear();
        BaseTask playing = running;
        if (playing != null) {
            playing.finish();
        }
    }

    void onFinished(BaseTask task) {
        if (running == task) {
            running = null;
            handler.post(this::next);
        }
    }

    private void next() {
        if (running != null || waiting.isEmpty()) {
            return;
        }
        BaseTask task = waiting.remove(0);
        running = task;
        task.queue = this;
        task.start(name);
    }

    /** Stops the effects: the queued tasks are dropped. */
    public void stop() {
        clear();
    }
}
