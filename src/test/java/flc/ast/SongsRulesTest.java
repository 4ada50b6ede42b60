/*
 * Checks rules that need no screen flow. MIDI event times in milliseconds must follow the tempo
 * map. Practice scores must map to star counts. Favourites saved through one PlayManager must be
 * visible to later instances.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.app.Activity;

import com.stark.midi.lib.mid.MidiFile;
import com.stark.midi.lib.mid.event.MidiEvent;
import com.stark.midi.lib.model.*;

import flc.ast.dialog.PracticeDialog;
import flc.ast.manager.PlayManager;

import java.io.ByteArrayInputStream;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SongsRulesTest {
    @Test
    public void midiTempoAndNoteTiming() throws Exception {
        // 96 ticks a beat; 120 bpm, 240 bpm from tick 96; running status; 2-byte delta
        MidiFile f = new MidiFile(new ByteArrayInputStream(HexFormat.of().parseHex("4D546864000000060001000200604D54726B00000012"
                + "00FF510307A12060FF510303D09000FF2F004D54726B0000001300903C64603C00004064814080400000FF2F00")));
        // Lists each note-on and note-off with its note number and time in ms. The expected times
        // have a second tempo event at tick 96 folded in, and the file's length equals the last
        // note-off.
        StringBuilder s = new StringBuilder();
        for (MidiEvent e : f.events) if (e.isNoteOn() || e.isNoteOff()) s.append(e.isNoteOn() ? " on" : " off").append(e.getNote()).append('@').append(e.ms);
        assertEquals(" on60@0 off60@500 on64@500 off64@1000", s.toString());
        assertEquals(1000, f.getLengthMs());
    }

    @Test
    public void practiceStarsFollowScoreBuckets() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Pairs each score with its stars. The bucket edges therefore fall between 20 and 21,
        // between 40 and 41, and between 80 and 81.
        int[] scores = {0, 20, 21, 41, 80, 81}, stars = {0, 1, 2, 3, 3, 4};
        for (int i = 0; i < scores.length; i++) {
            // A fresh dialog for each score, dismissed after the check so the next one starts
            // clean.
            PracticeDialog d = new PracticeDialog(a);
            d.setScore(scores[i]);
            d.show();
            assertEquals("Score: " + scores[i] + " points/" + stars[i], SongsTest.score(d));
            d.dismiss();
        }
    }

    @Test
    public void favouritesSurviveNewManager() {
        // Each add, delete and read goes through a new PlayManager, so favourites must be stored
        // outside the instance. After deleting a, only b remains.
        MidFileBean a = MidFileProvider.getHot().get(0), b = MidFileProvider.getDance().get(1);
        new PlayManager().add(a);
        new PlayManager().add(b);
        PlayManager m = new PlayManager();
        assertTrue(m.isCollect(a) && m.isCollect(b));
        assertFalse(m.isCollect(MidFileProvider.getHot().get(1)));
        new PlayManager().del(a);
        assertEquals(Arrays.asList(b), new PlayManager().getCollectList());
    }
}
