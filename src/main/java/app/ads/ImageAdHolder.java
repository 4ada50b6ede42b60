/*
 * Adds a public ImageView field to what BaseAdHolder carries.
 */
package app.ads;

import android.widget.ImageView;

public final class ImageAdHolder extends BaseAdHolder {

    public ImageView imageView;
}
