package room.dialog;

import androidx.fragment.app.Fragment;

/**
 * A screen whose wallet entry opens the wallet (app.ui.common.RankActionClickListener's default
 * kind); nothing shows one yet.
 */
public class WalletEntryFragment extends Fragment {
}
