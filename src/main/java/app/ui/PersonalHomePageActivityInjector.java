package app.ui;

/** What the activity component does to inject PersonalHomePageActivity. */
public interface PersonalHomePageActivityInjector {
    void injectPersonalHomePageActivity();
}
