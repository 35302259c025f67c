/* Stand-in for the repackaged ZXing of NBZxing (com.ailiwean.core.zxing.core, published on JitPack only, which no registry here serves): the encoding hints the app gives, named as ZXing names them. */
package com.ailiwean.core.zxing.core;

public enum EncodeHintType {
    CHARACTER_SET,
    ERROR_CORRECTION,
    MARGIN
}
