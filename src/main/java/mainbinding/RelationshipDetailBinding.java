package mainbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * View binding of main_activity_relationship_detail (one relation of the logged-in user): back,
 * the other user, the relation, what is left of a request to end it, its status and the end button.
 */
public final class RelationshipDetailBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvBack;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvRelationName;
    public final TextView tvRemainTime;
    public final TextView tvRelationStatus;
    public final TextView tvDissolve;

    private RelationshipDetailBinding(LinearLayout root) {
        this.root = root;
        this.tvBack = root.findViewById(R.id.tvBack);
        this.ivAvatar = root.findViewById(R.id.ivAvatar);
        this.tvNickname = root.findViewById(R.id.tvNickname);
        this.tvRelationName = root.findViewById(R.id.tvRelationName);
        this.tvRemainTime = root.findViewById(R.id.tvRemainTime);
        this.tvRelationStatus = root.findViewById(R.id.tvRelationStatus);
        this.tvDissolve = root.findViewById(R.id.tvDissolve);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RelationshipDetailBinding inflate(LayoutInflater inflater) {
        return new RelationshipDetailBinding((LinearLayout) inflater.inflate(R.layout.main_activity_relationship_detail, null, false));
    }
}
