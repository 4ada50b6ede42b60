package flc.ast.callback;

import flc.ast.fragment.home.RecommendFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class RecommendIconCallback implements RxUtil.Callback {
    public final RecommendFragment fragment;

    public RecommendIconCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Adds the 36 cover ids to one fresh list and emits it once, so accept is called a
     * single time with the whole set.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        ArrayList<Integer> allImages = new ArrayList<>();
        allImages.add(2131230784); allImages.add(2131230795); allImages.add(2131230804); allImages.add(2131230814);
        allImages.add(2131230815); allImages.add(2131230816); allImages.add(2131230817); allImages.add(2131230818);
        allImages.add(2131230819); allImages.add(2131230785); allImages.add(2131230786); allImages.add(2131230787);
        allImages.add(2131230788); allImages.add(2131230789); allImages.add(2131230790); allImages.add(2131230791);
        allImages.add(2131230792); allImages.add(2131230793); allImages.add(2131230794); allImages.add(2131230796);
        allImages.add(2131230797); allImages.add(2131230798); allImages.add(2131230799); allImages.add(2131230800);
        allImages.add(2131230801); allImages.add(2131230802); allImages.add(2131230803); allImages.add(2131230805);
        allImages.add(2131230806); allImages.add(2131230807); allImages.add(2131230808); allImages.add(2131230809);
        allImages.add(2131230810); allImages.add(2131230811); allImages.add(2131230812); allImages.add(2131230813);
        emitter.onNext(allImages);
    }

    @Override
    public void accept(Object o) {
        // Appends to the fragment's icon list rather than replacing it, so each run adds another
        // copy. No refresh is triggered here, unlike the MIDI callback.
        List<Integer> list = (List<Integer>) o;
        RecommendFragment.getImageIconList(fragment).addAll(list);
    }
}
