/*
 * Stand-in for StateLayout (com.drake:statelayout, not served here): the states a StateLayout
 * shows.
 */
package com.drake.statelayout;

public enum Status {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
