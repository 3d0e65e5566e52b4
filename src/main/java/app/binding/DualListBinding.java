package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps two RecyclerViews, with the first serving as the root that getRoot returns and also
 * exposed a second time as rvList.
 */
public final class DualListBinding implements ViewBinding {
  public final RecyclerView rvFirst;

  public final RecyclerView rvSecond;

  public final RecyclerView rvList;

  public DualListBinding(RecyclerView rvFirst, RecyclerView rvSecond) {
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvList = rvFirst;
  }

  @Override
  public View getRoot() {
    return (View) rvFirst;
  }
}
