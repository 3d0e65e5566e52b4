package room.dialog;
/**
 * The room's wallet page in its plainest form (named first by issue-14rest's RoomClickListener, which
 * does not write it): app.dialog.WalletClickListener 2 opens the wallet screen from it.
 */
public class WalletFragment extends androidx.fragment.app.Fragment {
    public static final int CLASS_INIT = 0;
}
