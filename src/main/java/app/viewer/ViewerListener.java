/*
 * Adds page scroll state, scroll offset and page selection events to the image viewer library's
 * callback interface.
 */
package app.viewer;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerListener extends com.github.iielse.imageviewer.ViewerCallback {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position, RecyclerView.ViewHolder viewHolder);
}
