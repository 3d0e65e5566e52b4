/*
 * A ViewerListener whose callbacks all do nothing. The drag, init, release and restore callbacks
 * only check their non-null parameters and throw when a holder or view is null.
 */
package app.viewer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderListener implements ViewerListener {
    /**
     * The fraction is ignored.
     */
    @Override
    public void onDrag(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onInit(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * The three paging callbacks accept any values, including a null holder, with no checks.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onRelease(RecyclerView.ViewHolder viewHolder, View view) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onRestore(RecyclerView.ViewHolder viewHolder, View view, float fraction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
