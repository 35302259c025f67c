package com.iflytek.aikit.core;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class AiData {
    final String key;
    final String encoding;
    final Object data;
    final AiStatus status;

    AiData(String key, String encoding, Object data, AiStatus status) {
        this.key = key;
        this.encoding = encoding;
        this.data = data;
        this.status = status;
    }

    /** Collects one payload's key, encoding, data and status; valid() makes the payload. */
    public abstract static class Holder<H extends Holder<H, D>, D extends AiData> {
        final String key;
        String encoding;
        Object data;
        AiStatus status = AiStatus.ONCE;

        Holder(String key) {
            this.key = key;
        }

        @SuppressWarnings("unchecked")
        public H encoding(String encoding) {
            this.encoding = encoding;
            return (H) this;
        }

        @SuppressWarnings("unchecked")
        public H status(AiStatus status) {
            this.status = status;
            return (H) this;
        }

        public abstract D valid();
    }
}
