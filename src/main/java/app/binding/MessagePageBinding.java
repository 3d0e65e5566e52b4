/*
 * Inflates a message page layout and checks that its list and unread-count views exist, returning
 * a binding that holds both along with the FrameLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import androidx.viewbinding.ViewBinding;

public final class MessagePageBinding implements ViewBinding {
  public final FrameLayout root;

  public final RecyclerView rvList;

  public final TextView tvUnReadCount;

  public MessagePageBinding(final FrameLayout root, RecyclerView rvList,
      TextView tvUnReadCount) {
    this.root = root;
    this.rvList = rvList;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  public View getRoot() {
    return (View) root;
  }

  public static MessagePageBinding inflate(final LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the view unattached, so the caller places
    // getRoot where it needs it.
    View rootView = inflater.inflate(R.layout.room_fragment_message_page, null, false);
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was missing. For
    // example, if rv_list is found but tv_unRead_count is not, the message names tv_unRead_count.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.tv_unRead_count;
      TextView tvUnReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }
      // The root cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new MessagePageBinding((FrameLayout) rootView, rvList, tvUnReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
