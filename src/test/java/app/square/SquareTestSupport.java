/*
 * Sets up the shared fixture for the square tests. start() runs the backend, registers three
 * accounts and logs in as ME, and addMoments() seeds the server's square. openMain(), square() and
 * page() find the screens the tests act on. start() has to run before openMain(), since the main
 * screen's requests need the session and login it creates.
 */
package app.square;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;

import login.LoginManager;

import org.robolectric.Robolectric;

import server.SquareState;
import server.StandInServer;
import server.State;
import testing.Backend;

/** Accounts, moments and the main screen for the square's tests. */
final class SquareTestSupport {
    static final int ME = 10001;
    static final int OTHER = 10002;
    static final int THIRD = 10003;

    private SquareTestSupport() {
    }

    /** Starts the backend with three accounts and logs in as ME (identity verified or not). */
    static StandInServer start(int identityVerified) {
        StandInServer server = Backend.start();
        // Each account's phone is 1380000 plus its id, so OTHER's is 13800010002; accountsByPhone
        // is keyed by that phone.
        for (int id : new int[]{ME, OTHER, THIRD}) {
            State.Account account = new State.Account();
            account.userId = id;
            account.phone = "1380000" + id;
            account.nickname = "user" + id;
            server.state.accountsByPhone.put(account.phone, account);
        }
        // The session token is the one the login below carries, so the server resolves those
        // requests to ME.
        server.state.sessions.put("token-me", ME);
        LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-me", "sig", new UserInfoBean(ME, "user" + ME, "", 1, 0, 0, identityVerified, "13800010001")));
        return server;
    }

    static void addMoments(StandInServer server, int userId, int count) {
        SquareState square = server.state.square;
        for (int i = 0; i < count; i++) {
            SquareState.Moment moment = new SquareState.Moment();
            // Ids come from the square's counter and each moment goes to the front. Three moments
            // starting from counter 1 leave moment 3, moment 2, moment 1.
            moment.id = square.nextMomentId++;
            moment.userId = userId;
            moment.content = "moment " + moment.id;
            square.moments.add(0, moment);
        }
    }

    /** The main screen with its square tab (the second) picked. */
    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab child 1 is the square; idling lets its fragment be added.
        main.getBinding().tabs.getChildAt(1).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return main;
    }

    static SquareFragment square(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SquareFragment) {
                return (SquareFragment) fragment;
            }
        }
        throw new AssertionError("no square page");
    }

    /** The page of the square's pager at position (0 recommend, 1 follow). */
    static SquareRecommendFragment page(FragmentActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Pager pages are told apart by the tag f plus their position. null means that page
            // has not been created yet, which is why callers wait for it.
            if (fragment instanceof SquareRecommendFragment && fragment.getTag() != null && fragment.getTag().equals("f" + position)) {
                return (SquareRecommendFragment) fragment;
            }
        }
        return null;
    }
}
