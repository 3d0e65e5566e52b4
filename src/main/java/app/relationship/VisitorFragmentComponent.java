package app.relationship;

/**
 * BaseHiltFragmentC casts its component to this and calls it once, on the first attach of VisitorFragment.
 */
public interface VisitorFragmentComponent {
   void injectFragment();
}
