/*
 * Drives the publish page the way a verified user reaches it: the square tab of MainActivity, its
 * publish button, then the activity started from that intent. Picking media is simulated. The
 * Media provider serves files that media() writes into the app cache, and pick() taps the grid's
 * add tile and feeds a made-up Matisse result back to the page. The tests then wait on the page's
 * allUploaded flag and on the server's upload map. A test that picks must register Media under
 * media.test first, and openPublish keeps main so a test can read the square feed after the page
 * closes.
 */
package app.square;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.hainanlexu.cjyy.R;
import databinding.ActivityPublishPosterBinding;
import server.SquareState;
import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class PublishPosterTest {
    /** The phone's media store: content://media.test/<name> is the file of that name in the app's cache. */
    public static final class Media extends ContentProvider {
        static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The type rests on the extension alone: c.mp4 is video/mp4, while a.jpg, big.jpg and
            // any other name are image/jpeg.
            return uri.getLastPathSegment().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Answers any query with one row holding whatever columns were asked for. The _data
            // column gets the cache path and every other column gets the file name, so projection
            // {_data, _display_name} on a.jpg gives {<cache>/a.jpg, a.jpg}.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = "_data".equals(projection[i]) ? file(uri).getPath() : uri.getLastPathSegment();
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The file is opened read-only whatever mode the caller asks for.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is written through this provider: insert gives back no URI, and delete and
            // update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Creates or overwrites the cache file with size zero bytes and returns its content URI. Only
     * the length matters, for the size checks: 15 * 1024 * 1024 + 1 is one byte above 15 MiB.
     */
    private static Uri media(String name, int size) throws IOException {
        Uri uri = Uri.parse("content://media.test/" + name);
        try (FileOutputStream out = new FileOutputStream(Media.file(uri))) {
            out.write(new byte[size]);
        }
        return uri;
    }

    /**
     * Set by openPublish and kept after the publish page finishes, so a test can still look at the
     * square feed behind it.
     */
    private MainActivity main;

    /** The publish page, opened from the square's publish button by a verified user. */
    private PublishPosterActivity openPublish() {
        main = SquareTestSupport.openMain();
        ((app.binding.SquareFragmentBinding) SquareTestSupport.square(main).getMBinding()).tvPublish.performClick();
        // Under Robolectric the click only records the start. The intent is taken from main here
        // and built below with its extras intact, and the assertion fails if the click started
        // something else.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishPosterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PublishPosterActivity.class, next).setup().get();
    }

    /** Taps the add tile, which asks for the media permission and opens the picker; the picker answers these. */
    private static void pick(PublishPosterActivity page, Uri... uris) {
        // Both media permissions are granted up front, so the tap on the add tile reaches the
        // picker without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        RecyclerView grid = ((ActivityPublishPosterBinding) page.getBinding()).imagesRecyclerView;
        // A RecyclerView has no view holders until it is measured and laid out. The last adapter
        // position is the add tile while fewer than nine items are picked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.ivImage).performClick();
        // Runs the work the tap posted, so the picker's launch is recorded before it is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<Uri> chosen = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            chosen.add(uri);
            paths.add(Media.file(uri).getPath());
        }
        // The chosen URIs and their cache paths go in the same order under the two keys the
        // Matisse result is read from. receiveResult matches this result to the picker's request.
        Intent result = new Intent().putParcelableArrayListExtra("extra_result_selection", chosen).putStringArrayListExtra("extra_result_selection_path", paths);
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void picturesPickedOnThePublishPageAreUploadedAndPublishedWithTheText() throws IOException {
        StandInServer server = SquareTestSupport.start(1);
        // Registers Media under the authority that media() builds its URIs with.
        Robolectric.setupContentProvider(Media.class, "media.test");
        PublishPosterActivity page = openPublish();
        ActivityPublishPosterBinding binding = (ActivityPublishPosterBinding) page.getBinding();

        pick(page, media("a.jpg", 300), media("b.jpg", 500));
        // The grid counts the add tile, so two pictures give three items.
        Backend.waitFor(() -> page.allUploaded && page.localImagesAdapter.getData().size() == 3);
        assertEquals(2, server.state.uploads.size());
        // a second pick, of up to 9 - 2, is added to the first
        pick(page, media("c.jpg", 400));
        // The limit the picker was opened with is held in Matisse's shared SelectionSpec
        // singleton.
        assertEquals(7, com.zhihu.matisse.internal.entity.SelectionSpec.getInstance().maxSelectable);
        // a, b and c plus the add tile make four items.
        Backend.waitFor(() -> page.allUploaded && page.localImagesAdapter.getData().size() == 4);
        // up to nine: with the ninth the add tile goes, as the picker can take no more
        pick(page, media("d.jpg", 10), media("e.jpg", 10), media("f.jpg", 10), media("g.jpg", 10), media("h.jpg", 10), media("i.jpg", 10));
        // Six more make nine uploads. With the add tile gone, the grid holds exactly those nine,
        // and the last one, at index 8, is a picture.
        Backend.waitFor(() -> page.allUploaded && server.state.uploads.size() == 9);
        assertEquals(9, page.localImagesAdapter.getData().size());
        assertFalse(page.localImagesAdapter.getData().get(8).isAddButton);

        binding.contentEditText.setText("hello");
        // The counter shows the typed length over the limit of 500: the five characters of hello
        // give 5/500.
        assertEquals("5/500", binding.tvLimitNumber.getText().toString());
        binding.tvPublish.performClick();
        Backend.waitFor(page::isFinishing);
        // The toast says the post was published.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        SquareState.Moment moment = server.state.square.moments.get(0);
        assertEquals("hello", moment.content);
        // Type 1 marks a picture moment; the other tests expect 2 for a video and 3 for text
        // alone.
        assertEquals(1, moment.type);
        String[] urls = moment.images.split(",");
        // The images field joins the uploaded URLs with commas in pick order. Each URL ends in an
        // underscore and the picked file's name.
        assertTrue(urls[0].endsWith("_a.jpg") && urls[1].endsWith("_b.jpg") && urls[2].endsWith("_c.jpg"));
        for (String url : urls) {
            // Stripping the server's base URL leaves the key the upload was stored under.
            assertTrue(server.state.uploads.containsKey(url.substring(server.baseUrl().length())));
            // the viewer loads the picture from its url
            java.net.URLConnection picture = new java.net.URL(url).openConnection();
            assertEquals("image/jpeg", picture.getContentType());
            // The bytes served back match the bytes uploaded, for example 300 zero bytes for
            // a.jpg.
            assertArrayEquals(server.state.uploads.get(url.substring(server.baseUrl().length())), picture.getInputStream().readAllBytes());
        }
        // back on the square, the feed shows the new moment
        Backend.waitFor(() -> SquareTestSupport.page(main, 0).getList().size() == 1);
        assertEquals("hello", SquareTestSupport.page(main, 0).getList().get(0).getContent());
    }

    @Test
    public void aVideoIsPublishedAsTypeTwoAndEmptyTextIsRefused() throws IOException {
        StandInServer server = SquareTestSupport.start(1);
        Robolectric.setupContentProvider(Media.class, "media.test");
        PublishPosterActivity page = openPublish();
        ActivityPublishPosterBinding binding = (ActivityPublishPosterBinding) page.getBinding();

        pick(page, media("c.mp4", 700));
        Backend.waitFor(() -> page.allUploaded && server.state.uploads.size() == 1);
        // A single video leaves one item in the grid, where two pictures left three.
        assertEquals(1, page.localImagesAdapter.getData().size());

        binding.tvPublish.performClick();
        // The toast says the content can't be empty. It is checked right after the click without
        // waiting, so the refusal is shown synchronously.
        assertEquals("发布的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.square.moments.isEmpty());

        binding.contentEditText.setText("clip");
        binding.tvPublish.performClick();
        Backend.waitFor(page::isFinishing);
        assertEquals(2, server.state.square.moments.get(0).type);
    }

    @Test
    public void textAloneIsPublishedAsTypeThreeAndASecondTapBeforeTheReplyKeepsTheAddTile() {
        StandInServer server = SquareTestSupport.start(1);
        PublishPosterActivity page = openPublish();
        ActivityPublishPosterBinding binding = (ActivityPublishPosterBinding) page.getBinding();

        binding.contentEditText.setText("words");
        binding.tvPublish.performClick();
        binding.tvPublish.performClick();
        // Both taps leave the grid as it was: its only item is still the add tile at position 0.
        assertTrue(page.localImagesAdapter.getData().get(0).isAddButton);
        Backend.waitFor(page::isFinishing);
        assertEquals("words", server.state.square.moments.get(0).content);
        // Type 3 is a moment with text and no media.
        assertEquals(3, server.state.square.moments.get(0).type);
    }

    @Test
    public void aPictureOverFifteenMegabytesIsRefusedAndNotUploaded() throws IOException {
        StandInServer server = SquareTestSupport.start(1);
        Robolectric.setupContentProvider(Media.class, "media.test");
        PublishPosterActivity page = openPublish();

        // One byte over 15 MiB; the toast says the file is too large.
        pick(page, media("big.jpg", 15 * 1024 * 1024 + 1));
        assertEquals("文件太大了,请调整文件大小后上传", ShadowToast.getTextOfLatestToast());
        // Lets background work finish, so the empty upload map shows that nothing was sent, not
        // merely that nothing has been sent yet.
        Backend.settle();
        assertTrue(server.state.uploads.isEmpty());
        // Only the add tile remains.
        assertEquals(1, page.localImagesAdapter.getData().size());
        // The toolbar's back arrow leaves the page.
        android.view.ViewGroup toolbar = ((ActivityPublishPosterBinding) page.getBinding()).toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's children are scanned rather than looked up by id, and each ImageButton
            // found is clicked.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());
    }
}
