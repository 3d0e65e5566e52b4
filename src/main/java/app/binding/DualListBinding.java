package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holder.BindingHolder;

public final class DualListBinding implements BindingHolder {
  public final RecyclerView rvFirst;

  public final RecyclerView rvSecond;

  public DualListBinding(RecyclerView rvFirst, RecyclerView rvSecond) {
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
  }

  @Override
  public View getRoot() {
    // The first list serves as root. rvSecond is not reachable through getRoot.
    return (View) rvFirst;
  }
}
