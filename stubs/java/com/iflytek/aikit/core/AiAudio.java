package com.iflytek.aikit.core;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class AiAudio extends AiData {
    public static final String ENCODING_PCM = "raw";

    AiAudio(Holder holder) {
        super(holder.key, holder.encoding, holder.data, holder.status);
    }

    public static Holder get(String key) {
        return new Holder(key);
    }

    public static class Holder extends AiData.Holder<Holder, AiAudio> {
        Holder(String key) {
            super(key);
        }

        public Holder data(byte[] audio) {
            this.data = audio;
            return this;
        }

        @Override
        public AiAudio valid() {
            return new AiAudio(this);
        }
    }
}
