package app.ui;

/**
 * The injector that MyRelationshipActivity's Hilt base (BaseRelationActivity) casts its component
 * to.
 */
public interface RelationPresenter {
    void injectMyRelationshipActivity();
}
