package com.briteno.offline.sdk;

public final class R {
    private R() {
    }
}
