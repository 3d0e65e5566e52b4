/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): a fixed list, shown from init on.
 */
package com.github.iielse.imageviewer.core;

import java.util.ArrayList;
import java.util.List;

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
}
