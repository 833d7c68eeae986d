// Stand-in for Facebook Audience Network's InterstitialAd, which is not rebuilt here: S10Plus only declares a field of it.
package com.facebook.ads;

public class InterstitialAd {
}
