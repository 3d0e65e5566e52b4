package app.viewer;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerListener extends p7.d_2 {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position, RecyclerView.ViewHolder viewHolder);
}
