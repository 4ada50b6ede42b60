package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PianoActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.databinding.ActivityHomeBinding;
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
        TestSupport.settle(300);
        HomeActivity home = TestSupport.next(splash);
        assertTrue(splash.isFinishing());
        ActivityHomeBinding b = home.mDataBinding;
        View[] tabs = {b.tabRecommend, b.tabNoteBook, b.tabTeach, b.tabBook, b.tabHelper};
        Class<?>[] types = {RecommendFragment.class, NoteBookFragment.class, TeachFragment.class, BookFragment.class, HelperFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            TestSupport.settle(100);
            Fragment shown = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (!f.isHidden()) shown = f;
            assertEquals(types[i], shown.getClass());
            assertTrue(tabs[i].isSelected());
        }
        b.pianoButton.performClick();
        assertEquals(PianoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
