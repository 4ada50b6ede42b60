/*
 * Seeds the record folder with two dummy WAV files that have different modified times and faked
 * duration metadata. The test then opens the record list from the piano screen and checks the grid
 * rows, one-at-a-time playback and each entry of a row's popup menu. The default time zone is
 * swapped before each test and restored after it, so dates and durations are checked under a
 * non-hourly offset. Rows are looked up by adapter position after the looper has run, so each
 * check sees the current binding.
 */
package flc.ast;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static flc.ast.KeyboardPianoTest.idle;
import static flc.ast.KeyboardPianoTest.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.PianoActivity;
import flc.ast.activity.RecordListActivity;
import flc.ast.databinding.ActivityRecordListBinding;
import flc.ast.dialog.RecordDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class KeyboardRecordListTest {
    /**
     * The folder the list reads from; the menu test checks renames and deletes against it
     * directly.
     */
    private File dir;
    private RecordListActivity a;
    private ActivityRecordListBinding b;

    /**
     * Captured when the instance is built, before open() changes the default, so close() can
     * restore the JVM-wide zone for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void open() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // a half-hour zone must not shift lengths
        dir = new File(PathUtils.getFilesPathExternalFirst(), "record");
        dir.mkdirs();
        for (String n : new String[]{"a.wav", "b.wav"}) {
            File f = new File(dir, n);
            // The 64 zero bytes are never decoded. Durations come only from the shadows registered
            // below.
            Files.write(f.toPath(), new byte[64]);
            // b.wav gets the larger timestamp and the test expects it in row 0, so the list must
            // sort newest first.
            f.setLastModified(n.equals("a.wav") ? 1_600_000_000_000L : 1_699_963_200_000L);
            DataSource ds = DataSource.toDataSource(f.getPath());
            // The same 65000 ms is given to both the retriever and the player. The list shows 65 s
            // as 01:05, and playback can be prepared without real audio.
            ShadowMediaMetadataRetriever.addMetadata(ds, METADATA_KEY_DURATION, "65000");
            ShadowMediaPlayer.addMediaInfo(ds, new ShadowMediaPlayer.MediaInfo(65000, 0));
        }
        PianoActivity p = KeyboardPianoTest.piano();
        p.mDataBinding.recordListButton.performClick();
        a = TestSupport.next(p);
        TestSupport.settle(300);
        b = a.mDataBinding;
    }

    @After
    public void close() {
        TimeZone.setDefault(zone);
    }

    /**
     * Idles first so pending adapter changes are bound. findViewHolderForAdapterPosition gives
     * null for a row that is not laid out, so i must be a visible position.
     */
    private View row(int i, int id) {
        idle(10);
        return b.recordList.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private String text(int i, int id) {
        return ((TextView) row(i, id)).getText().toString();
    }

    /**
     * The selected state of each row's status icon stands for that row playing.
     */
    private boolean[] playing() {
        return new boolean[]{row(0, R.id.ivAudioStatus).isSelected(), row(1, R.id.ivAudioStatus).isSelected()};
    }

    @Test
    public void gridPlaysOneAtATime() {
        assertEquals(2, ((GridLayoutManager) b.recordList.getLayoutManager()).getSpanCount());
        assertEquals("b.wav", text(0, R.id.tvName));
        assertEquals("a.wav", text(1, R.id.tvName));
        assertEquals("01:05", text(0, R.id.tvDuration));
        assertEquals("2023-11-14", text(0, R.id.tvDate));
        // Tapping a row toggles it, and tapping another row stops the first. At most one row plays
        // at a time.
        row(0, R.id.ivAudioStatus).performClick();
        assertArrayEquals(new boolean[]{true, false}, playing());
        row(0, R.id.ivAudioStatus).performClick();
        assertArrayEquals(new boolean[]{false, false}, playing());
        row(0, R.id.ivAudioStatus).performClick();
        assertArrayEquals(new boolean[]{true, false}, playing());
        row(1, R.id.ivAudioStatus).performClick();
        assertArrayEquals(new boolean[]{false, true}, playing());
        TestSupport.pastLastTap();
        b.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Opens a row's menu and checks that index 3 is the save entry, which pins the order used
     * below: 0 rename, 1 share, 2 delete, 3 save.
     */
    private void menu(int row, int item) {
        row(row, R.id.ivMore).performClick();
        ListPopupWindow m = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertEquals(a.getString(R.string.save_title), m.getListView().getAdapter().getItem(3));
        m.performItemClick(item);
        TestSupport.settle(200);
    }

    @Test
    public void menuRenamesSharesDeletesSaves() {
        menu(0, 0);
        RecordDialog d = (RecordDialog) ShadowDialog.getLatestDialog();
        assertEquals("b", d.mContentDataBinding.etName.getText().toString());
        // Renaming onto an existing file fails with a toast and leaves both the dialog and b.wav
        // in place.
        d.mContentDataBinding.etName.setText("a");
        d.mContentDataBinding.confirmButton.performClick();
        assertEquals(a.getString(R.string.save_fail), toast());
        assertTrue(d.isShowing() && new File(dir, "b.wav").exists());
        // A free name renames the file on disk and updates the row.
        d.mContentDataBinding.etName.setText("c");
        d.mContentDataBinding.confirmButton.performClick();
        assertFalse(d.isShowing() || new File(dir, "b.wav").exists());
        assertTrue(new File(dir, "c.wav").exists());
        assertEquals("c.wav", text(0, R.id.tvName));

        menu(0, 1);
        // Share starts a chooser. Its wrapped intent is ACTION_SEND, with the file's URI as the
        // stream.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("c.wav"));

        menu(1, 3);
        assertEquals(a.getString(R.string.save_success), toast());
        // Save copies the 64-byte file under the same name into the public Music directory.
        assertEquals(64, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "a.wav").length());

        // Delete removes both the file and its row, leaving a.wav as the only item.
        menu(0, 2);
        assertFalse(new File(dir, "c.wav").exists());
        assertEquals(1, b.recordList.getAdapter().getItemCount());
        assertEquals("a.wav", text(0, R.id.tvName));
    }
}
