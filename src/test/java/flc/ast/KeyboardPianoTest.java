/*
 * Drives the piano screen the way a user would and checks what each control does. The piano is
 * opened from the home screen's button, then the keyboard and its scroll bar are touched and keys
 * are added or removed. Recording goes through the shared AudioRecorder singleton. A stop before
 * three seconds is refused with a toast, and a later stop writes a WAV file and opens the naming
 * dialog. The dialog tests check name validation, and that confirming moves the recording into the
 * record folder while cancelling leaves it in place. The static helpers idle, piano and toast are
 * also used by the record-list test.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.media.recorder.AudioRecorder;
import com.stark.media.recorder.RecordState;
import com.stark.piano.lib.widget.PianoKeyBoard;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MusicListActivity;
import flc.ast.activity.PianoActivity;
import flc.ast.activity.RecordListActivity;
import flc.ast.databinding.ActivityPianoBinding;
import flc.ast.dialog.RecordDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPianoTest {
    /**
     * Advances the main looper's clock by ms and runs every posted or delayed task that falls due
     * in that span. Recording time, timers and layout only move forward through this.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds a single-pointer event whose down time and event time are both zero and dispatches it
     * straight to the given view, not through its parent. Coordinates are local to that view.
     */
    static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Reaches the piano through the home screen's button, so the activity is built as it is in the
     * app. The short idle lets posted layout run, which the touch coordinates below depend on
     * because they are computed from getWidth and getHeight.
     */
    static PianoActivity piano() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.pianoButton.performClick();
        PianoActivity p = TestSupport.next(home);
        idle(10);
        return p;
    }

    /**
     * Assumes a toast was shown and that its view holds the standard android message TextView,
     * then returns that view's text.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call consumes one start. The
     * checks therefore have to follow the order in which the buttons are tapped.
     */
    static String started(PianoActivity p) {
        return shadowOf(p).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void keyboardPlaysScrollsAndNavigates() {
        PianoActivity p = piano();
        ActivityPianoBinding b = p.mDataBinding;
        PianoKeyBoard k = b.pianoKeyBoard;
        List<AudioTrack> sound = new ArrayList<>();
        // Collects every track that receives PCM data, so a key press can be checked against an
        // actual playing track and not just a visual state.
        ShadowAudioTrack.addAudioDataListener((t, data, f) -> sound.add(t));
        // A touch at the bar's right edge should scroll the keyboard to its end, which is progress
        // 1.
        touch(b.keyBoardScrollBar, MotionEvent.ACTION_DOWN, b.keyBoardScrollBar.getWidth(), 5);
        assertEquals(1f, k.getProgress(), 0.001f);
        // This touch lands near the bottom-right corner of the scrolled-to-end keyboard. The loop
        // then walks all 88 keycodes from 21 to 108 and requires that only 108 is pressed.
        touch(k, MotionEvent.ACTION_DOWN, k.getWidth() - 2, k.getHeight() - 5);
        for (int c = 21; c <= 108; c++) assertEquals(c == 108, k.getKeyByKeycode(c).pressed);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, sound.get(0).getPlayState());
        int keys = k.getKeyCount();
        // Adding one key and then removing two leaves one key fewer than at the start. After each
        // change the scroll bar must hold the same visible-key ratio as the keyboard, or its thumb
        // would no longer match the visible part.
        b.addKeyButton.performClick();
        assertEquals(keys + 1, k.getKeyCount());
        assertEquals(k.getRatioKeyCountInScreen(), b.keyBoardScrollBar.getRatioKeyCountInScreen(), 1e-6);
        b.removeKeyButton.performClick();
        b.removeKeyButton.performClick();
        assertEquals(keys - 1, k.getKeyCount());
        assertEquals(k.getRatioKeyCountInScreen(), b.keyBoardScrollBar.getRatioKeyCountInScreen(), 1e-6);
        b.musicListButton.performClick();
        assertEquals(MusicListActivity.class.getName(), started(p));
        b.recordListButton.performClick();
        assertEquals(RecordListActivity.class.getName(), started(p));
        b.backButton.performClick();
        assertTrue(p.isFinishing());
    }

    /** Records from p for ms and taps stop. */
    static void record(PianoActivity p, long ms) {
        // Granting the permission first makes the record tap start recording at once, with no
        // request round trip. With the 3000 ms used below, the recording passes the three-second
        // minimum, so the stop tap opens the save dialog.
        TestSupport.grant(Manifest.permission.RECORD_AUDIO);
        p.mDataBinding.recordButton.performClick();
        idle(ms);
        TestSupport.settle(100);
        p.mDataBinding.stopRecordButton.performClick();
    }

    @Test
    public void recordingAsksPermissionAndStopsOnlyAfterMinimum() throws Exception {
        PianoActivity p = piano();
        ActivityPianoBinding b = p.mDataBinding;
        // Without the permission the first tap only requests it. The record button staying visible
        // shows that recording has not started.
        b.recordButton.performClick();
        ShadowActivity.PermissionsRequest q = shadowOf(p).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, q.requestedPermissions[0]);
        assertEquals(View.VISIBLE, b.recordButton.getVisibility());
        TestSupport.grant(q.requestedPermissions);
        // Feeds back the grant. A result of 0 is PackageManager.PERMISSION_GRANTED.
        p.onRequestPermissionsResult(q.requestCode, q.requestedPermissions, new int[]{0});
        idle(1000);
        // A stop after one second is refused. The recorder stays RECORDING, the time reads one
        // second, the toast names the three-second minimum and no dialog appears.
        b.stopRecordButton.performClick();
        AudioRecorder r = AudioRecorder.getInstance();
        assertEquals(RecordState.RECORDING, r.getState());
        assertEquals(View.GONE, b.recordButton.getVisibility());
        assertEquals(View.VISIBLE, b.recordingStatusView.getVisibility());
        assertEquals("00:00:01", b.timeText.getText().toString());
        assertEquals(p.getString(R.string.record_too_short_tip, 3L), toast());
        assertNull(ShadowDialog.getLatestDialog());
        // Two more seconds bring the total to three, so the next stop is accepted.
        idle(2000);
        TestSupport.settle(100);
        b.stopRecordButton.performClick();
        assertEquals(RecordState.STOPPED, r.getState());
        assertEquals(View.VISIBLE, b.recordButton.getVisibility());
        // The output must carry a RIFF header and hold more than 44100 * 2 * 2 = 176400 bytes.
        byte[] wav = Files.readAllBytes(new File(r.outputPath).toPath());
        assertEquals("RIFF", new String(wav, 0, 4));
        assertTrue(wav.length > 44100 * 2 * 2);
        RecordDialog d = (RecordDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog pre-fills the name with the output file's name minus ".wav".
        assertEquals(new File(r.outputPath).getName().replace(".wav", ""), d.mContentDataBinding.etName.getText().toString());
    }

    @Test
    public void saveDialogChecksNameThenSaves() {
        PianoActivity p = piano();
        record(p, 3000);
        RecordDialog d = (RecordDialog) ShadowDialog.getLatestDialog();
        EditText e = d.mContentDataBinding.etName;
        // An empty name is rejected with a toast and the dialog stays open.
        e.setText("");
        d.mContentDataBinding.confirmButton.performClick();
        assertEquals(p.getString(R.string.metro_tip_empty_name), toast());
        assertTrue(d.isShowing());
        // The name has 26 letters, but the field caps input at 24 characters. Setting it keeps
        // only the first 24 and shows the too-long toast.
        String name = "abcdefghijklmnopqrstuvwxyz", cut = name.substring(0, 24);
        e.setText(name);
        assertEquals(cut, e.getText().toString());
        assertEquals(p.getString(R.string.name_too_long), toast());
        // Inserting into a field that is already full is also refused, so the text stays equal to
        // cut.
        e.setSelection(5);
        e.getText().insert(5, "Z");
        assertEquals(cut, e.getText().toString());
        d.mContentDataBinding.confirmButton.performClick();
        assertFalse(d.isShowing());
        // Confirming writes record/<name>.wav, larger than a bare 44-byte WAV header, and removes
        // the recorder's own output file, so the recording is moved rather than copied.
        assertTrue(new File(PathUtils.getFilesPathExternalFirst() + "/record/" + cut + ".wav").length() > 44);
        assertFalse(new File(AudioRecorder.getInstance().outputPath).exists());
        // For a second recording, cancel closes the dialog but leaves the recorder's output file
        // on disk.
        record(p, 3000);
        d = (RecordDialog) ShadowDialog.getLatestDialog();
        d.mContentDataBinding.cancelButton.performClick();
        assertFalse(d.isShowing());
        assertTrue(new File(AudioRecorder.getInstance().outputPath).exists());
    }
}
