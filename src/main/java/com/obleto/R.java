package com.obleto;

public final class R {
    private R() {
    }
}
