/*
 * A dismissable dialog with three buttons: each closes the dialog, and the first two also hand
 * control back to the piano training screen to replay the track or switch training mode. The
 * screen is reached through the listener, which must be a PianoTrainCallback so its activity can
 * be read. With no listener set, every button only closes the dialog.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import app.listener.PianoTrainCallback;

import app.ui.PracticeListener;

import flc.ast.R;
import flc.ast.activity.PianoTrainActivity;
import flc.ast.databinding.DialogAppreciateBinding;

import stark.common.basic.base.BaseEventDialog;

/**
 * 赞赏
 */
public class AppreciateDialog extends BaseEventDialog<DialogAppreciateBinding> implements View.OnClickListener {

    public AppreciateDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Returning true lets a tap outside the dialog close it without running any button action.
     */
    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_appreciate;
    }

    @Override
    public void initContentView(View v) {
        mContentDataBinding.firstButton.setOnClickListener(this);
        mContentDataBinding.secondButton.setOnClickListener(this);
        mContentDataBinding.thirdButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstButton:
                // Dismiss runs before the activity call, so the dialog is already closing when the
                // replay starts.
                dismiss();
                if (listener != null) {
                    PianoTrainActivity.replayTrack(((PianoTrainCallback) listener).activity);
                }
                break;
            case R.id.secondButton:
                dismiss();
                if (listener != null) {
                    PianoTrainActivity.clickTrainMode(((PianoTrainCallback) listener).activity);
                }
                break;
            case R.id.thirdButton:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Must be a PianoTrainCallback at click time; any other PracticeListener makes the cast in
     * onClick throw ClassCastException.
     */
    private PracticeListener listener;

    public void setListener(PracticeListener listener) {
        this.listener = listener;
    }
}
