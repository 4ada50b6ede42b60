// Stand-in for the image viewer library's loader interface com.king.image.imageviewer.loader.ImageLoader.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data, Drawable placeholder, Drawable error);
}
