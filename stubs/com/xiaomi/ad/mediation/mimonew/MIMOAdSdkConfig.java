// Stand-in for the reward-video ad SDK: an ad service is not rebuilt here.
package com.xiaomi.ad.mediation.mimonew;

/** The SDK's debug and staging switches; this stand-in has no server to switch. */
public class MIMOAdSdkConfig {
    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setStaging(boolean staging) {
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig();
        }
    }
}
