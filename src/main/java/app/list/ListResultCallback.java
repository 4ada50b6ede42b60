/*
 * Delivers a list result to one of a BookFragment's adapters chosen by type. Type 0 fills the
 * recommend-all adapter, and any other value fills the recommend-note adapter.
 */
package app.list;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.BookFragment;

import callback.ResultCallback;

import java.util.List;

public final class ListResultCallback implements ResultCallback {
    public final int type;
    public final BookFragment fragment;

    /**
     * type picks which adapter onResult fills.
     */
    public ListResultCallback(BookFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        switch (type) {
            case 0:
                // result is cast before success is checked, so a non-List result throws
                // ClassCastException even when success is false; a null result passes the cast.
                List allNotes = (List) result;
                if (success) {
                    // The adapter is left unchanged when the list is empty.
                    if (!CollectionUtils.isEmpty(allNotes)) {
                        BookFragment.getRecommendAllAdapter(fragment).setList(allNotes);
                    }
                } else {
                    // On failure msg is shown as a toast and the adapter is not touched.
                    ToastUtils.showShort(msg);
                }
                break;
            // Every type other than 0 lands here, with the same empty-list and failure handling as
            // case 0.
            default:
                List recommendNotes = (List) result;
                if (success) {
                    if (!CollectionUtils.isEmpty(recommendNotes)) {
                        BookFragment.getRecommendNoteAdapter(fragment).setList(recommendNotes);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
        }
    }
}
