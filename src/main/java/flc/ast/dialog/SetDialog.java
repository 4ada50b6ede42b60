/*
 * A top-anchored settings panel for the metronome with three toggles (flash, vibration, human
 * voice) and a shortcut to the beat recording screen. The caller seeds the three flags through the
 * setters before initView, which mirrors them into the buttons' selected state. Each tap then
 * flips the local flag, updates the button and writes the new value to the metronome's beat
 * setting manager. The listener must be a MetronomeCallback, because its activity is how the
 * dialog reaches both the manager and the recording screen.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.listener.MetronomeCallback;

import app.ui.SetListener;

import flc.ast.R;
import flc.ast.activity.BeatRecordActivity;
import flc.ast.activity.MetronomeActivity;
import flc.ast.databinding.DialogSetBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 设置（闪光灯、震动等）
 */
public class SetDialog extends BaseSmartDialog<DialogSetBinding> implements View.OnClickListener {
    private SetListener listener;
    /**
     * Local copy of the flash setting. It is the source for both the button state and each write,
     * so a setter call after the view is built does not update the button.
     */
    private boolean hasOpenFlash;
    private boolean hasOpenVibrate;
    private boolean hasOpenHuman;

    public SetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public void initView(View v) {
        mDataBinding.flashButton.setSelected(hasOpenFlash);
        mDataBinding.vibrateButton.setSelected(hasOpenVibrate);
        mDataBinding.humanButton.setSelected(hasOpenHuman);

        mDataBinding.recordButton.setOnClickListener(this);
        mDataBinding.flashButton.setOnClickListener(this);
        mDataBinding.vibrateButton.setOnClickListener(this);
        mDataBinding.humanButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recordButton:
                // The dialog closes before the new screen starts; with no listener set, this
                // button only closes the dialog.
                dismiss();
                if (listener != null) {
                    ((MetronomeCallback) listener).activity.startActivity(BeatRecordActivity.class);
                }
                break;
            case R.id.flashButton:
                // The flag flips first so the button and the manager get the same new value, e.g.
                // false becomes true and both receive true.
                hasOpenFlash = !hasOpenFlash;
                mDataBinding.flashButton.setSelected(hasOpenFlash);
                if (listener != null) {
                    MetronomeActivity.getBeatSettingManager(((MetronomeCallback) listener).activity).setOpenFlash(hasOpenFlash);
                }
                break;
            case R.id.vibrateButton:
                hasOpenVibrate = !hasOpenVibrate;
                mDataBinding.vibrateButton.setSelected(hasOpenVibrate);
                if (listener != null) {
                    MetronomeActivity.getBeatSettingManager(((MetronomeCallback) listener).activity).setOpenVibrate(hasOpenVibrate);
                }
                break;
            case R.id.humanButton:
                hasOpenHuman = !hasOpenHuman;
                mDataBinding.humanButton.setSelected(hasOpenHuman);
                if (listener != null) {
                    MetronomeActivity.getBeatSettingManager(((MetronomeCallback) listener).activity).setSoundByHuman(hasOpenHuman);
                }
                break;
            default:
                break;
        }
    }

    public void setListener(SetListener listener) {
        this.listener = listener;
    }

    public void setFlashLamp(boolean has) {
        this.hasOpenFlash = has;
    }

    public void setVibration(boolean has) {
        this.hasOpenVibrate = has;
    }

    public void setHumanSound(boolean has) {
        this.hasOpenHuman = has;
    }

}
