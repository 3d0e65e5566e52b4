/*
 * Component contract whose injectActivity ActivityContextListener calls once per activity.
 */
package app.relationship;

public interface RelationshipActivityInjector {
   void injectActivity();
}
