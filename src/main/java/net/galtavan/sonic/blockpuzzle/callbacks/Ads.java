package net.galtavan.sonic.blockpuzzle.callbacks;

/**
 * The platform's ad and billing service: the banner, the interstitial and the remove-ads offer.
 */
public interface Ads {

    void showBanner(boolean show);

    void showInterstitial();

    void showRemoveAdsOffer();
}
