package com.star.cosmo.base.task;

/** How soon a queued effect plays: a higher priority goes before the tasks already waiting. */
public enum TaskPriority {
    LOW,
    DEFAULT,
    HIGH
}
