package ads.impl;

public class AdPlatform {

    /** Set when a native banner is shown, cleared when the native banners are hidden. */
    public static boolean nativeBannerVisible;
}
