/* Stand-in for the repackaged ZXing of NBZxing (com.ailiwean.core.zxing.core, published on JitPack only, which no registry here serves): thrown when a code cannot be encoded. */
package com.ailiwean.core.zxing.core;

public class WriterException extends Exception {
    public WriterException(Throwable cause) {
        super(cause);
    }
}
