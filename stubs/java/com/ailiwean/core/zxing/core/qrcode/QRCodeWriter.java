/* Stand-in for the repackaged ZXing of NBZxing (com.ailiwean.core.zxing.core, published on JitPack only, which no registry here serves): encodes a text as a QR code through ZXing's QRCodeWriter. */
package com.ailiwean.core.zxing.core.qrcode;

import com.ailiwean.core.zxing.core.BarcodeFormat;
import com.ailiwean.core.zxing.core.EncodeHintType;
import com.ailiwean.core.zxing.core.WriterException;
import com.ailiwean.core.zxing.core.common.BitMatrix;
import com.ailiwean.core.zxing.core.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeWriter {
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        Map<com.google.zxing.EncodeHintType, Object> zxingHints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHintType, ?> hint : hints.entrySet()) {
                Object value = hint.getValue();
                if (value instanceof ErrorCorrectionLevel) {
                    value = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(((ErrorCorrectionLevel) value).name());
                }
                zxingHints.put(com.google.zxing.EncodeHintType.valueOf(hint.getKey().name()), value);
            }
        }
        try {
            return new BitMatrix(new com.google.zxing.qrcode.QRCodeWriter().encode(contents,
                    com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height, zxingHints));
        } catch (com.google.zxing.WriterException e) {
            // Unlike the repackaged ZXing, which throws its own WriterException with the text
            // alone, this stub wraps ZXing's exception as the cause, so getMessage() also holds
            // its class name.
            throw new WriterException(e);
        }
    }
}
