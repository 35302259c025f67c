package com.iflytek.aikit.core;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class AiText extends AiData {
    public static final String ENCODING_UTF8 = "utf8";

    AiText(Holder holder) {
        super(holder.key, holder.encoding, holder.data, holder.status);
    }

    public static Holder get(String key) {
        return new Holder(key);
    }

    public static class Holder extends AiData.Holder<Holder, AiText> {
        Holder(String key) {
            super(key);
        }

        public Holder data(String text) {
            this.data = text;
            return this;
        }

        @Override
        public AiText valid() {
            return new AiText(this);
        }
    }
}
