/*
 * Launches the splash screen and lets it forward to HomeActivity. It then clicks each of the five
 * bottom tabs in turn, checking the tab's label, that the visible fragment is the matching type,
 * and that only that tab is selected. Finally, the piano button must start PianoActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PianoActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.BookFragment;
import flc.ast.fragment.HelperFragment;
import flc.ast.fragment.home.NoteBookFragment;
import flc.ast.fragment.home.RecommendFragment;
import flc.ast.fragment.home.TeachFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherGoesHomeAndTabsSwitch() throws Exception {
        TestSupport.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash needs 300 ms of settled time to hand over before the next started activity is
        // read.
        TestSupport.settle(300);
        HomeActivity home = TestSupport.next(splash);
        // The splash must finish itself rather than stay under HomeActivity.
        assertTrue(splash.isFinishing());
        int[] ids = {R.id.tabRecommend, R.id.tabNoteBook, R.id.tabTeach, R.id.tabBook, R.id.tabHelper};
        String[] words = {"Home", "Songbook", "Lessons", "Sheets", "Tools"};
        // The first tab starts selected before any click.
        assertTrue(home.findViewById(ids[0]).isSelected());
        Class<?>[] types = {RecommendFragment.class, NoteBookFragment.class, TeachFragment.class, BookFragment.class, HelperFragment.class};
        for (int i = 0; i < ids.length; i++) {
            TextView tab = home.findViewById(ids[i]);
            assertEquals(words[i], tab.getText().toString());
            tab.performClick();
            TestSupport.settle(100);
            Fragment shown = null;
            // The last non-hidden fragment in the manager is taken as the shown one.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (!f.isHidden()) shown = f;
            assertEquals(types[i], shown.getClass());
            // Every tab is checked on each round: it must be selected exactly when it is the tab
            // just clicked.
            for (int id : ids) assertEquals(id == ids[i], home.findViewById(id).isSelected());
        }
        TextView piano = home.findViewById(R.id.pianoButton);
        assertEquals("Piano", piano.getText().toString());
        piano.performClick();
        // The shadow only records the intent, so this checks the target class without running
        // PianoActivity.
        assertEquals(PianoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
