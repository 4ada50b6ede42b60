// Stand-in for the XPopup library class com.lxj.xpopup.XPopup: only the builder chain the app calls and its attach
// list, shown as a ListPopupWindow anchored at the atView() view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private View anchor;

        public Builder(Context context) {
            this.context = context;
        }

        // Look-and-feel options of the real library; the plain popup has no use for them
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            return this;
        }

        public Builder atView(View view) {
            anchor = view;
            return this;
        }

        /** iconIds are not drawn. A pick closes the list, then reaches listener; show() opens it. */
        public ListPopupWindow asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            ListPopupWindow popup = new ListPopupWindow(context);
            popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
            popup.setAnchorView(anchor);
            popup.setContentWidth(SizeUtils.dp2px(150));
            popup.setModal(true);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                popup.dismiss();
                if (listener != null) listener.onSelect(position, data[position]);
            });
            return popup;
        }
    }
}
