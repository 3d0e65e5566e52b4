/*
 * Stand-in for the old support library's Fragment type (android.support.v4.app.Fragment), not on
 * this AndroidX build's class path: arouter-compiler 1.5.2 looks the type up whenever it meets an
 * @Route, and stops without it. Nothing in the app uses it.
 */
package android.support.v4.app;

public class Fragment {
}
