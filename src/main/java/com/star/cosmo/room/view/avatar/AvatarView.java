package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.bean.SeatBean;

import cn.hainanlexu.cjyy.R;

/**
 * One seat of the seat grid: the seated user's avatar and name (or the seat's number while empty),
 * the mute mark, the talking ring, a picture shown over the seat (a sticker its user sent), and the
 * SVGA of the user's avatar pendant (svgaWave, from svgaPath: app.task.DispatchRunnable kind 1).
 */
public final class AvatarView extends FrameLayout {
   public final ImageView ivAvatar;
   public final ImageView ivEffect;
   public final View vTalking;
   public final View ivMute;
   public final TextView tvName;
   public final SVGAImageView svgaWave;
   public String svgaPath = "";

   public AvatarView(Context context) {
      this(context, null);
   }

   public AvatarView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.room_view_avatar, this, true);
      ivAvatar = findViewById(R.id.iv_avatar);
      ivEffect = findViewById(R.id.iv_effect);
      vTalking = findViewById(R.id.v_talking);
      ivMute = findViewById(R.id.iv_mute);
      tvName = findViewById(R.id.tv_name);
      svgaWave = findViewById(R.id.svga_wave);
   }

   /** Shows the seat: its user, or the seat's number while nobody sits there. */
   public void bind(SeatBean seat) {
      boolean taken = seat.isUsed() && seat.getUserId() != null;
      tvName.setText(taken ? seat.getUserName() : (seat.isClose() ? "已锁" : String.valueOf(seat.getIndex())));
      if (taken) {
         Glide.with(getContext().getApplicationContext()).load(seat.getUserAvatar()).into(ivAvatar);
      } else {
         Glide.with(getContext().getApplicationContext()).clear(ivAvatar);
         ivAvatar.setImageDrawable(null);
      }
      vTalking.setVisibility(taken && seat.isTalk() ? VISIBLE : INVISIBLE);
      ivMute.setVisibility(taken && (seat.isUserMute() || seat.isSeatMute()) ? VISIBLE : GONE);
   }

   /** Shows the picture at url over the seat. */
   public void loadAvatar(String url) {
      ivEffect.setVisibility(VISIBLE);
      ivEffect.setTag(url);
      Glide.with(getContext().getApplicationContext()).load(url).into(ivEffect);
   }

   /** Takes the picture over the seat away; with clearSeat the seat's avatar too. */
   public void release(boolean clearSeat) {
      Glide.with(getContext().getApplicationContext()).clear(ivEffect);
      ivEffect.setTag(null);
      ivEffect.setVisibility(GONE);
      if (clearSeat) {
         Glide.with(getContext().getApplicationContext()).clear(ivAvatar);
      }
   }
}
