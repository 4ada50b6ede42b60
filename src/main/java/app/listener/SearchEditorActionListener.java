package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.SearchActivity;
import flc.ast.fragment.BookFragment;

/**
 * The keyboard's search action on the Book tab's search field: the same check as the search icon
 * (blank -> toast_search, else SearchActivity with the trimmed text).
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BookFragment fragment;
    public final int type;

    public SearchEditorActionListener(BookFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        String query = v.getText().toString().trim();
        if (TextUtils.isEmpty(query)) ToastUtils.showShort(R.string.toast_search);
        else SearchActivity.start(fragment.getContext(), query);
        return true;
    }
}
