package app.ui.level;

/**
 * The injector that the level-table fragments' Hilt base (HiltFragmentBaseAlt) casts its component to; the
 * fragment component tree (di.Injectors) implements it.
 */
public interface LevelFragmentAltComponent {
    void inject();
}
