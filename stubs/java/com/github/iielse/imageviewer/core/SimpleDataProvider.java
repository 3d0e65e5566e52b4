/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): a fixed list, shown from init on;
 * the items before init come afterwards, on the main thread, when the viewer asks for them.
 */
package com.github.iielse.imageviewer.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SimpleDataProvider implements DataProvider {
    private final Object init;
    private final List<?> list;

    public SimpleDataProvider(Object init, List<?> list) {
        this.init = init;
        this.list = list;
    }

    @Override
    public List<Object> loadInitial() {
        int start = Math.max(0, list.indexOf(init));
        return new ArrayList<>(list.subList(start, list.size()));
    }

    @Override
    public void loadBefore(long key, Function1<List<Object>, Unit> callback) {
        List<Object> before = new ArrayList<>(list.subList(0, Math.max(0, list.indexOf(init))));
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(before));
    }
}
