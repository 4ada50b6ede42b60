package viewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.loader.ImageLoader;

/**
 * The image viewer's loader: Glide loads each image, with the given placeholder and error drawables.
 */
public final class GlideImageLoader implements ImageLoader {
    @Override
    public void loadImage(Context context, ImageView imageView, Object data, Drawable placeholder, Drawable error) {
        Glide.with(context).load(data).placeholder(placeholder).error(error).into(imageView);
    }
}
