/*
 * A dialog that lists every staff clef type in a three-column grid and has two more controls, a
 * third button and a prompt toggle, whose clicks go to StaveClickListener instances built with 0
 * and 1. The prompt toggle starts from the StaffManager singleton's isShowPrompt value. The
 * listener field is private but can be read through the static getListener, so handler code
 * outside the class can reach it.
 */
package flc.ast.dialog;

import staff.ItemClickListener;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.StaffSettingListener;
import app.ui.StaveClickListener;

import com.stark.piano.lib.model.StaffClefType;
import com.stark.piano.lib.model.StaffManager;

import flc.ast.R;
import flc.ast.adapter.SettingClassifyAdapter;
import flc.ast.databinding.DialogStaffSettingStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseEventDialog;

public class StaffSettingDialog extends BaseEventDialog<DialogStaffSettingStyleBinding> {
    private SettingClassifyAdapter mClassifyAdapter;

    public StaffSettingDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_staff_setting_style;
    }

    private StaffSettingListener listener;

    public static StaffSettingListener getListener(StaffSettingDialog dialog) {
        return dialog.listener;
    }

    public void setListener(StaffSettingListener listener) {
        this.listener = listener;
    }

    private List<StaffClefType> getData() {
        List<StaffClefType> staffClefTypes = new ArrayList<>();
        // Copies the enum values in declaration order, so the grid follows that order and gains an
        // entry for each new constant.
        for (StaffClefType type : StaffClefType.values()) {
            staffClefTypes.add(type);
        }
        return staffClefTypes;
    }

    @Override
    public void initContentView(View v) {
        mContentDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mClassifyAdapter = new SettingClassifyAdapter();
        mContentDataBinding.recycleView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setList(getData());
        mClassifyAdapter.setOnItemClickListener(new ItemClickListener());
        mContentDataBinding.thirdButton.setOnClickListener(new StaveClickListener(this, 0));
        // The selected state reflects the shared setting only at build time; later changes to it
        // are not picked up here.
        mContentDataBinding.ivPrompt.setSelected(StaffManager.getInstance().isShowPrompt());
        mContentDataBinding.ivPrompt.setOnClickListener(new StaveClickListener(this, 1));
    }

}
