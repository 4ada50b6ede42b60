/*
 * Loads a fixed list of 36 cover drawable ids and passes it to the notebook fragment, which
 * appends it to its own icon list. The ids are added in a fixed, mixed order: 01, 12, 21, 31 to
 * 36, then the remaining numbers ascending. The fragment's list receives them in that order.
 */
package flc.ast.callback;

import flc.ast.R;
import flc.ast.fragment.home.NoteBookFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class NoteBookIconCallback implements RxUtil.Callback {
    /**
     * Fragment whose icon list receives the ids; it is held for as long as this callback lives.
     */
    public final NoteBookFragment fragment;

    public NoteBookIconCallback(NoteBookFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Adds the 36 cover ids to one fresh list and emits that list once, so the fragment
     * gets the whole set in a single accept call.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        ArrayList<Integer> allImages = new ArrayList<>();
        allImages.add(R.drawable.cover_01); allImages.add(R.drawable.cover_12); allImages.add(R.drawable.cover_21); allImages.add(R.drawable.cover_31);
        allImages.add(R.drawable.cover_32); allImages.add(R.drawable.cover_33); allImages.add(R.drawable.cover_34); allImages.add(R.drawable.cover_35);
        allImages.add(R.drawable.cover_36); allImages.add(R.drawable.cover_02); allImages.add(R.drawable.cover_03); allImages.add(R.drawable.cover_04);
        allImages.add(R.drawable.cover_05); allImages.add(R.drawable.cover_06); allImages.add(R.drawable.cover_07); allImages.add(R.drawable.cover_08);
        allImages.add(R.drawable.cover_09); allImages.add(R.drawable.cover_10); allImages.add(R.drawable.cover_11); allImages.add(R.drawable.cover_13);
        allImages.add(R.drawable.cover_14); allImages.add(R.drawable.cover_15); allImages.add(R.drawable.cover_16); allImages.add(R.drawable.cover_17);
        allImages.add(R.drawable.cover_18); allImages.add(R.drawable.cover_19); allImages.add(R.drawable.cover_20); allImages.add(R.drawable.cover_22);
        allImages.add(R.drawable.cover_23); allImages.add(R.drawable.cover_24); allImages.add(R.drawable.cover_25); allImages.add(R.drawable.cover_26);
        allImages.add(R.drawable.cover_27); allImages.add(R.drawable.cover_28); allImages.add(R.drawable.cover_29); allImages.add(R.drawable.cover_30);
        emitter.onNext(allImages);
    }

    @Override
    public void accept(Object o) {
        // The object is the list that doBackground emitted. The cast is unchecked, so any other
        // emitted type would fail here or later, when an element is read.
        List<Integer> list = (List<Integer>) o;
        // Appends rather than replaces, so each run adds another 36 ids to whatever the list
        // already holds.
        NoteBookFragment.getImageIconList(fragment).addAll(list);
    }
}
