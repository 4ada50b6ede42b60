/*
 * A bottom-anchored dialog that shows every BeatSoundType in a three-column grid with the current
 * one highlighted and, on confirm, applies the chosen sound to the metronome. The caller sets the
 * current type before initView, so its index becomes the adapter's selected position. Taps go to a
 * PickerSelectListener holding this dialog and the adapter, and the static setter also writes the
 * current type. Confirm writes the type's name to the screen's timbre label and the type to the
 * beat setting manager, through the listener cast to MetronomeCallback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listener.MetronomeCallback;

import app.ui.TimbreListener;

import com.stark.beat.lib.core.BeatSoundType;

import flc.ast.R;
import flc.ast.activity.MetronomeActivity;
import flc.ast.adapter.TimbreAdapter;
import flc.ast.databinding.DialogTimbreBinding;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import listener.PickerSelectListener;

/**
 * 音色
 */
public class TimbreDialog extends BaseSmartDialog<DialogTimbreBinding> implements View.OnClickListener {

    private TimbreListener listener;
    /**
     * Compared in initView to place the highlight, and read on confirm as the value to apply.
     */
    private BeatSoundType currentBeatSoundType;

    public TimbreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_timbre;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        List<BeatSoundType> beatSoundTypes;
        BeatSoundType[] values = BeatSoundType.values();
        // An enum with no constants yields the empty list here, and the grid shows nothing.
        if (values == null || values.length == 0) {
            beatSoundTypes = Collections.emptyList();
        } else {
            beatSoundTypes = Arrays.asList(values);
        }
        int position = 0;
        for (int i = 0; i < beatSoundTypes.size(); i++) {
            // Identity comparison works for enum constants; a null or unset current type matches
            // nothing and leaves position 0, the first type.
            if (beatSoundTypes.get(i) == currentBeatSoundType) {
                position = i;
                break;
            }
        }
        mDataBinding.timbreList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        TimbreAdapter timbreAdapter = new TimbreAdapter();
        timbreAdapter.selectedPosition = position;
        mDataBinding.timbreList.setAdapter(timbreAdapter);
        timbreAdapter.setList(beatSoundTypes);
        timbreAdapter.setOnItemClickListener(new PickerSelectListener(12, this, timbreAdapter));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.timbreCancelButton) {
            dismiss();
        } else if (id == R.id.timbreConfirmButton) {
            dismiss();
            if (listener != null) {
                MetronomeActivity activity = ((MetronomeCallback) listener).activity;
                activity.mDataBinding.tvTimbre.setText(currentBeatSoundType.getName());
                MetronomeActivity.getBeatSettingManager(activity).setBeatSoundType(currentBeatSoundType);
            }
        }
    }

    public void setListener(TimbreListener listener) {
        this.listener = listener;
    }


    public void setTimbre(BeatSoundType beatSoundType) {
        this.currentBeatSoundType = beatSoundType;
    }

    public static void setCurrentBeatSoundType(TimbreDialog dialog, BeatSoundType type) {
        dialog.currentBeatSoundType = type;
    }
}
