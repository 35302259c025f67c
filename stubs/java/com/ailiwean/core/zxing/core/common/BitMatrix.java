/* Stand-in for the repackaged ZXing of NBZxing (com.ailiwean.core.zxing.core, published on JitPack only, which no registry here serves): a grid of dark and light modules, held by a ZXing BitMatrix. */
package com.ailiwean.core.zxing.core.common;

public class BitMatrix {
    private final com.google.zxing.common.BitMatrix matrix;

    public BitMatrix(int width, int height) {
        this(new com.google.zxing.common.BitMatrix(width, height));
    }

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public void set(int x, int y) {
        matrix.set(x, y);
    }

    public void clear() {
        matrix.clear();
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }

    public int[] getEnclosingRectangle() {
        return matrix.getEnclosingRectangle();
    }
}
