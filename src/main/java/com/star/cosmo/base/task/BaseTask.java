package com.star.cosmo.base.task;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One effect of a room queue (a banner, a middle notice, an SVGA or VAP animation). The queue
 * starts it (start, then doTask); the task tells the queue it is over with finish() (or
 * complete()), after which finishTask runs and the queue starts the next one.
 */
public abstract class BaseTask {
    private static final AtomicInteger ids = new AtomicInteger();

    public TaskPriority priority = TaskPriority.DEFAULT;
    public final int taskId = ids.incrementAndGet();
    public final String taskName = getClass().getSimpleName() + "-" + taskId;
    TaskQueue queue;
    private String taskGroup = "";
    private boolean finished;

    /** Starts the task for the queue named taskGroup. */
    public void start(String taskGroup) {
        this.taskGroup = taskGroup;
        doTask(taskGroup);
    }

    /** What the task does when its turn comes. */
    public void doTask(String taskGroup) {
    }

    /** Releases what the task held once it is over. */
    public void finishTask(String taskGroup) {
    }

    /** The task is over: the queue moves on. Only the first call counts. */
    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        finishTask(taskGroup);
        TaskQueue owner = queue;
        queue = null;
        if (owner != null) {
            owner.onFinished(this);
        }
    }

    public final void complete() {
        finish();
    }
}
