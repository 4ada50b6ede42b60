/*
 * A dialog that asks for a name, prefilled with the current file name, and passes any non-empty
 * entry to a RecordListener's onSave. The caller sets the type and the name before initContentView
 * runs. Type 4 or 3 swaps the title string, and any other value keeps the layout's title. Typing
 * goes through a LengthLimitWatcher tied to this dialog.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.LengthLimitWatcher;
import app.ui.RecordListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRecordBinding;

import stark.common.basic.base.BaseEventDialog;

/**
 * 保存名字
 */
public class RecordDialog extends BaseEventDialog<DialogRecordBinding> implements View.OnClickListener {
    private int currentType;
    private String currentName;
    private RecordListener listener;

    public RecordDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_record;
    }

    @Override
    public void initContentView(View v) {
        if (currentType == 4) {
            mContentDataBinding.titleText.setText(R.string.record_task);
        } else if (currentType == 3) {
            mContentDataBinding.titleText.setText(R.string.song_name);
        }
        // A null name leaves the field empty.
        mContentDataBinding.etName.setText(currentName);
        mContentDataBinding.cancelButton.setOnClickListener(this);
        mContentDataBinding.confirmButton.setOnClickListener(this);
        mContentDataBinding.etName.addTextChangedListener(new LengthLimitWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recordCancelButton:
                dismiss();
                break;
            case R.id.recordConfirmButton:
                String name = mContentDataBinding.etName.getText().toString();
                // An empty field shows a short toast and returns without calling the listener or
                // closing the dialog.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.metro_tip_empty_name);
                    return;
                }
                if (listener != null) {
                    // The name is passed as typed, with no trimming, so a name made only of spaces
                    // is accepted.
                    listener.onSave(name);
                }
                break;
            default:
                break;
        }
    }

    public void setType(int type) {
        this.currentType = type;
    }

    public void setCurrentFileName(String name) {
        this.currentName = name;
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

}
