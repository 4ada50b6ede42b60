/*
 * Switches five tabs in one container by the fragment tag "tab" plus the index. selectTab hides
 * every other fragment, then shows the tagged one or adds a new one from newTab, and commits at
 * once. The tab TextViews take their selected state by position, so mTabs must keep the same order
 * as newTab's switch.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BookFragment;
import flc.ast.fragment.HelperFragment;
import flc.ast.fragment.home.NoteBookFragment;
import flc.ast.fragment.home.RecommendFragment;
import flc.ast.fragment.home.TeachFragment;

import java.util.Arrays;

/**
 * Home: five tabs (Recommend, music book, Teach, Book, Helper) sharing fragmentContainer, each fragment
 * made on its first visit and then kept (hidden/shown); the piano button opens PianoActivity.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tabRecommend, mDataBinding.tabNoteBook, mDataBinding.tabTeach,
                mDataBinding.tabBook, mDataBinding.tabHelper};
        for (TextView tab : mTabs) tab.setOnClickListener(this);
        mDataBinding.pianoButton.setOnClickListener(this);
        // Fragments restored after recreation are found by tag, so this call shows them instead of
        // adding duplicates.
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // indexOf maps the tapped view to its tab, so tapping tabBook gives 3 and selects
        // BookFragment.
        if (v == mDataBinding.pianoButton) startActivity(PianoActivity.class);
        else if (Arrays.asList(mTabs).contains(v)) selectTab(Arrays.asList(mTabs).indexOf(v));
    }

    private void selectTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment target = fm.findFragmentByTag("tab" + index);
        // Hides every other fragment the manager holds, whether or not it is a tab.
        for (Fragment f : fm.getFragments()) if (f != target) ft.hide(f);
        if (target == null) ft.add(R.id.fragmentContainer, newTab(index), "tab" + index);
        else ft.show(target);
        // commitNow applies the change at once, so a quick second tap finds the added fragment by
        // its tag.
        ft.commitNow();
        for (int i = 0; i < mTabs.length; i++) mTabs[i].setSelected(i == index);
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0: return new RecommendFragment();
            case 1: return new NoteBookFragment();
            case 2: return new TeachFragment();
            case 3: return new BookFragment();
            // Any index past 3 falls through to HelperFragment.
            default: return new HelperFragment();
        }
    }
}
