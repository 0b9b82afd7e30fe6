/*
 * Holds the position ids and layout numbers a game passes to each AdApi call. It is a plain bean
 * with no checks, so a field stays null or zero until it is set.
 */
package ads.impl;

import java.util.List;

/** The ad configuration a game fills: the position ids of each ad kind and how they are laid out. */
public class AdConfig {

    /**
     * The banner and interstitial loaders shown in this document answer a load error for a null or
     * blank position id.
     */
    private String bannerAdId;
    private String interstitialAdId;
    private String interstitialVideoAdId;
    private String rewardVideoAdId;
    /**
     * NativeBannerAd reads one entry with List.get, so its index must lie inside this list; a
     * blank entry yields a failed load.
     */
    private List<String> nativeBannerAdIds;
    /**
     * NativeInterstitialAd reads one entry by index with List.get in the same way.
     */
    private List<String> nativeInterstitialAdIds;
    /**
     * Copied into the load config's viewWidth and viewHeight, and the banner view is sized from
     * them; the tests use 600 by 100.
     */
    private int nativeBannerWidth;
    private int nativeBannerHeight;
    /**
     * Used as the view id of the bottom banner layout; after initAds, findViewById with this id is
     * expected to find it.
     */
    private int bannerLayoutId;
    /**
     * The tests expect 1 to load the video as ORIENTATION_VERTICAL and 0 as
     * ORIENTATION_HORIZONTAL.
     */
    private int videoOrientation; // 1 竖屏, 其他 横屏

    public String getBannerAdId() {
        return bannerAdId;
    }

    public void setBannerAdId(String bannerAdId) {
        this.bannerAdId = bannerAdId;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public void setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    public String getInterstitialVideoAdId() {
        return interstitialVideoAdId;
    }

    public void setInterstitialVideoAdId(String interstitialVideoAdId) {
        this.interstitialVideoAdId = interstitialVideoAdId;
    }

    public String getRewardVideoAdId() {
        return rewardVideoAdId;
    }

    public void setRewardVideoAdId(String rewardVideoAdId) {
        this.rewardVideoAdId = rewardVideoAdId;
    }

    public List<String> getNativeBannerAdIds() {
        return nativeBannerAdIds;
    }

    public void setNativeBannerAdIds(List<String> nativeBannerAdIds) {
        this.nativeBannerAdIds = nativeBannerAdIds;
    }

    public List<String> getNativeInterstitialAdIds() {
        return nativeInterstitialAdIds;
    }

    public void setNativeInterstitialAdIds(List<String> nativeInterstitialAdIds) {
        this.nativeInterstitialAdIds = nativeInterstitialAdIds;
    }

    public int getNativeBannerWidth() {
        return nativeBannerWidth;
    }

    public void setNativeBannerWidth(int nativeBannerWidth) {
        this.nativeBannerWidth = nativeBannerWidth;
    }

    public int getNativeBannerHeight() {
        return nativeBannerHeight;
    }

    public void setNativeBannerHeight(int nativeBannerHeight) {
        this.nativeBannerHeight = nativeBannerHeight;
    }

    public int getBannerLayoutId() {
        return bannerLayoutId;
    }

    public void setBannerLayoutId(int bannerLayoutId) {
        this.bannerLayoutId = bannerLayoutId;
    }

    public int getVideoOrientation() {
        return videoOrientation;
    }

    public void setVideoOrientation(int videoOrientation) {
        this.videoOrientation = videoOrientation;
    }
}
