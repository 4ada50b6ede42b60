/*
 * Drives the metronome screen, opened from the home screen's helper tab, and observes its sound by
 * collecting every PCM buffer written to an AudioTrack. The tests cover tempo limits, beat timing
 * and bar accents measured on the looper clock, and the note, timbre, settings and timer dialogs.
 * They also cover recording through the permission flow and the beat-recording list with its play,
 * rename, copy, save and delete actions. tearDown removes the listener and stops the beat through
 * the static stopBeat. The note setting outlives an activity instance, which one test shows by
 * reopening the screen.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.beat.lib.core.BeatView;

import flc.ast.activity.*;
import flc.ast.databinding.*;
import flc.ast.dialog.*;
import flc.ast.fragment.HelperFragment;
import flc.ast.view.PickerLayoutManager;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {
    /**
     * Holds buffers in the order they were written. Each beat adds one buffer, which the timing
     * test relies on to detect beats.
     */
    final List<byte[]> pcm = new ArrayList<>();
    /**
     * Kept in a field so that the same instance can be removed in tearDown.
     */
    final ShadowAudioTrack.OnAudioDataWrittenListener sound = (t, d, f) -> pcm.add(d);
    MetronomeActivity m;
    ActivityMetronomeBinding b;

    @Before
    public void setUp() {
        ShadowAudioTrack.addAudioDataListener(sound);
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(sound);
        // m stays null in a test that never calls open(), hence the check.
        if (m != null) MetronomeActivity.stopBeat(m);
    }

    static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Goes home, opens the helper tab, then taps firstText in the fragment tagged "tab4" to reach
     * the metronome. m and b are replaced on each call, so a second open() in a test switches
     * every later check to the new screen.
     */
    void open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabHelper.performClick();
        TestSupport.pastLastTap();
        ((HelperFragment) home.getSupportFragmentManager().findFragmentByTag("tab4")).mDataBinding.firstText.performClick();
        m = TestSupport.next(home);
        b = m.mDataBinding;
    }

    /**
     * Taps the view, lets the dialog show, then returns the latest dialog cast unchecked to
     * whatever type the caller assigns.
     */
    static <T extends Dialog> T dialog(View v) {
        v.performClick();
        run(50);
        return (T) ShadowDialog.getLatestDialog();
    }

    static String t(View v) {
        return ((TextView) v).getText().toString();
    }

    static String toast() {
        return t(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    /**
     * Returns the resource id the drawable was created from, which tells the play icon from the
     * stop icon.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Finds the item the picker's snap helper would settle on, which is the centred one, and reads
     * the text of its first child.
     */
    static String centre(RecyclerView rv) {
        PickerLayoutManager lm = (PickerLayoutManager) rv.getLayoutManager();
        return t(((ViewGroup) lm.snapHelper.findSnapView(lm)).getChildAt(0));
    }

    /**
     * Scrolls by whole rows using the first child's height, so every row must share that height; a
     * negative count scrolls back. Two seconds gives the smooth scroll and the snap time to
     * finish.
     */
    static void scroll(RecyclerView rv, int items) {
        rv.smoothScrollBy(0, items * rv.getChildAt(0).getHeight());
        run(2000);
    }

    @Test
    public void tempoPlayStopAndBack() {
        open();
        // The tempo starts at 120 and moves in steps of one.
        assertEquals("120", t(b.tvBpm));
        b.clickAdd.performClick();
        assertEquals("121", t(b.tvBpm));
        b.clickDes.performClick();
        b.clickDes.performClick();
        assertEquals("119", t(b.tvBpm));
        b.ivPlay.performClick();
        // Starting plays beat 0 at once: one buffer is written synchronously during the tap.
        assertEquals(0, b.beatView.getCurrentBeat());
        assertEquals(1, pcm.size());
        run(600);
        assertEquals(R.drawable.bxtingzhiz, icon(b.ivPlay));
        assertTrue(b.ivDisc.getRotation() > 0);
        // After stop, no further buffers arrive, the current beat is -1 and the play icon returns.
        b.ivPlay.performClick();
        int n = pcm.size();
        run(1000);
        assertEquals(R.drawable.bxkaiswz, icon(b.ivPlay));
        assertEquals(-1, b.beatView.getCurrentBeat());
        assertEquals(n, pcm.size());
        b.backImage.performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void tempoStaysWithinBounds() {
        open();
        // 200 steps from 120 would reach 320 but stop at 250. 300 steps down stop at 30.
        for (int i = 0; i < 200; i++) b.clickAdd.performClick();
        assertEquals("250", t(b.tvBpm));
        for (int i = 0; i < 300; i++) b.clickDes.performClick();
        assertEquals("30", t(b.tvBpm));
    }

    @Test
    public void beatsKeepTempoAndAccentBarStart() {
        open();
        b.ivPlay.performClick(); // 120 bpm: a beat every 500 ms, 4 a bar
        run(0); // Robolectric plays the disc's animation out first
        List<Long> at = new ArrayList<>();
        // n counts the buffers seen so far. first marks where the measurement starts, so that
        // earlier buffers are left out of the timing but still count toward the beat index.
        int n = pcm.size(), first = n;
        while (at.size() < 12) {
            // Steps one millisecond at a time, so each new buffer's time is known to within 1 ms.
            // The n % 4 check ties the beat counter to the buffer count, four beats a bar.
            run(1);
            if (pcm.size() == n) continue;
            at.add(SystemClock.uptimeMillis());
            assertEquals(n++ % 4, b.beatView.getCurrentBeat());
            // Sixty steps down take the tempo from 120 to 60. The beat already scheduled keeps its
            // 500 ms spacing, and the next interval doubles.
            if (at.size() == 9) for (int i = 0; i < 60; i++) b.clickDes.performClick(); // 60 bpm after the beat due
        }
        // Nine beats, 500 ms apart, each within 20 ms. After the tempo change the interval is 1000
        // ms.
        for (int k = 0; k < 9; k++) assertEquals(500 * k, at.get(k) - at.get(0), 20);
        assertEquals(1000, at.get(11) - at.get(10), 20);
        // first - first % 4 is the bar start at or before first, and the next index is the beat
        // after it. A bar start must match the next bar start four buffers on, two unaccented
        // beats must match each other, and the accent's peak must exceed the plain beat's by 30
        // percent.
        byte[] one = pcm.get(first - first % 4), two = pcm.get(first - first % 4 + 1);
        assertArrayEquals(one, pcm.get(first - first % 4 + 4));
        assertArrayEquals(two, pcm.get(first - first % 4 + 2));
        assertTrue(peak(one) > peak(two) * 1.3);
    }

    static int peak(byte[] d) {
        int p = 0;
        // Reads 16-bit little-endian signed samples. The low byte is masked to unsigned and the
        // high byte's sign survives the shift and the short cast. For example, bytes 0x34, 0x12
        // give 0x1234 = 4660. The largest magnitude is kept.
        for (int i = 0; i < d.length; i += 2) p = Math.max(p, Math.abs((short) (d[i] & 0xff | d[i + 1] << 8)));
        return p;
    }

    @Test
    public void noteDialogTakesSnappedItems() {
        open();
        // Both pickers start centred on 4. Moving one row down the note picker and one row up the
        // beat picker confirms "8/3", with three beats a bar.
        NoteDialog d = dialog(b.tvNote);
        assertEquals("4", centre(d.mDataBinding.notePicker));
        assertEquals("4", centre(d.mDataBinding.beatPicker));
        scroll(d.mDataBinding.notePicker, 1);
        scroll(d.mDataBinding.beatPicker, -1);
        d.mDataBinding.confirmButton.performClick();
        assertEquals("8/3", t(b.tvNote));
        assertEquals(3, b.beatView.getBeats());
        // The reopened dialog centres on the saved 8. Cancel discards the new scroll, and a
        // freshly opened screen still shows "8/3", so a confirmed setting persists.
        d = dialog(b.tvNote);
        assertEquals("8", centre(d.mDataBinding.notePicker));
        scroll(d.mDataBinding.notePicker, 1);
        d.mDataBinding.cancelButton.performClick();
        assertFalse(d.isShowing());
        open();
        assertEquals("8/3", t(b.tvNote));
    }

    @Test
    public void closedScreenFollowsNeitherBeatsNorSettings() {
        // Builds a first activity, keeps its BeatView, then destroys the activity. After a new
        // screen changes the beats and starts playing, the old view must still show beat -1 and
        // four beats.
        ActivityController<MetronomeActivity> old = Robolectric.buildActivity(MetronomeActivity.class).setup();
        BeatView view = old.get().findViewById(R.id.beatView);
        old.pause().stop().destroy();
        open();
        NoteDialog d = dialog(b.tvNote);
        scroll(d.mDataBinding.beatPicker, -1);
        d.mDataBinding.confirmButton.performClick();
        b.ivPlay.performClick();
        assertEquals(0, b.beatView.getCurrentBeat());
        assertEquals(-1, view.getCurrentBeat());
        assertEquals(4, view.getBeats());
    }

    @Test
    public void timbreDialogSelectsAndSets() {
        open();
        // Playing once with the default timbre puts its buffer at index 0, which the check below
        // compares against.
        b.ivPlay.performClick();
        b.ivPlay.performClick();
        TimbreDialog d = dialog(b.tvTimbre);
        RecyclerView g = d.mDataBinding.timbreList;
        // Six timbres, with the first selected by default. An item shows selection through its
        // second child.
        assertEquals(6, g.getAdapter().getItemCount());
        assertTrue(on(g, 0));
        g.getChildAt(2).performClick();
        run(50);
        assertTrue(on(g, 2));
        assertFalse(on(g, 0));
        d.mDataBinding.confirmButton.performClick();
        assertEquals("Beep", t(b.tvTimbre));
        b.ivPlay.performClick();
        // Buffer 1 is played with Beep and must differ from the default timbre's buffer 0.
        assertFalse(Arrays.equals(pcm.get(0), pcm.get(1)));
        // Picking another item and then cancelling keeps Beep.
        d = dialog(b.tvTimbre);
        d.mDataBinding.timbreList.getChildAt(3).performClick();
        d.mDataBinding.cancelButton.performClick();
        assertFalse(d.isShowing());
        assertEquals("Beep", t(b.tvTimbre));
    }

    static boolean on(RecyclerView g, int i) {
        return ((ViewGroup) g.getChildAt(i)).getChildAt(1).isSelected();
    }

    @Test
    public void settingsActOnEachBeat() {
        Context app = RuntimeEnvironment.getApplication();
        // Registers camera "0" with a flash unit, so torch switching on each beat can be observed
        // through the shadow.
        CameraManager cm = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cm).addCamera("0", cc);
        open();
        SetDialog d = dialog(b.tvSet);
        // Flash, vibrate and voice all start off and turn on when tapped.
        for (View v : new View[]{d.mDataBinding.flashButton, d.mDataBinding.vibrateButton, d.mDataBinding.humanButton}) {
            assertFalse(v.isSelected());
            v.performClick();
            assertTrue(v.isSelected());
        }
        b.ivPlay.performClick();
        assertTrue(shadowOf(cm).getTorchMode("0"));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // 44100 * 180 / 1000 * 2 = 15876 bytes: 180 ms of samples at 44100 per second, two bytes
        // each.
        assertEquals(44100 * 180 / 1000 * 2, pcm.get(0).length); // the voice, not the 80 ms click
        // By 150 ms after stop the torch is off again.
        b.ivPlay.performClick();
        run(150);
        assertFalse(shadowOf(cm).getTorchMode("0"));
        d = dialog(b.tvSet);
        // Settings persist into the reopened dialog.
        assertTrue(d.mDataBinding.humanButton.isSelected());
        d.mDataBinding.recordButton.performClick();
        assertEquals(BeatRecordActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timerCountsDownToZeroAndCancels() {
        open();
        TimerDialog d = dialog(b.ivTimer);
        assertEquals(60, d.mDataBinding.rvMinute.getAdapter().getItemCount());
        assertEquals(59, d.mDataBinding.rvSecond.getAdapter().getItemCount());
        // Scrolling the seconds two rows and confirming starts a 12-second countdown, hides the
        // timer icon and starts the beat.
        scroll(d.mDataBinding.rvSecond, 2);
        d.mDataBinding.secondImage.performClick();
        assertEquals(View.GONE, b.ivTimer.getVisibility());
        assertEquals("00:00:12", t(b.ivTimerCancel));
        assertEquals(R.drawable.bxtingzhiz, icon(b.ivPlay));
        // run(0) lets the first tick run. substring(6) takes the seconds from "hh:mm:ss", and one
        // second later that number must drop by one.
        run(0);
        int left = Integer.parseInt(t(b.ivTimerCancel).substring(6));
        run(1000);
        assertEquals(left - 1, Integer.parseInt(t(b.ivTimerCancel).substring(6)));
        // Running out the remaining seconds reaches zero. At zero the countdown label hides, the
        // timer icon returns and the beat stops at -1.
        run(left * 1000 - 1000);
        assertEquals("00:00:00", t(b.ivTimerCancel));
        assertEquals(View.VISIBLE, b.ivTimer.getVisibility());
        assertEquals(View.GONE, b.ivTimerCancel.getVisibility());
        assertEquals(-1, b.beatView.getCurrentBeat());
        // A second countdown cancelled after one second shows a toast and restores the timer icon.
        d = dialog(b.ivTimer);
        d.mDataBinding.secondImage.performClick();
        run(1000);
        b.ivTimerCancel.performClick();
        assertEquals("Timer cancelled", toast());
        assertEquals(View.VISIBLE, b.ivTimer.getVisibility());
    }

    @Test
    public void recordsIntoBeatRecordings() throws Exception {
        open();
        b.tvRecord.performClick();
        // Same flow as the piano: the first tap requests RECORD_AUDIO, and the granted result 0
        // starts recording.
        ShadowActivity.PermissionsRequest req = shadowOf(m).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, req.requestedPermissions[0]);
        TestSupport.grant(Manifest.permission.RECORD_AUDIO);
        m.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0});
        assertEquals(View.VISIBLE, b.tvStartStop.getVisibility());
        run(1000);
        assertEquals("00:00:01", t(b.tvStartStop));
        // A stop at one second is refused. Two more seconds reach three, and the next stop opens
        // the name dialog.
        b.tvStartStop.performClick();
        assertEquals("Recording too short: record at least 3 seconds", toast());
        run(2000);
        RecordDialog d = dialog(b.tvStartStop);
        d.mContentDataBinding.etName.setText("");
        d.mContentDataBinding.confirmButton.performClick();
        assertEquals("Please enter a name", toast());
        d.mContentDataBinding.etName.setText("take");
        d.mContentDataBinding.confirmButton.performClick();
        assertFalse(d.isShowing());
        assertEquals(View.VISIBLE, b.tvRecord.getVisibility());
        File f = new File(PathUtils.getFilesPathExternalFirst() + "/appHistory/take.wav");
        // Expects a 44-byte header plus three seconds at 44100 * 2 bytes a second, 264644 bytes in
        // all, within 13230 bytes.
        assertEquals(44 + 44100 * 2 * 3, f.length(), 44100 * 0.3);
        assertEquals("RIFF", new String(Files.readAllBytes(f.toPath()), 0, 4));
    }

    /**
     * Searches only attached children for a matching name. A row that is gone, or not laid out,
     * gives null, and the delete check relies on that.
     */
    static ItemRecordBinding row(RecyclerView rv, String name) {
        run(50);
        for (int i = 0; i < rv.getChildCount(); i++) {
            ItemRecordBinding r = DataBindingUtil.getBinding(rv.getChildAt(i));
            if (t(r.tvName).equals(name)) return r;
        }
        return null;
    }

    static ListPopupWindow menu(RecyclerView rv, String name) {
        row(rv, name).moreMu.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
    }

    /**
     * Opens the recordings list through the settings dialog each time, so every call gets a fresh
     * activity that reads the folder again.
     */
    BeatRecordActivity records() {
        SetDialog d = dialog(b.tvSet);
        d.mDataBinding.recordButton.performClick();
        return TestSupport.next(m);
    }

    @Test
    public void beatRecordingsPlayRenameCopyDelete() throws Exception {
        File dir = new File(PathUtils.getFilesPathExternalFirst(), "appHistory");
        open();
        // An empty folder shows the empty view. Files written afterwards appear only in the list
        // opened next.
        assertEquals(View.VISIBLE, records().mDataBinding.tvEmpty.getVisibility());
        dir.mkdirs();
        for (String n : new String[]{"a.wav", "c.wav"}) {
            File f = new File(dir, n);
            Files.write(f.toPath(), new byte[64]);
            // Parsed in the default zone with the same pattern the list displays, so the date
            // reads back unchanged.
            f.setLastModified(new SimpleDateFormat("yyyy/MM/dd").parse("2024/03/05").getTime());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(9000, 0));
        }
        BeatRecordActivity r = records();
        RecyclerView rv = r.mDataBinding.recordList;
        assertEquals("2024/03/05", t(row(rv, "a.wav").tvDate));
        row(rv, "a.wav").logoMu.performClick();
        assertTrue(row(rv, "a.wav").logoMu.isSelected());
        row(rv, "c.wav").logoMu.performClick();
        assertFalse(row(rv, "a.wav").logoMu.isSelected());
        assertTrue(row(rv, "c.wav").logoMu.isSelected());
        row(rv, "c.wav").logoMu.performClick();
        assertFalse(row(rv, "c.wav").logoMu.isSelected());
        row(rv, "c.wav").logoMu.performClick();
        assertTrue(row(rv, "c.wav").logoMu.isSelected());
        ListPopupWindow p = menu(rv, "a.wav");
        // Four entries, ordered by their use below: 0 save, 1 copy, 2 rename, 3 delete.
        assertEquals(4, p.getListView().getCount());
        p.performItemClick(2);
        RecordDialog d = (RecordDialog) ShadowDialog.getLatestDialog();
        assertEquals("a", t(d.mContentDataBinding.etName));
        // Renaming onto the existing c.wav fails with a toast.
        d.mContentDataBinding.etName.setText("c");
        d.mContentDataBinding.confirmButton.performClick();
        assertEquals("Saving failed", toast());
        d.mContentDataBinding.etName.setText("b");
        d.mContentDataBinding.confirmButton.performClick();
        assertFalse(new File(dir, "a.wav").exists());
        assertTrue(new File(dir, "b.wav").exists());
        // Copying b.wav creates b_1.wav beside it, and the new file shows up as a row.
        menu(rv, "b.wav").performItemClick(1);
        assertTrue(new File(dir, "b_1.wav").exists());
        assertNotNull(row(rv, "b_1.wav"));
        menu(rv, "b.wav").performItemClick(0);
        TestSupport.settle(300);
        assertEquals("Saved", toast());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "b.wav").exists());
        // Deleting c.wav removes the file and its row, leaving the two rows b.wav and b_1.wav.
        menu(rv, "c.wav").performItemClick(3);
        assertFalse(new File(dir, "c.wav").exists());
        assertNull(row(rv, "c.wav"));
        assertEquals(2, rv.getChildCount());
        r.mDataBinding.backImage.performClick();
        assertTrue(r.isFinishing());
    }
}
