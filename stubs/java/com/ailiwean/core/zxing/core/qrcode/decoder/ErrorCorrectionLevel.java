/* Stand-in for the repackaged ZXing of NBZxing (com.ailiwean.core.zxing.core, published on JitPack only, which no registry here serves): the QR error-correction levels, named as ZXing names them. */
package com.ailiwean.core.zxing.core.qrcode.decoder;

public enum ErrorCorrectionLevel {
    L, M, Q, H
}
