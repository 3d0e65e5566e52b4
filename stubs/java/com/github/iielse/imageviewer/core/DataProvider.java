/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the items to show: the first ones,
 * then those after and before a key, handed to the callback (none unless overridden).
 */
package com.github.iielse.imageviewer.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DataProvider {
    List<Object> loadInitial();

    default void loadAfter(long key, Function1<List<Object>, Unit> callback) {
    }

    default void loadBefore(long key, Function1<List<Object>, Unit> callback) {
    }
}
