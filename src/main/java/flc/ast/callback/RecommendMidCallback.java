/*
 * Gathers every MIDI entry from the provider's five categories into one list. The recommend
 * fragment appends that list to its full music list and then refreshes its hot section.
 */
package flc.ast.callback;

import com.stark.midi.lib.model.MidFileBean;
import com.stark.midi.lib.model.MidFileProvider;

import flc.ast.fragment.home.RecommendFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class RecommendMidCallback implements RxUtil.Callback {
    public final RecommendFragment fragment;

    public RecommendMidCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Categories are joined in the order hot, classic, children, dance, more, and nothing is
        // de-duplicated.
        List<MidFileBean> midFileBeans = new ArrayList<>();
        midFileBeans.addAll(MidFileProvider.getHot());
        midFileBeans.addAll(MidFileProvider.getClassic());
        midFileBeans.addAll(MidFileProvider.getChildrenSong());
        midFileBeans.addAll(MidFileProvider.getDance());
        midFileBeans.addAll(MidFileProvider.getMore());
        emitter.onNext(midFileBeans);
    }

    @Override
    public void accept(Object o) {
        List<MidFileBean> list = (List<MidFileBean>) o;
        RecommendFragment.getAllMusicList(fragment).addAll(list);
        // Runs after addAll so the refresh sees the newly added entries.
        RecommendFragment.refreshHotData(fragment);
    }
}
