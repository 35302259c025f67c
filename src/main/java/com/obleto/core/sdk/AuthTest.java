/*
 * Encrypts a UTF-8 string with an RSA public key given as base64 X.509 bytes and returns the
 * ciphertext as base64; main runs it once on fixed inputs and prints the result. getPublicKey
 * builds the key object that encrypt uses with PKCS#1 v1.5 padding. Both print a stack trace and
 * return null on failure instead of throwing.
 */
package com.obleto.core.sdk;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class AuthTest {

    public static void main(String[] args) {
        // Random padding bytes make each run print a different ciphertext for the same input.
        String encrypted = encrypt("5201260107000019172498803033374721770275403111", "MFwwDQNDWuHJlqbNXFVIBHBPLlHzKZLJGD1ZHhD6jHDv/AEiDH3IOioz+iIzRVG/CnDyqywl1j93hTYN1XFM+LEk4ulAdi/ORA4Xs9PdKgOLohnJUZ6/MDZQHjIIKL==");
        System.out.println(encrypted);
    }

    /**
     * The data must fit one RSA block, at most the key length in bytes minus 11 (for example 53
     * bytes for a 512-bit key); longer input makes doFinal throw, and the method returns null.
     */
    public static String encrypt(String data, String publicKey) {
        try {
            // 将公钥字符串转换为公钥对象
            PublicKey pubKey = getPublicKey(publicKey);

            // 创建Cipher对象，设置为RSA模式和PKCS1填充
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            // 初始化Cipher对象为加密模式，并指定公钥
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            // 执行加密操作，返回加密后的字节数组
            byte[] encryptedData = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));

            // 将加密后的字节数组转换为Base64字符串并返回
            String encryptedBase64 = Base64.getEncoder().encodeToString(encryptedData);
            return encryptedBase64;
        } catch (Exception e) {
            // 捕捉任意异常，并打印堆栈跟踪信息
            e.printStackTrace();
            // Any failure, including a bad key or oversized data, yields null, so callers must
            // check.
            return null;
        }
    }

    /**
     * Expects base64 of an X.509 SubjectPublicKeyInfo; other key encodings fail with
     * InvalidKeySpecException and yield null.
     */
    public static PublicKey getPublicKey(String publicKeyBase64) {
        try {
            // 将Base64编码的公钥字符串解码为字节数组
            byte[] keyBytes = Base64.getDecoder().decode(publicKeyBase64);
            // 创建X509EncodedKeySpec对象，并使用解码后的字节数组作为参数
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            // 创建KeyFactory，并指定RSA算法
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // 使用KeyFactory从X509EncodedKeySpec对象生成公钥
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            return publicKey;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // 捕捉算法不存在的异常或无效的密钥规范异常，并打印堆栈跟踪信息
            e.printStackTrace();
            // Malformed base64 throws IllegalArgumentException from decode, which this catch does
            // not cover; the exception reaches encrypt's catch.
            return null;
        }
    }
}
