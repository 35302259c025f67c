package com.obleto.opus;

public final class R {
    private R() {
    }
}
