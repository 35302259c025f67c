package com.tencent.bugly.nativecrashreport;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2115174730;

        private string() {
        }
    }
}
