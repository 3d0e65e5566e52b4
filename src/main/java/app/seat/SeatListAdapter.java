/*
 * Binds a list of SeatBean to AvatarView rows. Callers submit lists to differ, which works out the
 * changes off the main thread and then updates this adapter. getItemCount and onBindViewHolder
 * both read differ's current list, so the list should change only through differ. A tap reads the
 * holder's position at that moment and passes that seat and position to clickHandler.
 */
package app.seat;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.avatar.AvatarView;

import kotlin.jvm.functions.Function2;

/**
 * The seat grid's adapter: one AvatarView per seat, fed with copied seat lists through a differ
 * (a seat counts as changed when SeatBean.sEquals says so). A tap hands (seat, position) on.
 */
public final class SeatListAdapter extends RecyclerView.Adapter<SeatListAdapter.SeatViewHolder> {
   public RecyclerView recyclerView;

   /**
    * May be null, and taps are then ignored; whatever it returns is discarded.
    */
   public Function2<SeatBean, Integer, ?> clickHandler;

   public final AsyncListDiffer<SeatBean> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SeatBean>() {
      @Override
      public boolean areItemsTheSame(@NonNull SeatBean oldItem, @NonNull SeatBean newItem) {
         // Seats match by index, so a new SeatBean object at the same index counts as an update of
         // that row, not a removal and an insert.
         return oldItem.getIndex() == newItem.getIndex();
      }

      @Override
      public boolean areContentsTheSame(@NonNull SeatBean oldItem, @NonNull SeatBean newItem) {
         // When sEquals returns false, the row is bound again with the new seat.
         return oldItem.sEquals(newItem);
      }
   });

   @NonNull
   @Override
   public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      AvatarView view = new AvatarView(parent.getContext());
      // The width fills whatever cell the grid's layout manager gives the view, and the height
      // follows the avatar's own size.
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new SeatViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull SeatViewHolder holder, int position) {
      SeatBean seat = differ.getCurrentList().get(position);
      holder.content.bind(seat);
      holder.content.setOnClickListener(v -> {
         // The position is read at tap time instead of being kept from bind time, because later
         // diffs can move the row. NO_POSITION means the holder is no longer in the list.
         int at = holder.getBindingAdapterPosition();
         if (clickHandler != null && at != RecyclerView.NO_POSITION) {
            clickHandler.invoke(differ.getCurrentList().get(at), at);
         }
      });
   }

   @Override
   public int getItemCount() {
      return differ.getCurrentList().size();
   }

   public static final class SeatViewHolder extends RecyclerView.ViewHolder {
      public final AvatarView content;

      public SeatViewHolder(AvatarView content) {
         super(content);
         this.content = content;
      }
   }
}
