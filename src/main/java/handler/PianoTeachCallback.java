package handler;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;

import flc.ast.adapter.PianoTeachAdapter;
import flc.ast.fragment.home.RecommendFragment;
import flc.ast.fragment.home.TeachFragment;

import java.util.List;

/**
 * Fills the teaching-article grid of a tab with a tag list: type 18 RecommendFragment, 19 TeachFragment.
 * On failure the grid stays as it is and the message is shown.
 */
public final class PianoTeachCallback implements ResultCallback {
    public final Object owner;
    public final int type;

    public PianoTeachCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        List list = (List) result;
        if (CollectionUtils.isEmpty(list)) return;
        PianoTeachAdapter adapter = type == 18 ? RecommendFragment.getPianoTeachAdapter((RecommendFragment) owner)
                : TeachFragment.getPianoTeachAdapter((TeachFragment) owner);
        adapter.setList(list);
    }
}
