// Stand-in for the XPopup library interface com.lxj.xpopup.interfaces.OnSelectListener: the pick in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
