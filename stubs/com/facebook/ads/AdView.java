// Stand-in for Facebook Audience Network's AdView, which is not rebuilt here: S10Plus only declares a field of it.
package com.facebook.ads;

public class AdView {
}
