/*
 * Converts a byte array of more than 50 bytes into a string and back. encode cuts the data into
 * split-1 blocks of numLength bytes plus a remainder and swaps the blocks end for end. It then
 * writes a header of split*2+1 and numLength*2+1, the current epoch seconds spelled as letters,
 * and the reordered bytes with zero bytes removed. decode reads split and numLength from the
 * header, skips ten stamp letters and reverses the swap. split depends on the clock, so encoding
 * the same data twice can give different strings.
 */
package com.obleto.core.sdk;

import java.util.Locale;

public class TokenDynamicsUtils {

    /**
     * Epoch seconds; used both to choose split and as the stamp written into the header.
     */
    private static long getTimeTemp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Returns {baseSize, split, numLength}, or null for 50 bytes or fewer. split is seconds mod 50
     * plus 23, so it lies in 23..72; 100 bytes with seconds mod 50 equal to 2 give split 25 and
     * numLength 4, and data shorter than split gives numLength 0.
     */
    private static int[] processX(int dataSizeX) {
        if (dataSizeX <= 50) {
            return null;
        }

        int baseSize, split;

        // Twice the input size leaves room for the remainder, which is written at split*numLength,
        // past the swapped blocks.
        baseSize = dataSizeX * 2;
        split = Math.max((int) (getTimeTemp() % 50 + 23), 23);

        int numLength = dataSizeX / split;

        System.out.println("baseSize=" + baseSize + ",split=" + split + ",numLength=" + numLength + ",dataSize=" + dataSizeX);

        return new int[]{baseSize, split, numLength};
    }

    /**
     * Maps digit 0 to A through 9 to J; each letter is inserted at the front, so the order
     * reverses, and 1234 becomes EDCB.
     */
    private static String numToString(int num) {
        String numStr = String.valueOf(num);

        StringBuilder sb = new StringBuilder();
        char[] chars = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O'};

        System.out.println(chars.length);

        char[] charNumArr = numStr.toCharArray();
        for (char c : charNumArr) {
            int numIndex = c - '0';
            sb.insert(0, chars[numIndex]);
        }
        return sb.toString();
    }

    public static String encode(byte[] dataArr) {
        if (dataArr == null) {
            return null;
        }
        int dataSizeX = dataArr.length;
        int[] procXRes = processX(dataSizeX);
        if (procXRes == null) {
            return null;
        }
        int baseSize = procXRes[0];
        int split = procXRes[1];
        int numLength = procXRes[2];
        byte[] baseDataArr = new byte[baseSize];

        // 临时存储交换的数据
        byte[] tempDataArr = new byte[baseSize];
        // Blocks i and split-2-i trade places for i from 0 to split/2-1, covering blocks
        // 0..split-2; with split 25, 0 and 23 swap, and so on down to 11 and 12.
        int curIndex = split - 1;
        for (int i = 0; i < split / 2; i++) {
            curIndex--;
            // 交换数据
            System.arraycopy(dataArr, curIndex * numLength, tempDataArr, curIndex * numLength, numLength);
            System.arraycopy(dataArr, i * numLength, baseDataArr, curIndex * numLength, numLength);
            System.arraycopy(tempDataArr, curIndex * numLength, baseDataArr, i * numLength, numLength);

        }

        // 把最后剩余的一段数据放进去，长度不等于numLength。因此重新计算
        int leftIndex = (split - 1) * numLength; // 取计算的split-1位置，而不是用循环的index
        // With 100 bytes and split 25, bytes 96..99 go to 100..103, leaving 96..99 zero;
        // removeEmptyBytes later closes that gap.
        System.arraycopy(dataArr, leftIndex, baseDataArr, split * numLength, dataSizeX - leftIndex);

        int timeTemp = (int) getTimeTemp();
        String timeStr = numToString(timeTemp);
        // 写入特征码、时间戳和原始数据

        String finalStr = String.format(Locale.ROOT, "%d.%d.%s%s", split * 2 + 1, numLength * 2 + 1, timeStr, new String(removeEmptyBytes(baseDataArr)));
        // With split 25 and numLength 4, the string starts with 51.9. and then the stamp letters.
        return finalStr;
    }

    /**
     * @noinspection ManualArrayCopy
     */
    private static byte[] removeEmptyBytes(byte[] dataArr) {
        // Counts the non-zero bytes, then copies them in order; this closes the gap left by encode
        // and also drops any zero bytes present in the input data.
        int byteLength = 0;
        for (byte b : dataArr) {
            if (b != 0) {
                byteLength++;
            }
        }

        byte[] newDataArr = new byte[byteLength];
        int curIndex = 0;
        for (byte b : dataArr) {
            if (b != 0) {
                newDataArr[curIndex++] = b;
            }
        }
        return newDataArr;
    }


    /**
     * Returns null for null, strings under 10 characters, or fewer than two dots; a non-numeric
     * header makes parseInt throw NumberFormatException.
     */
    public static byte[] decode(String strData) {
        if (strData == null) {
            return null;
        }
        if (strData.length() < 10) {
            return null;
        }
        String[] prefixArr = strData.split("\\.");
        if (prefixArr.length < 3) {
            return null;
        }
        // Reverses the header arithmetic: 51 gives split 25, and 9 gives numLength 4.
        int split = (Integer.parseInt(prefixArr[0]) - 1) / 2;
        int numLength = (Integer.parseInt(prefixArr[1]) - 1) / 2;

        // Takes exactly ten letters, matching a ten-digit seconds value; a shorter third part
        // throws StringIndexOutOfBoundsException.
        String timeStr = prefixArr[2].substring(0, 10);

        // The header holds only digits and dots, so the first match of the stamp letters is the
        // stamp itself.
        int curIndex = strData.indexOf(timeStr);

        String baseStr = strData.substring(curIndex + timeStr.length());

        byte[] baseDataArr = baseStr.getBytes();
        byte[] dataArr = new byte[baseStr.length()];

        int lastIndex = split - 1;
        curIndex = split - 1;
        // Uses the same pairing as encode; a pairwise swap is its own inverse, so repeating it
        // restores the block order.
        for (int i = 0; i < split / 2; i++) {
            curIndex--;
            // 交换数据
            System.arraycopy(baseDataArr, curIndex * numLength, dataArr, i * numLength, numLength);
            System.arraycopy(baseDataArr, i * numLength, dataArr, curIndex * numLength, numLength);
        }

        // 把最后剩余的一段数据放进去，长度不等于numLength。因此重新计算
        int leftIndex = lastIndex * numLength; // 取计算的split-1位置，而不是用循环的index
        // Because the zero gap was removed, the remainder sits right after the swapped blocks, at
        // 96 in both arrays for split 25 and numLength 4.
        System.arraycopy(baseDataArr, leftIndex, dataArr, leftIndex, baseStr.length() - leftIndex);

        return dataArr;
    }

}
