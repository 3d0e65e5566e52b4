/*
 * Stand-in for drake's StateLayout status (see StateLayout).
 */
package com.drake.statelayout;

public enum Status {
    LOADING, EMPTY, ERROR, CONTENT
}
