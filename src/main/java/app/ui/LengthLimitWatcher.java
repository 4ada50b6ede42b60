package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.dialog.RecordDialog;

/**
 * Caps the dialog's name field at 24 characters by undoing any edit that takes the text past the
 * limit.
 */
public final class LengthLimitWatcher implements TextWatcher {

    public final RecordDialog dialog;
    public CharSequence lastText;

    public LengthLimitWatcher(final RecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int added) {
        // Keeps the latest text for afterTextChanged to check; lastText stays null until this runs
        // at least once.
        lastText = s;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final int selectionEnd = dialog.mContentDataBinding.etName.getSelectionEnd();

        // Drop the excess once the text goes past 24 characters
        if (lastText.length() > 24) {
            // Deletes the excess just before the cursor (a typed key: index 24 at 25), or the tail
            // when the cursor is nearer the start (a paste, or setText's cursor at 0).
            int end = selectionEnd >= s.length() - 24 ? selectionEnd : s.length();
            s.delete(end - (s.length() - 24), end);
            dialog.mContentDataBinding.etName.setText(s);
            // setText moves the cursor, so it goes back after the 24 remaining characters.
            dialog.mContentDataBinding.etName.setSelection(24);
            ToastUtils.showShort(R.string.name_too_long);
        }
    }
}
