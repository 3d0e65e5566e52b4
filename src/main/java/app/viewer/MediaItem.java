/*
 * Describes a viewer item by its entity data, numeric id and type code.
 */
package app.viewer;

import viewer.ViewerEntity;

public interface MediaItem {
    ViewerEntity getInfo();

    long getId();

    int getType();
}
