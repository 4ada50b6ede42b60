package app.ads;

import adcore.AdProvider;

/** Holds the active ad provider (set by the Application once its SDK started; null = no ads). */
public final class AdConfig {
    public static AdProvider provider;
}
