/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the items to show.
 */
package com.github.iielse.imageviewer.core;

import java.util.List;

public interface DataProvider {
    List<Object> loadInitial();
}
