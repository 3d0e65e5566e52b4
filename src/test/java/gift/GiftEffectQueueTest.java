/*
 * Checks that TaskQueue plays gift effects in turn. The first test queues three SvgaGiftTask
 * items: an svga and an mp4 from the test server, and one from an address where nothing answers.
 * It waits for the queue to empty, then checks that the two loaded effects report onFinished
 * through their callbacks, that both views end idle, and that the download directory holds their
 * files but not the failed one. The second test plays one GiftAnimTask to its end, then queues two
 * more, clears the queue while the first is starting, and checks the second file is never
 * requested.
 */
package gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.gift.GiftAnimTask;
import app.gift.SvgaGiftTask;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.base.task.TaskQueue;
import com.star.cosmo.room.bean.signalling.PandaBigPurchase;
import com.tencent.qgame.animplayer.AnimView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import files.StoragePaths;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class GiftEffectQueueTest {
   @Test
   public void theSvgaQueueDownloadsAndPlaysEachGiftInTurnAndEmpties() {
      StandInServer server = Backend.start();
      Context context = RuntimeEnvironment.getApplication();
      SVGAImageView svgaView = new SVGAImageView(context);
      AnimView animView = new AnimView(context);
      List<String> nearEnd = new ArrayList<>();
      TaskQueue queue = new TaskQueue("svga");
      // The callback receives an Object that is cast to String, and it returns Unit.INSTANCE
      // because it stands in for a Kotlin function.
      SvgaGiftTask svga = new SvgaGiftTask(server.baseUrl() + "gift/5.svga", svgaView, animView, s -> {
         nearEnd.add((String) s);
         return Unit.INSTANCE;
      });
      queue.add(svga);
      // an effect whose file can't be had ends and lets the queue go on
      queue.add(new SvgaGiftTask("http://127.0.0.1:1/gift/6.svga", svgaView, animView, null));
      SvgaGiftTask video = new SvgaGiftTask(server.baseUrl() + "gift/7.mp4", svgaView, animView, s -> {
         nearEnd.add((String) s);
         return Unit.INSTANCE;
      });
      queue.add(video);
      assertEquals(3, queue.size());

      Backend.waitFor(() -> queue.size() == 0);
      // Only the effects that loaded report, in queue order; the failed one was given a null
      // callback.
      assertEquals(List.of("onFinished " + svga.taskId, "onFinished " + video.taskId), nearEnd);
      assertNull(svgaView.getVideoItem());
      assertFalse(animView.isRunning());
      List<String> files = new ArrayList<>();
      for (File file : new File(StoragePaths.getDownloadDir()).listFiles()) {
         // Stored names carry a prefix up to the first underscore, which is cut off before
         // comparing; for a name without one, indexOf gives -1, so the substring starts at 0 and
         // keeps the whole name.
         files.add(file.getName().substring(file.getName().indexOf('_') + 1));
      }
      assertTrue(files.containsAll(List.of("5.svga", "7.mp4")));
      assertFalse(files.contains("6.svga"));
   }

   @Test
   public void aBigPurchasePlaysItsSvgaOnceAndClearingTheQueueEndsWhatIsPlaying() {
      StandInServer server = Backend.start();
      SVGAImageView view = new SVGAImageView(RuntimeEnvironment.getApplication());
      PandaBigPurchase purchase = new PandaBigPurchase();
      purchase.setSvga_url(server.baseUrl() + "panda/big.svga");
      List<String> heard = new ArrayList<>();
      TaskQueue queue = new TaskQueue("panda");
      GiftAnimTask first = new GiftAnimTask(purchase, view, s -> {
         heard.add(s);
         return Unit.INSTANCE;
      });
      queue.add(first);
      Backend.waitFor(() -> queue.size() == 0);
      assertEquals(List.of("onFinished " + first.taskName), heard);

      PandaBigPurchase next = new PandaBigPurchase();
      next.setSvga_url(server.baseUrl() + "panda/next.svga");
      queue.add(new GiftAnimTask(purchase, view, null));
      queue.add(new GiftAnimTask(next, view, null));
      // After one main-looper task the queue still counts both added tasks.
      shadowOf(Looper.getMainLooper()).runOneTask();
      assertEquals(2, queue.size());
      // Clearing empties the queue at once and ends the running animation, so the second task
      // never fetches panda/next.svga.
      queue.clear();
      assertEquals(0, queue.size());
      Backend.waitFor(() -> !view.isAnimating());
      assertFalse(server.paths().contains("panda/next.svga"));
   }
}
