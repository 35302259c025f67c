/* Stand-in for the repackaged ZXing of NBZxing (com.ailiwean.core.zxing.core, published on JitPack only, which no registry here serves): the barcode formats the app encodes; ZXing (com.google.zxing:core) does the work. */
package com.ailiwean.core.zxing.core;

public enum BarcodeFormat {
    QR_CODE
}
