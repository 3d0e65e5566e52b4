/*
 * Supplies the room ranking pages of a ViewPager2 as fragments, and each fragment gets the room id
 * under "roomId" in its arguments. Room owners and admins, as reported by the AppState singleton,
 * see eight pages, and everyone else sees two. createFragment repeats that same role check, so the
 * page count and the fragment switch must agree. A position outside the current role's range
 * throws IllegalArgumentException.
 */
package room.rank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.gift.AppState;

import rank.LoveRankFragment;
import rank.OnlineContributionFragment;
import rank.OnlineRankFragment;
import rank.RoomRankFragment;
import rank.ChooseTimeDialog;
import rank.RankHistoryFragment;
import rank.CommonRankFragment;
import rank.RankRecordFragment;

public final class RankPagerAdapter extends FragmentStateAdapter {
    public final int roomId;

    public RankPagerAdapter(int i, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.roomId = i;
    }

    @Override
    public final Fragment createFragment(int i) {
        AppState.Companion appState = AppState.Companion;
        // The role is read on every call and is not cached in the adapter.
        boolean isAnchor = appState.getInstance().isRoomOwner() || appState.getInstance().isAdmin();
        Fragment fragment;
        Bundle bundle = new Bundle();
        // Every page, whatever its class, gets the same bundle holding only the room id.
        bundle.putInt("roomId", this.roomId);
        if (isAnchor) {
            switch (i) {
                case 0:
                    fragment = new OnlineRankFragment();
                    break;
                case 1:
                    fragment = new OnlineContributionFragment();
                    break;
                case 2:
                    fragment = new RoomRankFragment();
                    break;
                case 3:
                    fragment = new LoveRankFragment();
                    break;
                case 4:
                    fragment = new CommonRankFragment();
                    break;
                case 5:
                    fragment = new ChooseTimeDialog();
                    break;
                case 6:
                    fragment = new RankRecordFragment();
                    break;
                case 7:
                    fragment = new RankHistoryFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Invalid position");
            }
        } else {
            // Users who are neither owner nor admin get only the love-ranking and common-ranking
            // pages, at positions 0 and 1.
            switch (i) {
                case 0:
                    fragment = new LoveRankFragment();
                    break;
                case 1:
                    fragment = new CommonRankFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Invalid position");
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        AppState.Companion appState = AppState.Companion;
        // The values 8 and 2 match the case counts of the two switches in createFragment, so
        // adding a page means changing both.
        return (appState.getInstance().isRoomOwner() || appState.getInstance().isAdmin()) ? 8 : 2;
    }
}
