// Stand-in for the Google Mobile Ads SDK (no registry here serves it): ads.AdRequest and its
// builder under the names CounterActivity uses.
package com.google.android.gms.ads;

import ads.AdRequestBuilder;

public final class AdRequest extends ads.AdRequest {
    AdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
