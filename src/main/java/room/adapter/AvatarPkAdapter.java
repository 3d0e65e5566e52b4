/*
 * Shows the PK seats as a list of AvatarView rows whose name line ends with the seat's PK score.
 * New seat lists go through the differ, which matches seats by index and rebinds a row when the
 * seat changes or when only its score does.
 */
package room.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.avatar.AvatarView;

/** The PK seats' adapter (room.seat.PkSeatPanel): one AvatarView per seat with its PK score, fed through a differ. */
public final class AvatarPkAdapter extends RecyclerView.Adapter<AvatarPkAdapter.ViewHolder> {
   public final AsyncListDiffer<SeatBean> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SeatBean>() {
      @Override
      public boolean areItemsTheSame(@NonNull SeatBean oldItem, @NonNull SeatBean newItem) {
         // Seats are matched by their index, so a seat keeps its row while its occupant changes.
         return oldItem.getIndex() == newItem.getIndex();
      }

      @Override
      public boolean areContentsTheSame(@NonNull SeatBean oldItem, @NonNull SeatBean newItem) {
         return oldItem.sEquals(newItem) && oldItem.getPkSeatScore() == newItem.getPkSeatScore();
      }
   });

   @NonNull
   @Override
   public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      AvatarView view = new AvatarView(parent.getContext());
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      SeatBean seat = differ.getCurrentList().get(position);
      holder.avatarPkView.bind(seat);
      if (seat.isUsed()) {
         TextView name = holder.avatarPkView.tvName;
         // Appends the score to the text that bind left in tvName, e.g. a name "Ann" with score 12
         // shows "Ann 12"; empty seats show no score.
         name.setText(name.getText() + " " + seat.getPkSeatScore());
      }
   }

   @Override
   public int getItemCount() {
      // Counts the list the differ last committed, which is the same list onBindViewHolder reads
      // from.
      return differ.getCurrentList().size();
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public final AvatarView avatarPkView;

      public ViewHolder(AvatarView view) {
         super(view);
         this.avatarPkView = view;
      }
   }
}
