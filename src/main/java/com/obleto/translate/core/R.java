package com.obleto.translate.core;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int network_security_config = 0x7e160003;

        private xml() {
        }
    }
}
