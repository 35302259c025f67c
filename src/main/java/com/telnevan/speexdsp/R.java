package com.telnevan.speexdsp;

public final class R {
  private R() {
  }
}
