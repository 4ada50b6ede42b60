// Stand-in for the image viewer library's (com.king.image:imageviewer) shared viewer spec: holds what
// ImageViewerActivity shows (listData, the images) and how it loads them (imageLoader).
package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public enum ImageViewerSpec {
    INSTANCE;
    public List<?> listData;
    public ImageLoader imageLoader;
}
