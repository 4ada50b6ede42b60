// Stand-in for the HMS ads SDK class com.huawei.hms.ads.BannerAdSize: a banner size in dp.
package com.huawei.hms.ads;

public final class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(360, 57);

    private final int width, height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
