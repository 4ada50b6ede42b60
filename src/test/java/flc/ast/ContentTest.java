/*
 * End-to-end Robolectric tests of the content screens against a local ResServer. Each test starts
 * from a fresh HomeActivity, switches tabs or launches detail activities, and waits for
 * asynchronous loads by polling. It then asserts on list counts, row texts, started intents and
 * the favourites kept by the manager classes. Private helpers wrap tab switching, tapping, row
 * lookup, toast reading and direct StkResApi calls that turn a callback into a returned array.
 * Setting srv.failure makes requests fail with that message.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;
import com.stark.midi.lib.model.MidFileBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import callback.ResultCallback;
import flc.ast.activity.*;
import flc.ast.databinding.*;
import flc.ast.fragment.BookFragment;
import flc.ast.fragment.home.RecommendFragment;
import flc.ast.fragment.home.TeachFragment;
import flc.ast.manager.*;
import server.ResServer;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ContentTest {
    /**
     * Tag whose list holds nine sheets in the test data: pages of four give 4, 4 and then 1 item.
     */
    private static final String ALL = "IkLO3kRC2VB";
    private ResServer srv;
    private HomeActivity home;
    private ActivityHomeBinding hb;

    @Before
    public void setUp() throws Exception {
        srv = TestSupport.server();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        hb = home.mDataBinding;
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.server();
    }

    /**
     * Returns the first non-hidden fragment after the click, or null when every fragment is
     * hidden.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(View tab) {
        tab.performClick();
        TestSupport.settle(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return (T) f;
        return null;
    }

    private static void waitFor(BooleanSupplier c) {
        // Polls at most 100 times, settling 50 ms each, so about five seconds. The final assert
        // makes a timeout fail instead of passing silently.
        for (int i = 0; i < 100 && !c.getAsBoolean(); i++) TestSupport.settle(50);
        assertTrue(c.getAsBoolean());
    }

    private static void tap(View v) {
        TestSupport.pastLastTap();
        v.performClick();
        TestSupport.settle(200);
    }

    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Reads the text of the default toast view's message field, or null if no toast was shown
        // since the last reset.
        return t == null ? null : text(t.getView(), android.R.id.message);
    }

    private static View row(RecyclerView rv, int i) {
        // The row is scrolled into view first because findViewByPosition returns null for
        // positions not currently laid out.
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static int count(RecyclerView rv) {
        // Counts zero while no adapter is set yet, so waitFor can poll before the list loads.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Object[] call(Consumer<ResultCallback> req) {
        Object[] r = new Object[3];
        // The array holds ok, message and data in slots 0 to 2. Slot 0 turns non-null only when
        // the callback runs, and waitFor relies on that.
        req.accept((ok, msg, data) -> { r[0] = ok; r[1] = msg; r[2] = data; });
        waitFor(() -> r[0] != null);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static List<StkResBean> tag(String tag, int page, int size) {
        // The tag id is appended to the list endpoint path. The page and size go through
        // createParamMap.
        return (List<StkResBean>) call(cb -> StkResApi.getTagResourceList(null,
                "http://api.example/api/tag/getTagResourceList/" + tag, StkResApi.createParamMap(page, size), cb))[2];
    }

    private static StkResSetBean search(String key, int page, int size) {
        return (StkResSetBean) call(cb -> StkResApi.searchResource(null, key, StkResApi.createParamMap(page, size), cb))[2];
    }

    private static List<String> names(List<StkResBean> list) {
        List<String> out = new ArrayList<>();
        for (StkResBean b : list) out.add(b.getName());
        return out;
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String started(Activity a) {
        return next(a).getComponent().getClassName();
    }

    @Test
    public void teachAndRecommendGridsOpenArticles() {
        RecyclerView rv = this.<RecommendFragment>tab(hb.tabRecommend).mDataBinding.rvTeach;
        waitFor(() -> count(rv) == 4);
        tap(row(rv, 0));
        assertEquals(EssayDetailActivity.class.getName(), started(home));
        RecyclerView tv = this.<TeachFragment>tab(hb.tabTeach).mDataBinding.recycleView;
        waitFor(() -> count(tv) == 7);
        View r = row(tv, 2);
        assertEquals("Reading the treble clef", text(r, R.id.tvTeachName));
        // The popularity text must be digits followed by non-digits, such as 12 then a word.
        assertTrue(text(r, R.id.tvTeachHot).matches("\\d+\\D+"));
        waitFor(() -> ((ImageView) r.findViewById(R.id.ivTeachImg)).getDrawable() != null);
        tap(r);
        EssayDetailActivity e = TestSupport.next(home);
        // The third row, index 2, must load page a3 from the test server.
        assertEquals(srv.base() + "/page/a3.html", shadowOf(e.mDataBinding.browser).getLastLoadedUrl());
    }

    @Test
    public void essayDetailCollectsSharesAndGoesBack() {
        StkResBean a = tag("uide8sj59vx", 1, 1).get(0);
        EssayDetailActivity.start(home, a);
        EssayDetailActivity e = TestSupport.next(home);
        ActivityEssayDetailBinding b = e.mDataBinding;
        assertEquals(a.getUrl(), shadowOf(b.browser).getLastLoadedUrl());
        tap(b.ivCollect);
        assertTrue(b.ivCollect.isSelected() && new TeachManager().isCollect(a));
        tap(b.ivCollect);
        // A second tap removes the article from favourites again and clears the icon.
        assertFalse(b.ivCollect.isSelected() || new TeachManager().isCollect(a));
        tap(b.moreImage);
        // The started intent is a chooser whose EXTRA_INTENT holds the actual share intent
        // carrying the URL.
        Intent share = next(e).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
        tap(b.backImage);
        assertTrue(e.isFinishing());
    }

    @Test
    public void bookTabListsOpenNotes() {
        BookFragment f = tab(hb.tabBook);
        // Both lists load asynchronously: five recommended sheets and all nine sheets.
        waitFor(() -> count(f.mDataBinding.rvRecommend) == 5 && count(f.mDataBinding.rvAll) == 9);
        tap(row(f.mDataBinding.rvAll, 2));
        // The started intent carries the sheet's name in its "content" extra.
        assertEquals("Fur Elise sheet", next(home).getStringExtra("content"));
        tap(row(f.mDataBinding.rvRecommend, 0));
        NoteDetailActivity n = TestSupport.next(home);
        assertEquals("Twinkle Twinkle Little Star sheet", n.mDataBinding.nameText.getText().toString());
    }

    @Test
    public void noteDetailCollectsViewsAndGoesBack() {
        StkResBean n = tag(ALL, 1, 1).get(0);
        NoteDetailActivity.start(home, n, "Ode");
        NoteDetailActivity d = TestSupport.next(home);
        ActivityNoteDetailBinding b = d.mDataBinding;
        assertEquals(n.getName(), b.nameText.getText().toString());
        assertEquals("Ode", b.descText.getText().toString());
        waitFor(() -> b.thumbImage.getDrawable() != null);
        tap(b.collectButton);
        assertTrue(b.collectButton.isSelected() && new NoteManager().isCollect(n));
        tap(b.collectButton);
        assertFalse(b.collectButton.isSelected() || new NoteManager().isCollect(n));
        tap(b.thumbContainer);
        assertEquals(ImageViewerActivity.class.getName(), started(d));
        assertEquals(Arrays.asList(n.getThumbUrl()), ImageViewerSpec.INSTANCE.listData);
        tap(b.backButton);
        assertTrue(d.isFinishing());
    }

    @Test
    public void searchFromBookTab() {
        FragmentBookBinding fb = this.<BookFragment>tab(hb.tabBook).mDataBinding;
        // A blank query, by button or by the keyboard search action, only toasts and starts no
        // activity.
        fb.etSearch.setText("  ");
        tap(fb.ivSearch);
        assertEquals(home.getString(R.string.toast_search), toast());
        ShadowToast.reset();
        fb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(home.getString(R.string.toast_search), toast());
        assertNull(next(home));
        fb.etSearch.setText("zzz");
        fb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivitySearchBinding e = TestSupport.<SearchActivity>next(home).mDataBinding;
        waitFor(() -> e.emptyView.getVisibility() == View.VISIBLE);
        // Surrounding spaces do not stop this query from searching; it returns 4 notes and 7
        // articles.
        fb.etSearch.setText(" in ");
        tap(fb.ivSearch);
        SearchActivity s = TestSupport.next(home);
        ActivitySearchBinding b = s.mDataBinding;
        waitFor(() -> count(b.rvNote) == 4);
        assertEquals(View.GONE, b.emptyView.getVisibility());
        assertEquals(7, count(b.rvSearch));
        // Article results are laid out in two columns.
        assertEquals(2, ((GridLayoutManager) b.rvSearch.getLayoutManager()).getSpanCount());
        tap(row(b.rvSearch, 0));
        assertEquals(EssayDetailActivity.class.getName(), started(s));
        tap(row(b.rvNote, 0));
        assertEquals("Twinkle Twinkle Little Star sheet", next(s).getStringExtra("content"));
    }

    @Test
    public void collectTabsFollowFavourites() {
        List<StkResBean> notes = tag(ALL, 1, 2);
        new TeachManager().add(tag("uide8sj59vx", 1, 1).get(0));
        for (StkResBean n : notes) new NoteManager().add(n);
        new PlayManager().add(new MidFileBean("Song", "/s.mid"));
        new IconManager().add(R.drawable.ic_action);
        tap(this.<BookFragment>tab(hb.tabBook).mDataBinding.ivCollect);
        // CollectActivity is built from the recorded intent, because the shadow only records
        // starts and does not run them.
        ActivityController<CollectActivity> cc = Robolectric.buildActivity(CollectActivity.class,
                next(home)).setup();
        CollectActivity ca = cc.get();
        ActivityCollectBinding b = ca.mDataBinding;
        assertEquals(1, count(b.contentList));
        tap(row(b.contentList, 0));
        EssayDetailActivity e = TestSupport.next(ca);
        tap(e.mDataBinding.ivCollect);
        // Pausing and resuming lets the list reload after the article was uncollected in the
        // detail screen, which leaves it empty.
        cc.pause().resume();
        assertEquals(View.VISIBLE, b.noDataView.getVisibility());
        // Tab 1 holds the PlayManager song, which opens PianoTrainActivity. Tab 2 holds the two
        // collected notes.
        tap(row(b.tabList, 1));
        tap(row(b.contentList, 0));
        assertEquals(PianoTrainActivity.class.getName(), started(ca));
        tap(row(b.tabList, 2));
        assertEquals(View.GONE, b.noDataView.getVisibility());
        assertEquals(2, count(b.contentList));
        tap(row(b.contentList, 1));
        assertEquals(notes.get(1).getName(), next(ca).getStringExtra("content"));
        tap(b.backImage);
        assertTrue(ca.isFinishing());
    }

    @Test
    public void serverFailureLeavesListsAndShowsMessage() {
        // From here on, every server request fails with this message.
        srv.failure = "server down";
        TeachFragment t = tab(hb.tabTeach);
        failed();
        assertEquals(0, count(t.mDataBinding.recycleView));
        BookFragment f = tab(hb.tabBook);
        failed();
        assertEquals(0, count(f.mDataBinding.rvAll) + count(f.mDataBinding.rvRecommend));
        SearchActivity.start(home, "in");
        SearchActivity s = TestSupport.next(home);
        failed();
        assertEquals(0, count(s.mDataBinding.rvSearch) + count(s.mDataBinding.rvNote));
    }

    private static void failed() {
        // Waits for a toast, then settles 300 ms so that a later toast replaces an earlier one
        // before the assert. It resets afterwards so the next check starts empty.
        waitFor(() -> toast() != null);
        TestSupport.settle(300);
        assertEquals("server down", toast());
        ShadowToast.reset();
    }

    @Test
    public void serverAnswersPagedFilteredOrFailed() {
        // Page 2 at size 4 returns items 5 to 8 of the nine, page 3 the ninth, and page 4 an empty
        // list rather than an error.
        assertEquals(Arrays.asList("Jingle Bells sheet", "Happy Birthday sheet", "Minuet in G sheet", "Little Bee sheet"),
                names(tag(ALL, 2, 4)));
        assertEquals(Arrays.asList("Moonlight Sonata sheet"), names(tag(ALL, 3, 4)));
        assertTrue(tag(ALL, 4, 4).isEmpty());
        // Search ignores case: "CLEF" and "clef" match the same two articles, and page 2 of size 1
        // returns the second.
        StkResSetBean s = search("CLEF", 1, 20);
        assertEquals(Arrays.asList("Reading the treble clef", "Reading the bass clef"), names(s.articleList));
        assertTrue(s.imageList.isEmpty());
        assertEquals(Arrays.asList("Reading the bass clef"), names(search("clef", 2, 1).articleList));
        srv.failure = "down";
        assertArrayEquals(new Object[]{false, "down", null}, call(cb -> StkResApi.searchResource(null, "in", null, cb)));
        // An unreachable API base gives a failure with a non-empty message instead of the server's
        // own text.
        System.setProperty("stk.api.base", "http://localhost:1");
        Object[] r = call(cb -> StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/" + ALL, null, cb));
        assertEquals(false, r[0]);
        assertFalse(((String) r[1]).isEmpty());
    }

    @Test
    public void favouritesKeptAcrossInstances() {
        // New manager instances see each other's additions, so favourites are stored outside the
        // instance that added them.
        List<StkResBean> l = tag("Qt6cU1oL9ng", 1, 2);
        new TeachManager().add(l.get(0));
        new NoteManager().add(l.get(1));
        assertTrue(new TeachManager().isCollect(tag("Qt6cU1oL9ng", 1, 1).get(0)));
        assertFalse(new NoteManager().isCollect(l.get(0)));
        assertEquals(names(l.subList(1, 2)), names(new NoteManager().getCollectList()));
        new TeachManager().del(l.get(0));
        assertTrue(new TeachManager().getCollectList().isEmpty());
    }
}
