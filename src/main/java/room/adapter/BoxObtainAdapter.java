/*
 * Lists won gifts in rows inflated from a layout the caller picks, binding each gift's picture,
 * name and count.
 */
package room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.Redemption;

import java.util.List;

/** The gifts a game play gave (GameObtainDialog), one row of the given layout each: picture, name, "x num". */
public class BoxObtainAdapter extends RecyclerView.Adapter<BoxObtainAdapter.Holder> {
    /**
     * Any layout passed here must hold iv_gift, tv_gift_name and tv_gift_num, because Holder looks
     * them up by these ids.
     */
    private final int layoutId;
    /**
     * Kept as given; later changes to this list reach the screen only through the adapter's notify
     * calls.
     */
    private final List<Redemption.Gift> gifts;

    public BoxObtainAdapter(int layoutId, List<Redemption.Gift> gifts) {
        this.layoutId = layoutId;
        this.gifts = gifts;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Redemption.Gift gift = gifts.get(position);
        holder.name.setText(gift.getGift_name());
        // A gift with num 3 shows "x3".
        holder.num.setText("x" + gift.getNum());
        // Coil loads the picture off the main thread and sets it into the row's image view when it
        // arrives.
        Coil.imageLoader(holder.image.getContext()).enqueue(
                new ImageRequest.Builder(holder.image.getContext()).data(gift.getGift_img()).target(holder.image).build());
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView num;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_gift);
            name = view.findViewById(R.id.tv_gift_name);
            num = view.findViewById(R.id.tv_gift_num);
        }
    }
}
