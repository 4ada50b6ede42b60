/*
 * Drives the app's song screens under Robolectric. The home tabs, the classify list, the music
 * library and the collect screen must each show fixed item counts and cover images. Each must open
 * the trainer in practice or appreciate mode, depending on where a row is tapped. The trainer
 * tests start PianoTrainActivity on the "more" song group and step the main looper's clock by hand
 * against note times read from the same MIDI asset. open fills the shared fields c, t, b and t0,
 * so trainer tests call it first; until measures every wait from t0, which must be reset whenever
 * a song restarts.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.blankj.utilcode.util.PathUtils;
import com.stark.midi.lib.mid.MidiFile;
import com.stark.midi.lib.mid.event.MidiEvent;
import com.stark.midi.lib.model.MidFileProvider;
import com.stark.piano.lib.widget.*;

import flc.ast.activity.*;
import flc.ast.dialog.*;
import flc.ast.fragment.home.*;
import flc.ast.manager.*;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    /**
     * Title string ids the trainer shows for practice and appreciate mode; opens compares a new
     * trainer's title against one of them.
     */
    static final int P = R.string.practice_mode, A = R.string.appreciate_mode;
    /**
     * Main-looper uptime at which the current song run began; until and finish count from it.
     */
    long t0;
    ActivityController<PianoTrainActivity> c;
    PianoTrainActivity t;
    flc.ast.databinding.ActivityPianoTrainBinding b;

    /**
     * Advances the paused main-looper clock by ms and runs every task that falls due on the way.
     */
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Waits out the fast-click window first so a second tap within one test is not swallowed;
     * performClick returns true only when a click listener ran, so a view without one fails here.
     */
    static void click(View v) { TestSupport.pastLastTap(); assertTrue(v.performClick()); }

    /**
     * Measures and lays out the list at an exact 4000 by 4000 pixels so its holders get bound;
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so a row
     * beyond that area ends in a NullPointerException.
     */
    static View row(RecyclerView rv, int i) {
        int m = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        rv.measure(m, m);
        rv.layout(0, 0, 4000, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    // tapping v starts the trainer in this mode (title)
    static void opens(Activity from, View v, int title) {
        click(v);
        // Consumes the intent the click started and builds that activity, so each opens call
        // expects exactly one new start.
        PianoTrainActivity t = TestSupport.next(from);
        assertEquals(t.getString(title), t.mDataBinding.tvTitle.getText().toString());
    }

    /**
     * Resource id the image's drawable was created from, per the Robolectric shadow; tests compare
     * it with fixed drawable ids or check it is nonzero.
     */
    static int cover(View row) { return shadowOf(((ImageView) row.findViewById(R.id.ivMusicImg)).getDrawable()).getCreatedFromResId(); }

    static HomeActivity home() throws Exception {
        // The resource client's base address is set before the home screen is built and loads its
        // lists.
        TestSupport.server();
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Gives background loads half a second to deliver to the main thread.
        TestSupport.settle(500);
        return h;
    }

    @Test
    public void noteBookTab() throws Exception {
        HomeActivity h = home();
        click(h.mDataBinding.tabNoteBook);
        TestSupport.settle(500);
        // The note-book tab's fragment is registered as "tab1", the recommend tab's as "tab0".
        NoteBookFragment f = (NoteBookFragment) h.getSupportFragmentManager().findFragmentByTag("tab1");
        RecyclerView tiles = f.mDataBinding.rvBook, grid = f.mDataBinding.rvRecommend;
        assertEquals(4, tiles.getAdapter().getItemCount());
        assertEquals(20, grid.getAdapter().getItemCount());
        assertNotEquals(0, cover(row(grid, 19)));
        // The same grid row opens practice mode when the row is tapped and appreciate mode when
        // its preview icon is.
        opens(h, row(grid, 3), P);
        opens(h, row(grid, 3).findViewById(R.id.ivMusicItemPreview), A);
        click(row(tiles, 2));
        MusicClassifyListActivity c = TestSupport.next(h);
        // Tile position 2 opens the Dance group, matching tab 2 of the music library below.
        assertEquals("Dance", c.mDataBinding.titleText.getText().toString());
    }

    @Test
    public void recommendStrip() throws Exception {
        HomeActivity h = home();
        RecyclerView strip = ((RecommendFragment) h.getSupportFragmentManager().findFragmentByTag("tab0")).mDataBinding.rvRecommend;
        assertEquals(10, strip.getAdapter().getItemCount());
        assertNotEquals(0, cover(row(strip, 9)));
        opens(h, row(strip, 1), P);
        opens(h, row(strip, 1).findViewById(R.id.ivPlay), A);
    }

    @Test
    public void classifyList() {
        Activity h = Robolectric.buildActivity(Activity.class).setup().get();
        // Group index 1 is the classic group, so the list must hold every song
        // MidFileProvider.getClassic returns.
        MusicClassifyListActivity.start(h, 1);
        MusicClassifyListActivity c = TestSupport.next(h);
        RecyclerView rv = c.mDataBinding.musicList;
        assertEquals("Classics", c.mDataBinding.titleText.getText().toString());
        assertEquals(MidFileProvider.getClassic().size(), rv.getAdapter().getItemCount());
        assertNotNull(((ImageView) row(rv, 3).findViewById(R.id.ivClassifyImg)).getDrawable());
        opens(c, row(rv, 0).findViewById(R.id.clItem), A);
        opens(c, row(rv, 0).findViewById(R.id.ivRightItem), P);
        click(c.mDataBinding.backImage);
        assertTrue(c.isFinishing());
    }

    @Test
    public void musicLibrary() {
        PianoActivity p = Robolectric.buildActivity(PianoActivity.class).setup().get();
        click(p.mDataBinding.musicListButton);
        MusicListActivity m = TestSupport.next(p);
        RecyclerView tabs = m.mDataBinding.rvTab, grid = m.mDataBinding.recyclerView;
        assertEquals(4, tabs.getAdapter().getItemCount());
        // The library grid lays songs out five per row.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        click(row(tabs, 2));
        assertTrue(row(tabs, 2).findViewById(R.id.ivTabIcon).isSelected());
        assertEquals(MidFileProvider.getDance().size(), grid.getAdapter().getItemCount());
        // The third dance row shows this fixed drawable id, and favoriting it must store that same
        // id as the only entry in IconManager's collect list.
        assertEquals(2131230804, cover(row(grid, 2)));
        click(row(grid, 2).findViewById(R.id.imgFavorite));
        // Fresh PlayManager and IconManager instances see the favorite, so the collect state lives
        // outside any one instance.
        assertTrue(new PlayManager().isCollect(MidFileProvider.getDance().get(2)));
        assertEquals(Arrays.asList(2131230804), new IconManager().getCollectList());
        assertTrue(row(grid, 2).findViewById(R.id.imgFavorite).isSelected());
        // A second tap on the heart unselects it again.
        click(row(grid, 2).findViewById(R.id.imgFavorite));
        assertFalse(row(grid, 2).findViewById(R.id.imgFavorite).isSelected());
        opens(m, row(grid, 1).findViewById(R.id.imgPlay), A);
        opens(m, row(grid, 1), P);
        click(m.mDataBinding.ivBack);
        assertTrue(m.isFinishing());
    }

    @Test
    public void collectSongs() {
        // Seeds one collected song and one collected cover id before the collect screen opens; its
        // tab 1 must then list exactly that one entry with that cover.
        new PlayManager().add(MidFileProvider.getHot().get(1));
        new IconManager().add(2131230790);
        CollectActivity c = Robolectric.buildActivity(CollectActivity.class).setup().get();
        click(row(c.mDataBinding.tabList, 1));
        RecyclerView rv = c.mDataBinding.contentList;
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(2131230790, cover(row(rv, 0)));
        opens(c, row(rv, 0), P);
        opens(c, row(rv, 0).findViewById(R.id.ivMusicItemPreview), A);
    }

    // trainer on the "more" group, opened as the lists do
    void open(PianoMode mode, int pos) {
        // PianoTrainActivity.start is called from a bare activity, and the intent it fires is then
        // built into the trainer.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        PianoTrainActivity.start(a, MidFileProvider.getMore(), pos, mode);
        c = Robolectric.buildActivity(PianoTrainActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        b = (t = c.get()).mDataBinding;
        while (!b.pianoTrainView.isRunning()) TestSupport.settle(50);
        // Note times below are offsets from this moment.
        t0 = SystemClock.uptimeMillis();
    }

    static MidiFile song(int pos) throws Exception {
        // Parses the same asset the trainer plays, so the test knows each note's time and key.
        return new MidiFile(RuntimeEnvironment.getApplication().getAssets().open(MidFileProvider.getMore().get(pos).getPath()));
    }

    /**
     * The song's first note-on event; get throws if the song has none.
     */
    static MidiEvent firstNote(MidiFile f) { return f.events.stream().filter(MidiEvent::isNoteOn).findFirst().get(); }

    /**
     * Idles up to t0 + ms; the tests pass rising targets, so each wait picks up where the last
     * ended.
     */
    void until(long ms) { idle(t0 + ms - SystemClock.uptimeMillis()); }

    void press(int code) {
        PianoKeyBoard kb = b.pianoTrainView.getPianoKeyBoard();
        // Brings the key onto the visible keyboard before its rectangle is read.
        kb.checkMoveTo(code);
        kb.checkMoveTo(code);
        PianoKey k = kb.getKeyByKeycode(code);
        // Black keys are touched at 30 percent of the height and white keys at 80 percent, so the
        // touch lands on the wanted key and not a neighbour.
        float x = k.rect.centerX(), y = kb.getHeight() * (k.black ? .3f : .8f);
        kb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        kb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    Dialog finish(MidiFile f) {
        // Waits until 2050 ms past the song's length, about the same two-second lead the note
        // timings add, by which time the end dialog must be showing.
        until(f.getLengthMs() + 2050);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    // "text/stars lit"
    static String score(Dialog d) {
        RecyclerView stars = d.findViewById(R.id.rvRecommend);
        int lit = 0;
        // Counts how many of the first four star rows are selected.
        for (int i = 0; i < 4; i++) if (row(stars, i).findViewById(R.id.ivStar).isSelected()) lit++;
        return ((TextView) d.findViewById(R.id.tvScore)).getText() + "/" + lit;
    }

    @Test
    public void trainerAppreciate() throws Exception {
        open(PianoMode.APPRECIATE, 0);
        MidiFile f = song(0);
        MidiEvent e = firstNote(f);
        PianoKey k = b.pianoTrainView.getPianoKeyBoard().getKeyByKeycode(e.getNote());
        // In appreciate mode the trainer presses each note's key itself; 2100 ms after the first
        // note's time its key must be down.
        until(e.ms + 2100);
        assertTrue(k.pressed);
        Dialog d = finish(f);
        assertTrue(d instanceof AppreciateDialog);
        // firstButton replays the song: the dialog closes, the key is released and the run
        // restarts, so t0 is reset to now.
        click(d.findViewById(R.id.firstButton));
        t0 = SystemClock.uptimeMillis();
        assertFalse(d.isShowing() || k.pressed);
        until(e.ms + 2100);
        assertTrue(k.pressed);
        // secondButton switches to practice by opening a new trainer and finishing this one.
        opens(t, finish(f).findViewById(R.id.secondButton), P);
        assertTrue(t.isFinishing());
    }

    @Test
    public void trainerPractice() throws Exception {
        int last = MidFileProvider.getMore().size() - 1, n = 0;
        open(PianoMode.PRACTICE, last);
        MidiFile f = song(last);
        // Skips the first note-on, since n++ > 0 is false for it, and presses every later note at
        // its time; n ends as the total note-on count.
        for (MidiEvent e : f.events)
            if (e.isNoteOn() && n++ > 0) {
                until(e.ms + 2000);
                press(e.getNote());
            }
        // One more press, on key code 21, after the song's notes.
        press(21);
        Dialog d = finish(f);
        // Expected text is round(100·(n−1)/(n+1)) with all four stars lit; for n = 9 that is
        // 100·8/10 = 80, so "Score: 80 points/4".
        assertEquals("Score: " + Math.round(100f * (n - 1) / (n + 1)) + " points/4", score(d));
        click(d.findViewById(R.id.againButton));
        t0 = SystemClock.uptimeMillis();
        // The replay after again gets no presses, so the score is 0 with no star lit.
        assertEquals("Score: 0 points/0", score(finish(f)));
        // next moves on from the last song of the group to song 0, which the test then plays with
        // one press.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nextButton));
        TestSupport.settle(300);
        t0 = SystemClock.uptimeMillis();
        MidiEvent e = firstNote(f = song(0));
        until(e.ms + 2000);
        press(e.getNote());
        n = (int) f.events.stream().filter(MidiEvent::isNoteOn).count();
        // One correct press out of n notes must score round(100/n) and light one star; for n = 20
        // that is "Score: 5 points/1".
        assertEquals("Score: " + Math.round(100f / n) + " points/1", score(finish(f)));
    }

    @Test
    public void trainerControls() {
        open(PianoMode.APPRECIATE, 1);
        PianoKeyBoard kb = b.pianoTrainView.getPianoKeyBoard();
        PianoSeekBar bar = b.keyboardProgress;
        // Appreciate mode hides the record button.
        assertEquals(View.GONE, b.ivRecord.getVisibility());
        int keys = kb.getKeyCount();
        click(b.ivPianoKeysAdd);
        assertEquals(keys + 1, kb.getKeyCount());
        // The seek bar's ratio is the key count over 52; with 20 keys one add gives 21/52.
        assertEquals((keys + 1) / 52f, bar.getRatioKeyCountInScreen(), 0);
        click(b.ivPianoKeysSub);
        // Two removes after one add leave one key fewer than at the start.
        click(b.ivPianoKeysSub);
        assertEquals((keys - 1) / 52f, bar.getRatioKeyCountInScreen(), 0);
        // A touch at the bar's right end scrolls the keyboard fully right, progress 1.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), 5, 0));
        assertEquals(1, kb.getProgress(), 0);
        // Pausing the activity stops the train view and resuming starts it again.
        c.pause();
        assertFalse(b.pianoTrainView.isRunning());
        c.resume();
        assertTrue(b.pianoTrainView.isRunning());
        opens(t, b.ivPianoTrainMode, P);
        assertTrue(t.isFinishing());
    }

    @Test
    public void trainerRecords() {
        // The microphone permission is granted before the record button is tapped.
        TestSupport.grant(Manifest.permission.RECORD_AUDIO);
        open(PianoMode.PRACTICE, 0);
        click(b.ivRecord);
        assertEquals(View.GONE, b.ivRecord.getVisibility());
        assertEquals(View.VISIBLE, b.recordingStatusView.getVisibility());
        // Stopping at once gives a tip naming a three-second minimum and recording goes on, as the
        // second stop below shows.
        click(b.ivRecordStop);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(t.getString(R.string.record_too_short_tip, 3), toast.getText().toString());
        // After three seconds of main-looper time the same stop opens the name dialog.
        idle(3000);
        click(b.ivRecordStop);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.etName)).setText("take1");
        click(d.findViewById(R.id.recordConfirmButton));
        // Confirming writes the take as record/<name>.wav under PathUtils' files path, external
        // storage first, and brings the record button back.
        assertTrue(new File(PathUtils.getFilesPathExternalFirst() + "/record/take1.wav").isFile());
        assertEquals(View.VISIBLE, b.ivRecord.getVisibility());
        // Tapping the title closes the trainer.
        click(b.tvTitle);
        assertTrue(t.isFinishing());
    }
}
