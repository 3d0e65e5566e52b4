package app.relationship;

/**
 * BaseHiltFragmentD casts its component to this and calls it once, on the first attach of ContributionClickListener.
 */
public interface ContributionClickListenerComponent {
   void injectFragment();
}
