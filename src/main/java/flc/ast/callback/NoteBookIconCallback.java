package flc.ast.callback;

import flc.ast.fragment.home.NoteBookFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class NoteBookIconCallback implements RxUtil.Callback {
    public final NoteBookFragment fragment;

    public NoteBookIconCallback(NoteBookFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs the nine a_2.w calls against one fresh list and emits that list once, so the fragment
     * gets the whole set in a single accept call.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        ArrayList<Integer> allImages = new ArrayList<>();
        androidx.databinding.a_2.w(2131230784, allImages, 2131230795, 2131230804, 2131230814);
        androidx.databinding.a_2.w(2131230815, allImages, 2131230816, 2131230817, 2131230818);
        androidx.databinding.a_2.w(2131230819, allImages, 2131230785, 2131230786, 2131230787);
        androidx.databinding.a_2.w(2131230788, allImages, 2131230789, 2131230790, 2131230791);
        androidx.databinding.a_2.w(2131230792, allImages, 2131230793, 2131230794, 2131230796);
        androidx.databinding.a_2.w(2131230797, allImages, 2131230798, 2131230799, 2131230800);
        androidx.databinding.a_2.w(2131230801, allImages, 2131230802, 2131230803, 2131230805);
        androidx.databinding.a_2.w(2131230806, allImages, 2131230807, 2131230808, 2131230809);
        androidx.databinding.a_2.w(2131230810, allImages, 2131230811, 2131230812, 2131230813);
        emitter.onNext(allImages);
    }

    @Override
    public void accept(Object o) {
        // Appends to the fragment's icon list instead of replacing it, so each run adds another
        // copy. Unlike the MIDI callback, no refresh follows.
        List<Integer> list = (List<Integer>) o;
        NoteBookFragment.getImageIconList(fragment).addAll(list);
    }
}
