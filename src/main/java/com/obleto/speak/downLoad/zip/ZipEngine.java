/*
 * Extracts zip archives into a target directory with zip4j, either after checking that the archive
 * is valid or after setting a password when the archive is encrypted.
 */
package com.obleto.speak.downLoad.zip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipEngine {

    // 普通压缩文件解压
    public static void unZip(String zipFile, String targetDir) throws ZipException {
        ZipFile srcFile = new ZipFile(zipFile);
        if (!srcFile.isValidZipFile()) {
            throw new ZipException("文件不合法或不存在");
        }
        srcFile.setRunInThread(true);
        srcFile.extractAll(targetDir); // setRunInThread(true) 使解压在后台线程中异步执行
    }

    // 加密压缩文件解压
    public static void unzipEncryptedFile(String zipFile, String targetDir, String password) throws ZipException {
        // The password is applied only to encrypted archives, so it may be null for plain ones but
        // must be non-null otherwise.
        ZipFile zFile = new ZipFile(zipFile);
        if (zFile.isEncrypted()) {
            zFile.setPassword(password.toCharArray());
        }
        zFile.extractAll(targetDir);
    }
}
