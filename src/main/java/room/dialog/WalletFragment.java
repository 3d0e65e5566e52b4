package room.dialog;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.wallet.bean.Balance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The room's wallet page in its plainest form (named first by RoomClickListener, which
 * does not write it): app.dialog.WalletClickListener 2 opens the wallet screen from it,
 * RoomClickListener kind 4 loads its balance (LoadWalletTask) and MultiClickListener kind 3 counts up.
 */
public class WalletFragment extends androidx.fragment.app.Fragment {
    public static final int CLASS_INIT = 0;

    /** Its count input, whose plus button is app.dialog.MultiClickListener kind 3. */
    public app.binding.AbstractNumInputBinding binding;

    /** The user's wallet as v1/wallet/balance last gave it. */
    public final MutableLiveData<Balance> balance = new MutableLiveData<>();

    /** Loads the balance (WalletBalance.kt) into balance. */
    public static final class LoadWalletTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final WalletFragment fragment;

        public LoadWalletTask(WalletFragment fragment, Continuation<?> completion) {
            this.fragment = fragment;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return WalletBalanceKt.loadWalletBalance(fragment, continuation);
        }
    }
}
