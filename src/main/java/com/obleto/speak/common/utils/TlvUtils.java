/*
 * Encodes and decodes one type-length-value record: a 2-byte big-endian type, a 4-byte big-endian
 * value length, then the value bytes. decodeTlv reverses encodeTlv and reads the type back as
 * unsigned.
 */
package com.obleto.speak.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.lang3.tuple.Pair;

public class TlvUtils {

    // 编码方法
    public static byte[] encodeTlv(int type, byte[] value) throws IOException {
          // The type is cast to short, so only its low 16 bits are kept; 70000 comes back as 4464.
          // Type 396 with an 11-byte value gives 01 8C, then 00 00 00 0B, then the value, 17 bytes
          // in all.
          try {
              // 使用 ByteArrayOutputStream 来构建字节数组
              ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

              // Type 字段占两个字节 (short)
              outputStream.write(ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((short) type).array());

              // Length 字段占四个字节 (int)
              outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(value.length).array());

              // Value 字段
              outputStream.write(value);

              // 返回字节数组形式的 TLV 数据
              return outputStream.toByteArray();
          } catch (IOException e) {
              // write(byte[]) is declared to throw IOException, so the exception is rethrown
              // unchecked.
              throw new RuntimeException(e);
          }
    }

    // 解码方法
    public static Pair<Integer, byte[]> decodeTlv(byte[] tlv) {
        if (tlv.length < 6) {
            throw new IllegalArgumentException("The input array is too short to be a valid TLV structure.");
        }

        // 获取 Type 字段
        int type = ByteBuffer.wrap(tlv, 0, 2).order(ByteOrder.BIG_ENDIAN).getShort() & 0xFFFF; // 转换为无符号int

        // 获取 Length 字段
        int length = ByteBuffer.wrap(tlv, 2, 4).order(ByteOrder.BIG_ENDIAN).getInt();
        // Rejects a negative length or one larger than the bytes after the 6-byte header. Bytes
        // beyond the declared length are ignored.
        if (length < 0 || length > tlv.length - 6) {
            throw new IllegalArgumentException("The TLV length field does not match the input array.");
        }

        // 获取 Value 字段
        byte[] value = new byte[length];
        System.arraycopy(tlv, 6, value, 0, length);

        // 返回解析后的结果
        return Pair.of(type, value);
    }

    public static void main(String[] args) throws IOException {
        byte[] tlv = encodeTlv(396, "ExampleData".getBytes());
        decodeTlv(tlv);
    }
}
