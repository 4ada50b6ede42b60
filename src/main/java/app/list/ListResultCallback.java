package app.list;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.h_2;

import flc.ast.fragment.BookFragment;

import callback.ResultCallback;

import java.util.List;

/**
 * Type 0 fills the recommend-all adapter and any other type the recommend-note adapter. Both cast
 * result to a List.
 */
public final class ListResultCallback implements ResultCallback {
    public final int type;
    public final BookFragment fragment;

    public ListResultCallback(BookFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        switch (type) {
            case 0:
                // The cast runs before success is checked, so result must be a List or null even
                // on failure.
                List bookBeanList = (List) result;
                if (success) {
                    // The adapter is left unchanged when h_2.G is true for the list.
                    if (!h_2.G(bookBeanList)) {
                        BookFragment.getRecommendAllAdapter(fragment).setList(bookBeanList);
                    }
                } else {
                    // On failure msg goes to V_2.b and the adapter is not touched.
                    V_2.b(msg);
                }
                break;
            default:
                List bookBeanList2 = (List) result;
                if (success) {
                    if (!h_2.G(bookBeanList2)) {
                        BookFragment.getRecommendNoteAdapter(fragment).setList(bookBeanList2);
                    }
                } else {
                    V_2.b(msg);
                }
        }
    }
}
