package app.ui.level;

/**
 * The injector that the level-table fragments' Hilt base (HiltFragmentBase) casts its component to; the
 * fragment component tree (di.Injectors) implements it.
 */
public interface LevelFragmentComponent {
    void inject();
}
