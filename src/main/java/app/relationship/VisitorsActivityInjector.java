package app.relationship;

/**
 * What the activity component offers VisitorsActivity (VisitorsContextListener calls it once).
 */
public interface VisitorsActivityInjector {
   void injectActivity();
}
