package app.ui.level;

/**
 * The injector that the levels screen's Hilt base (HiltActivityBase) casts its component to.
 */
public interface LevelActivityComponent {
    void inject();
}
