/*
 * Shows one page of room seats in a RecyclerView and routes seat events to it. Seat list changes
 * arrive through onSeatListChange and are posted to the main thread as a SeatListSyncTask. Row
 * clicks go through SeatItemClickHandler to whichever listener onSeatBeanUpdated last stored. An
 * EventBus handler finds the seat of the user named in a type 9 room message and posts an update
 * to that seat's avatar view. onDestroy releases the content of every seat holder still laid out.
 */
package room.seat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.DualListBinding;
import annotation.BindEventBus;
import app.gift.AppState;
import app.seat.SeatListAdapter;
import app.ui2.BaseBindingFragment;
import com.blankj.utilcode.util.ThreadUtils;
import app.viewer.ReplyTask;

import cn.hainanlexu.cjyy.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@BindEventBus
public final class SeatPageFragment extends BaseBindingFragment implements RoomSeatViewModel.SeatListener {

    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
    }

    /**
     * Created once with the fragment; bindBinding attaches it to the bound RecyclerView and
     * SeatListSyncTask feeds it data.
     */
    public final SeatListAdapter seatAdapter;

    /**
     * Null until onSeatBeanUpdated stores one; click handlers read it at click time and drop
     * clicks while it is null.
     */
    public RoomSeatViewModel.SeatClickListener listener;

    public SeatPageFragment() {
        // Resolves the ViewModelStoreOwner, this fragment, once and without locking.
        Lazy lazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelStoreOwnerProvider(
                        new OwnerFragmentProvider(this)
                )
        );
        // The store, extras and factory providers all read the same owner lazy, so they agree on
        // one owner.
        FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RoomSeatViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                new ViewModelFactoryProvider(this, lazy)
        );

        this.seatAdapter = new SeatListAdapter();
    }

    @Override
    public final void onSeatBeanUpdated(RoomSeatViewModel.SeatClickListener listener) {
        // Later clicks go to this listener, and passing null stops their forwarding.
        this.listener = listener;
    }

    @Override
    public final void onSeatEmpty(int index) {

    }

    @Override
    public final void onSeatStatusChanged(int i, int i2, int i3) {

    }

    @Override
    public final void onTopBossesUpdated(
            int i15,
            int i,
            List<GiftMsg.TopBoss> list,
            List<GiftMsg.TopBoss> list2
    ) {

    }

    @Override
    public final void onSeatsClear() {

    }

    @Override
    public final void onSeatsRefresh() {

    }

    @Override
    public final ViewBinding createBinding() {
        // The layout root must itself be the RecyclerView, because the cast below assumes it.
        View inflate = this.getLayoutInflater().inflate(R.layout.room_fragment_normal_seat_page, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) inflate;
        // The root RecyclerView is passed for both constructor arguments.
        return new DualListBinding(recyclerView, recyclerView);
    }

    @Override
    public final void bindBinding(ViewBinding dualListBinding) {
        Intrinsics.checkNotNullParameter((DualListBinding) dualListBinding, "<this>");
        // Reads the stored binding rather than the parameter, and checkNotNull throws if it has
        // not been set yet.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((DualListBinding) binding).rvList;
        SeatListAdapter seatListAdapter = this.seatAdapter;
        recyclerView.setAdapter(seatListAdapter);
        // Item animations are turned off, so seat list updates redraw rows without change
        // animations.
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((DualListBinding) binding2).rvList.setItemAnimator(null);
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView recyclerView2 = ((DualListBinding) binding3).rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.rvList");
        seatListAdapter.getClass();
        // The adapter keeps this view so that onDestroy and onSendMsgEvent can look up seat views
        // by position.
        seatListAdapter.recyclerView = recyclerView2;
        seatListAdapter.clickHandler = new SeatItemClickHandler(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SeatListAdapter adapter = this.seatAdapter;
        adapter.getClass();
        LogUtils.d("releaseAllViewHolders");
        // findViewHolderForAdapterPosition returns null for rows not currently laid out, so only
        // those holders have their content released.
        for (int i3 = 0; i3 < adapter.getItemCount(); i3++) {
            RecyclerView recyclerView = adapter.recyclerView;
            RecyclerView.ViewHolder viewHolderForAdapterPosition = null;
            if (recyclerView != null) {
                viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i3);
            }
            SeatListAdapter.SeatViewHolder seatViewHolder = viewHolderForAdapterPosition instanceof SeatListAdapter.SeatViewHolder ? (SeatListAdapter.SeatViewHolder) viewHolderForAdapterPosition : null;
            if (seatViewHolder != null) {
                seatViewHolder.content.release(false);
            }
        }
    }

    @Override
    public final void onSeatListChange(List<SeatBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Runs the copy and submit on the main thread whatever the calling thread, and the list is
        // read only when the task runs, so changes to it made before then are included.
        ThreadUtils.getMainHandler().post(new SeatListSyncTask(this, list));
    }

    /**
     * Delivered on the main thread, as the seat list's views may only be read there; the avatar's
     * update is posted to the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(RoomMsgEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int nation_flag = event.getType();
        // Only type 9 events are handled and all others are ignored.
        if (nation_flag == 9) {
            TRTCVoiceRoomDef.UserInfo leaveInfo = event.getUserInfo();
            int e = 0;

            // Searches the shared state's seats for the event user's id, and the matching index is
            // then used as the adapter position.
            Iterable iterableHost = AppState.instance.getState().seats;
            Iterator iterator = iterableHost.iterator();
            int iNext = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    e = -1;
                    break;
                }
                SeatBean seatBean = (SeatBean) iterator.next();
                // With null user info the compared id is null, so only a seat with a null userId
                // matches.
                if (Intrinsics.areEqual(seatBean.getUserId(), leaveInfo != null ? leaveInfo.userId : null)) {
                    e = iNext;
                    break;
                }
                iNext++;
            }
            // No seat matched, so there is nothing to update.
            if (e == -1) {
                return;
            }
            RecyclerView recyclerView = seatAdapter.recyclerView;
            // A seat not currently on screen has no view and ends handling here. Only an item root
            // that is itself an AvatarView goes on.
            View viewFindViewByPosition = recyclerView != null ? recyclerView.getLayoutManager().findViewByPosition(e) : null;
            if (viewFindViewByPosition == null || !(viewFindViewByPosition instanceof AvatarView)) {
                return;
            }
            // A missing url also ends handling.
            String url = event.getUrl();
            if (url == null) {
                return;
            }
            // Runs ReplyTask with the found view, 1 and the url on a later pass of the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new ReplyTask(viewFindViewByPosition, 1, url));
        }
    }
}
