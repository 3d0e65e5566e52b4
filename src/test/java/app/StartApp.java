/*
 * Follows the chain of screens with the same waitFor check the tests use. The first screen that
 * starts nothing within the wait ends the chain, at most five hops past the launcher. It then
 * draws that screen's root view into a bitmap and walks its visible view tree into a text file.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testing.Backend;

/**
 * The README's start command (not part of the test run): starts the app from its launcher with
 * the backend stand-in running, lets it go on to its first screen, and writes what that screen
 * shows to target/start/screen.png and target/start/views.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
   @Test
   public void start() throws Exception {
      Backend.start();
      App app = (App) RuntimeEnvironment.getApplication();
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity activity = launch(intent);
      // Follow the screens the app opens by itself, up to the first one that stays.
      for (int i = 0; i < 5; i++) {
         // An effectively final copy, needed because the lambda below captures it.
         Activity current = activity;
         try {
            Backend.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
         } catch (AssertionError stays) {
            break;
         }
         activity = launch(shadowOf(current).getNextStartedActivity());
      }
      View root = activity.getWindow().getDecorView().getRootView();
      // The start.out system property overrides the output folder.
      File out = new File(System.getProperty("start.out", "target/start"));
      out.mkdirs();
      // A root view that was never laid out has a width or height of 0, which createBitmap
      // rejects, so each side is at least 1 pixel.
      Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
         // PNG is lossless, so the quality argument of 100 has no effect on the output.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
      }
      try (PrintWriter tree = new PrintWriter(new File(out, "views.txt"), "UTF-8")) {
         tree.println(activity.getClass().getName());
         dump(root, "", tree);
      }
      System.out.println("first screen: " + activity.getClass().getName() + ", written to " + out.getAbsolutePath());
   }

   private static Activity launch(Intent intent) throws ClassNotFoundException {
      Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   /**
    * Returns early for GONE and INVISIBLE views, which also leaves out their whole subtree. Each
    * level down adds two spaces of indent.
    */
   private static void dump(View view, String indent, PrintWriter out) throws IOException {
      if (view.getVisibility() != View.VISIBLE) {
         return;
      }
      // Views without an id get no tag. Others get their resource name, or the bare number when it
      // has none.
      String id = view.getId() == View.NO_ID ? "" : " #" + safeName(view);
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      out.println(indent + view.getClass().getSimpleName() + id + text);
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            dump(group.getChildAt(i), indent + "  ", out);
         }
      }
   }

   /**
    * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids that are
    * not resource ids, such as ids assigned at runtime.
    */
   private static String safeName(View view) {
      try {
         return view.getResources().getResourceEntryName(view.getId());
      } catch (RuntimeException e) {
         return String.valueOf(view.getId());
      }
   }
}
