/*
 * Password-based string encryption singleton built on PBEUtils, with hex text as the ciphertext
 * format. Both directions derive the salt from the MD5 of the password, so decoding regenerates
 * the same salt and only the password has to be kept.
 */
package com.obleto.base.manager;

import com.obleto.base.utils.PBEUtils;
import com.obleto.sys.utils.HexUtils;
import com.obleto.sys.utils.Md5Utils;

public class EncryptManager {

    private static volatile EncryptManager manager;

    public static EncryptManager getInstance() {
        if (manager == null) {
            synchronized (EncryptManager.class) {
                if (manager == null) {
                    manager = new EncryptManager();
                }
            }
        }
        return manager;
    }

    public String encode(String decodeStr, String pass) {
        try {
            String mac = Md5Utils.MD5Encode(pass);
            byte[] salt = PBEUtils.initSalt(mac);
            byte[] enData;
            // getBytes here and new String in decode both use the platform default charset, so a
            // round trip relies on both sides having the same default.
            byte[] bData = decodeStr.getBytes();
            enData = PBEUtils.encrypt(bData, pass, salt);
            return HexUtils.byteArrayToHexString(enData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception from hashing, encryption or hex conversion yields null instead of
        // propagating, in both encode and decode.
        return null;
    }

    public String decode(String encodeStr, String pass) {
        try {
            String mac = Md5Utils.MD5Encode(pass);
            byte[] salt = PBEUtils.initSalt(mac);
            byte[] enData = HexUtils.hexStringToByteArray(encodeStr);
            byte[] deData = PBEUtils.decrypt(enData, pass, salt);
            return new String(deData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void main(String[] args) throws Exception {
    }
}
