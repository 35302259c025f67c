package com.obleto.base.utils;

import com.obleto.sys.utils.HexUtils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Password-based encryption (PBE with MD5 and DES) of EncryptManager.
 */
public class PBEUtils {
    private static final String ALGORITHM = "PBEWithMD5AndDES";
    private static final int ITERATIONS = 100;

    /** The 8-byte salt from the first 16 hex digits of an MD5. */
    public static byte[] initSalt(String md5) {
        return HexUtils.hexStringToByteArray(md5.substring(0, 16));
    }

    public static byte[] encrypt(byte[] data, String password, byte[] salt) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, password, salt).doFinal(data);
    }

    public static byte[] decrypt(byte[] data, String password, byte[] salt) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, password, salt).doFinal(data);
    }

    private static Cipher cipher(int mode, String password, byte[] salt) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password.toCharArray())),
                new PBEParameterSpec(salt, ITERATIONS));
        return cipher;
    }
}
