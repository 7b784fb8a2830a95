package com.telralia.qibla.compass;

/**
 * What a Java screen runs once the interstitial of AdHelper is done.
 */
public interface JavAction {
    void onInterstitialDone();
}
