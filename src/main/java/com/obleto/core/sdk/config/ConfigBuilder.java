package com.obleto.core.sdk.config;

import com.obleto.core.utils.LogUtils;

/**
 * The translation SDK's account and servers: the api key and app id that sign in, the tag (the
 * device) and process tag that name the tokens, the token version of the WebSocket URL and the
 * environment (MODE) whose host and ws URLs the app sets. isShowLog switches the SDK's log.
 */
public class ConfigBuilder {

    public enum MODE {
        RELEASE, DEBUG;

        private String host;
        private String ws;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getWs() {
            return ws;
        }

        public void setWs(String ws) {
            this.ws = ws;
        }
    }

    private MODE mode;
    private String apikey;
    private String appId;
    private String tag;
    private String processTag;
    private String scene;
    private String tokenVersion;
    private boolean ignoreSslValidation;

    public MODE getMode() {
        return mode;
    }

    public String getApikey() {
        return apikey;
    }

    public String getAppId() {
        return appId;
    }

    public String getTag() {
        return tag;
    }

    public String getProcessTag() {
        return processTag;
    }

    public String getScene() {
        return scene;
    }

    public String getTokenVersion() {
        return tokenVersion;
    }

    public boolean isIgnoreSslValidation() {
        return ignoreSslValidation;
    }

    public static class Builder {
        private final ConfigBuilder config = new ConfigBuilder();

        public Builder setMode(MODE mode) {
            config.mode = mode;
            return this;
        }

        public Builder setApikey(String apikey) {
            config.apikey = apikey;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setTag(String tag) {
            config.tag = tag;
            return this;
        }

        public Builder setProcessTag(String processTag) {
            config.processTag = processTag;
            return this;
        }

        public Builder isShowLog(boolean showLog) {
            LogUtils.isShowLog = showLog;
            return this;
        }

        public Builder setTokenVersion(String tokenVersion) {
            config.tokenVersion = tokenVersion;
            return this;
        }

        public ConfigBuilder create() {
            return config;
        }
    }
}
