// Stand-in for Google's ads SDK: the callback the project overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
