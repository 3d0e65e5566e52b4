/*
 * Inflates the world chat layout without a parent and resolves its views in the constructor, so
 * the screen reaches them through final fields. getRoot returns the LinearLayout that inflate
 * cast.
 */
package messagebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of message_activity_global_message (the world chat screen): the message list and input,
 * the headline bar with its close button, the grab-headline and rules buttons.
 */
public final class ActivityGlobalMessageBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * ivBack and ivDanmuClose are TextViews, and llDanmu is a FrameLayout, whatever their prefixes
     * suggest. Code that casts them to ImageView or LinearLayout would fail at run time.
     */
    public final TextView ivBack;
    public final TextView tvHeadlineRule;
    public final TextView tvGrabHeadline;
    public final FrameLayout llDanmu;
    public final TextView tvDanmu;
    public final TextView ivDanmuClose;
    public final RecyclerView rvMessage;
    public final EditText etMessage;
    public final TextView tvSend;

    /**
     * Each lookup gives null if the layout has no view with that id, so a renamed id shows up only
     * when the field is used.
     */
    private ActivityGlobalMessageBinding(LinearLayout root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvHeadlineRule = root.findViewById(R.id.tv_headline_rule);
        this.tvGrabHeadline = root.findViewById(R.id.tv_grab_headline);
        this.llDanmu = root.findViewById(R.id.ll_danmu);
        this.tvDanmu = root.findViewById(R.id.tv_danmu);
        this.ivDanmuClose = root.findViewById(R.id.iv_danmu_close);
        this.rvMessage = root.findViewById(R.id.rv_message);
        this.etMessage = root.findViewById(R.id.et_message);
        this.tvSend = root.findViewById(R.id.tv_send);
    }

    public static ActivityGlobalMessageBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a LinearLayout. Passing no parent with
        // attachToRoot false leaves the root outside any view tree until the caller adds it.
        return new ActivityGlobalMessageBinding((LinearLayout) inflater.inflate(R.layout.message_activity_global_message, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
