package app.ads;

import android.widget.TextView;

/** Views of a native ad item that every ad layout has. */
public class BaseAdHolder {
    public TextView title;
    public TextView description;
}
