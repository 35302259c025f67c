package com.iflytek.aikit.core;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class BaseLibrary {
    public static class Params {
        final String appId;
        final String apiKey;
        final String apiSecret;
        final String customDeviceId;
        final String workDir;
        final boolean logOpen;
        final int authInterval;

        Params(Builder builder) {
            this.appId = builder.appId;
            this.apiKey = builder.apiKey;
            this.apiSecret = builder.apiSecret;
            this.customDeviceId = builder.customDeviceId;
            this.workDir = builder.workDir;
            this.logOpen = builder.logOpen;
            this.authInterval = builder.authInterval;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            String appId;
            String apiKey;
            String apiSecret;
            String customDeviceId;
            String workDir;
            boolean logOpen;
            int authInterval;

            public Builder appId(String appId) { this.appId = appId; return this; }
            public Builder apiKey(String apiKey) { this.apiKey = apiKey; return this; }
            public Builder apiSecret(String apiSecret) { this.apiSecret = apiSecret; return this; }
            public Builder customDeviceId(String id) { this.customDeviceId = id; return this; }
            public Builder workDir(String workDir) { this.workDir = workDir; return this; }
            public Builder logOpen(boolean logOpen) { this.logOpen = logOpen; return this; }
            public Builder authInterval(int seconds) { this.authInterval = seconds; return this; }

            public Params build() {
                return new Params(this);
            }
        }
    }
}
