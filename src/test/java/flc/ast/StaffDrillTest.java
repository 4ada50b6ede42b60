/*
 * Checks the staff-reading drill. Opened from the home helper tab, it shows six notes and keeps
 * the current note's key scrolled into view. It answers taps with right or wrong toasts and
 * counters, starts the next exercise about a second after the keyboard moves past the end, and
 * applies clef and prompt settings from its dialog. A fresh activity must show the same counters.
 * The second test checks StaffManager's notes for every clef and StaffView's answer callbacks
 * without any screen.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.stark.piano.lib.model.StaffClefType;
import com.stark.piano.lib.model.StaffManager;
import com.stark.piano.lib.widget.PianoKeyBoard;
import com.stark.piano.lib.widget.StaffNote;
import com.stark.piano.lib.widget.StaffView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.StaveActivity;
import flc.ast.databinding.ActivityStaveBinding;
import flc.ast.dialog.StaffSettingDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffDrillTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // left edge of a white key (by index from A0) in key widths from the keyboard's visible left edge
    private static float pos(PianoKeyBoard p, int code) {
        // The key's white index minus the white keys scrolled off to the left, which is progress
        // times the keys that do not fit; e.g. white index 30, progress 0.5 and 20 keys off screen
        // give 30 − 10 = 20.
        return p.getKeyByKeycode(code).white - p.getProgress() * (PianoKeyBoard.WHITE_COUNT - p.getKeyCount());
    }

    private static void tap(PianoKeyBoard p, float pos) {
        // Centre x of the slot at pos, each visible white key taking width / keyCount pixels;
        // action 0 then 1 is ACTION_DOWN then ACTION_UP, at 90 percent of the height so the touch
        // falls on white keys only.
        float x = (pos + 0.5f) * p.getWidth() / p.getKeyCount();
        for (int a = 0; a < 2; a++) p.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, p.getHeight() * 0.9f, 0));
    }

    private static boolean inView(PianoKeyBoard p, int code) {
        // A key counts as visible when its whole width lies between 0 and keyCount, with 0.01 of
        // slack for float error.
        return pos(p, code) > -0.01 && pos(p, code) < p.getKeyCount() - 0.99;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void drillFromHome() throws Exception {
        TestSupport.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabHelper.performClick();
        // Sits between the two taps so the fast-click guard lets the second one through.
        TestSupport.pastLastTap();
        home.findViewById(R.id.second_text).performClick();
        StaveActivity s = TestSupport.next(home);
        // A short idle lets the first exercise lay out and scroll the keyboard.
        idle(10);
        ActivityStaveBinding b = s.mDataBinding;
        PianoKeyBoard p = b.pianoView;
        // Copied so the first exercise's notes stay at hand after the drill moves on.
        List<StaffNote> notes = new ArrayList<>(b.staffView.getNoteList());
        assertEquals(6, notes.size());
        int first = notes.get(0).code;
        assertTrue(inView(p, first));
        // btnNext highlights the current note's key as a hint.
        b.btnNext.performClick();
        assertTrue(p.getKeyByKeycode(first).highlighted);
        // The white key right of the first note is a wrong answer: an error toast, and the wrong
        // count becomes 1.
        tap(p, pos(p, first) + 1);
        assertEquals(s.getString(R.string.err), toast());
        assertEquals("Wrong: 1", b.errText.getText().toString());
        for (int i = 0; i < 6; i++) {
            tap(p, pos(p, notes.get(i).code));
            assertEquals(s.getString(R.string.right), toast());
        }
        assertEquals("Correct: 6", b.rightText.getText().toString());
        assertEquals("Exercise 2", b.exerciseText.getText().toString());
        // Scrolls the keyboard to the far right; at 990 ms the index still sits at 6, past the
        // last note, and at 1000 ms the next exercise starts at index 0 with its note back in
        // view.
        p.move(1);
        idle(990);
        assertEquals(6, b.staffView.getCurrentIndex());
        idle(10);
        assertEquals(0, b.staffView.getCurrentIndex());
        assertTrue(inView(p, b.staffView.getCurrentNote().code));

        b.settingsButton.performClick();
        idle(10);
        StaffSettingDialog d = (StaffSettingDialog) ShadowDialog.getLatestDialog();
        // The first clef option starts selected; tapping the second sets the bass clef at once.
        assertTrue(d.mContentDataBinding.recycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivClassify).isSelected());
        d.mContentDataBinding.recycleView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(StaffClefType.BASS, StaffManager.getInstance().getStaffClefType());
        d.mContentDataBinding.ivPrompt.performClick();
        assertTrue(d.mContentDataBinding.ivPrompt.isSelected());
        // Scrolls away before confirming, so the confirm must bring the current note back into
        // view and, with the prompt on, highlight it.
        p.move(1);
        d.mContentDataBinding.thirdButton.performClick();
        idle(10);
        assertFalse(d.isShowing());
        for (StaffNote n : b.staffView.getNoteList()) assertEquals(StaffClefType.BASS, n.clef);
        int cur = b.staffView.getCurrentNote().code;
        assertTrue(inView(p, cur) && p.getKeyByKeycode(cur).highlighted);

        b.backButton.performClick();
        assertTrue(s.isFinishing());
        // A fresh activity shows the same counters, so they are kept outside the activity.
        b = Robolectric.buildActivity(StaveActivity.class).setup().get().mDataBinding;
        assertEquals("Correct: 6", b.rightText.getText().toString());
        assertEquals("Wrong: 1", b.errText.getText().toString());
        assertEquals("Exercise 2", b.exerciseText.getText().toString());
    }

    @Test
    public void notesOfClefAndAnswerChecking() {
        // Each clef's next exercise must hold six natural notes within that clef's lowest and
        // highest codes.
        for (StaffClefType t : StaffClefType.values()) {
            StaffManager.getInstance().setStaffClefType(t);
            List<StaffNote> l = StaffManager.getInstance().next();
            assertEquals(6, l.size());
            for (StaffNote n : l) assertTrue(n.clef == t && n.code >= t.lowest && n.code <= t.highest && StaffNote.isNatural(n.code));
        }
        StaffView v = new StaffView(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        v.setPressKeyListener((i, right, over) -> calls.add(i + " " + right + " " + over));
        v.setNoteList(List.of(new StaffNote(60, StaffClefType.TREBLE), new StaffNote(62, StaffClefType.TREBLE)));
        // Trace: 61 is wrong at index 0; 60 is right and moves on to index 1; 60 again is wrong
        // there; 62 is right and flags the end; 64 after the end reports nothing, so four calls in
        // all.
        v.pressKey(61);
        v.pressKey(60);
        v.pressKey(60);
        v.pressKey(62);
        v.pressKey(64);
        assertEquals(List.of("0 false false", "0 true false", "1 false false", "1 true true"), calls);
    }
}
