/*
 * Component contract whose injectFragment BaseHiltFragmentE calls once on attach.
 */
package app.relationship;

public interface FragmentInjector {
   void injectFragment();
}
