package app.ui;

/**
 * The injector that RelationActivity's Hilt base casts its component to.
 */
public interface RelationActivityPresenter {
    void injectRelationActivity();
}
