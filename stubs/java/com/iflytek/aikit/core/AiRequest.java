package com.iflytek.aikit.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class AiRequest {
    final Map<String, Object> params;
    final List<AiData> payloads;

    AiRequest(Builder builder) {
        this.params = new LinkedHashMap<>(builder.params);
        this.payloads = new ArrayList<>(builder.payloads);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        final Map<String, Object> params = new LinkedHashMap<>();
        final List<AiData> payloads = new ArrayList<>();

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder text(String key, String text) {
            return payload(AiText.get(key).data(text).valid());
        }

        public Builder payload(AiData data) {
            payloads.add(data);
            return this;
        }

        public AiRequest build() {
            return new AiRequest(this);
        }

        @Override
        public String toString() {
            return "AiRequest" + params;
        }
    }
}
