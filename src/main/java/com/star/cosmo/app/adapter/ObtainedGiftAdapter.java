package com.star.cosmo.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;
import coil.Coil;
import coil.request.ImageRequest;

import com.star.cosmo.room.bean.Redemption;

import java.util.List;

/** The gifts a draw gave: picture, name and "x num" per cell. */
public final class ObtainedGiftAdapter extends RecyclerView.Adapter<ObtainedGiftAdapter.Holder> {
    private final List<Redemption.Gift> gifts;

    public ObtainedGiftAdapter(List<Redemption.Gift> gifts) {
        this.gifts = gifts;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item_obtained_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Redemption.Gift gift = gifts.get(position);
        holder.name.setText(gift.getGift_name());
        holder.num.setText("x" + gift.getNum());
        Coil.imageLoader(holder.image.getContext()).enqueue(
                new ImageRequest.Builder(holder.image.getContext()).data(gift.getGift_img()).target(holder.image).build());
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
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
