package net.galtavan.sonic.blockpuzzle.callbacks;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad, billing and analytics services, which are not rebuilt here: it logs each
 * call. Its remove-ads offer answers unpaid, so nothing marks ads removed.
 */
public final class PlatformStandIn implements Ads, Analytics {

    private static final String TAG = "PlatformStandIn";

    @Override
    public void logEvent(String name, String value) {
        Gdx.app.log(TAG, "event " + name + " = " + value);
    }

    @Override
    public void showBanner(boolean show) {
        Gdx.app.log(TAG, show ? "banner shown" : "banner hidden");
    }

    @Override
    public void showInterstitial() {
        Gdx.app.log(TAG, "interstitial shown");
    }

    @Override
    public void showRemoveAdsOffer() {
        Gdx.app.log(TAG, "remove-ads offer: unpaid");
    }
}
