// Stand-in for the image viewer library's (com.king.image:imageviewer) shared viewer spec, which R8
// renamed to `c`: holds what ImageViewerActivity shows (a = the images) and how it loads them (b).
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public enum c {
    INSTANCE;
    public List<?> a;
    public ImageLoader b;
}
