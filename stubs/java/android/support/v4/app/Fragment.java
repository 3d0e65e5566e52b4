/*
 * Stand-in for the old support library's Fragment, which this AndroidX app does not have:
 * arouter-compiler 1.5.2 looks this type up for every @Route it processes and fails without it.
 * Nothing uses it. (AndroidX fragments can't carry @Route for that compiler; they are registered
 * by hand, see app.square.SquareRoutes.)
 */
package android.support.v4.app;

public class Fragment {
}
