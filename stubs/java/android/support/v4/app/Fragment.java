/*
 * Stand-in for the old support library's Fragment (not part of this build): arouter-compiler 1.5.2
 * looks this type up while it processes any @Route and fails when it is missing, and arouter-api
 * hands arguments to a routed fragment of this type. The app's fragments are androidx's.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
   private Bundle arguments;

   public void setArguments(Bundle arguments) {
      this.arguments = arguments;
   }
}
