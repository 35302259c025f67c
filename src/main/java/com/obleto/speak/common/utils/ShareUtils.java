/*
 * Shares text and files with other apps through the Android share sheet and copies text to the
 * clipboard. Text shares copy first and then send the text as EXTRA_TEXT; file shares build a
 * FileProvider URI under the package name plus .provider and grant read access through both the
 * intent and its ClipData. shareTextFile stores the text as a .txt file in a cache subfolder,
 * rewrites it only when its MD5 differs, replaces it through a temporary file and backup, and
 * falls back to sharing plain text on any failure. Most public methods catch every exception and
 * show a failure toast or stay silent.
 */
package com.obleto.speak.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.hjq.toast.Toaster;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.speak.common.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class ShareUtils {

    /**
     * 复制文本到剪贴板并分享文本
     * @param context
     * @param shareText
     */
    public static void shareText(Context context,String shareText){

        try {

            // The clipboard copy and its toast happen before the share sheet opens, so the text
            // stays copied even if no app is chosen or starting the chooser fails.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", shareText);
            if(null != clipboard){
                clipboard.setPrimaryClip(clip);
                Toaster.showShort(context.getString(R.string.app_copy_text));
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.putExtra(Intent.EXTRA_TEXT,shareText);

            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // FLAG_ACTIVITY_NEW_TASK is set on the chooser too, so a non-activity context such as
            // the application can start it.
            context.startActivity(Intent.createChooser(shareIntent, "分享到...").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }catch (Exception e){
            Toaster.showShort(context.getString(R.string.app_share_open_fail));
            return;
        }

    }

    /**
     * 分享临时txt文件；文件内容变化时覆盖，内容相同时复用。
     */
    public static void shareTextFile(Context context, String fileName, String content) {
        // A null content is shared as an empty file rather than rejected.
        if (context == null) {
            return;
        }

        String safeContent = content == null ? "" : content;
        try {
            File shareDir = new File(context.getCacheDir(), "share");
            if (!shareDir.exists() && !shareDir.mkdirs()) {
                throw new IllegalStateException("Cannot create text share directory");
            }

            String safeFileName = YJFileUtils.sanitizeFileName(fileName);
            if (safeFileName.isEmpty()) {
                safeFileName = "share";
            }
            // regionMatches with ignoreCase checks the last four characters, so notes becomes
            // notes.txt and A.TXT is kept; names shorter than four characters give a negative
            // offset, fail the match and get .txt appended.
            String shareFileName = safeFileName.regionMatches(true,
                    safeFileName.length() - 4, ".txt", 0, 4) ? safeFileName : safeFileName + ".txt";

            File shareFile = new File(shareDir, shareFileName);
            if (shareFile.exists() && !shareFile.isFile()) {
                throw new IllegalStateException("Text share path is not a file");
            }
            byte[] nextContent = safeContent.getBytes(StandardCharsets.UTF_8);
            // Equal digests mean the cached file already holds this text, so it is reused without
            // a rewrite; a missing file is always written.
            if (!shareFile.exists() || !Arrays.equals(md5(shareFile), md5(nextContent))) {
                writeTextShareFile(shareFile, nextContent);
            }

            shareFile(context, shareFile.getAbsolutePath());
        } catch (Exception e) {
            // Any failure in creating, checking or writing the file degrades to copying and
            // sharing the text itself.
            shareText(context, safeContent);
        }
    }

    /**
     * Reads the file in 8 KB chunks so it is digested without loading it whole; the result is
     * compared with the byte-array overload using Arrays.equals.
     */
    private static byte[] md5(File file) throws IOException {
        MessageDigest digest = newMd5Digest();
        byte[] buffer = new byte[8192];

        try (FileInputStream input = new FileInputStream(file)) {
            int read;
            while ((read = input.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }

        return digest.digest();
    }

    private static byte[] md5(byte[] content) throws IOException {
        return newMd5Digest().digest(content);
    }

    /**
     * Wrapping the missing-algorithm case as IOException lets callers handle a single exception
     * type, which in shareTextFile leads to the text fallback.
     */
    private static MessageDigest newMd5Digest() throws IOException {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("MD5 is unavailable", e);
        }
    }

    /**
     * The temporary file is created in the target's own directory, so the final renames stay
     * within one filesystem.
     */
    private static void writeTextShareFile(File shareFile, byte[] content) throws IOException {
        File parent = shareFile.getParentFile();
        File tempFile = File.createTempFile("text_share_", ".tmp", parent);

        boolean hadPreviousFile = false;
        File backupFile = null;
        try {
            try (FileOutputStream output = new FileOutputStream(tempFile, false)) {
                output.write(content);
            }

            // The old file is moved to a .bak name before the swap, so it can be restored if
            // placing the new one fails; a leftover backup from an earlier run is removed first.
            if (shareFile.exists()) {
                backupFile = new File(parent, shareFile.getName() + ".bak");
                if (backupFile.exists() && !backupFile.delete()) {
                    throw new IOException("Cannot remove stale text share backup");
                }
                if (!shareFile.renameTo(backupFile)) {
                    throw new IOException("Cannot back up text share file");
                }
                hadPreviousFile = true;
            }

            // Once this rename succeeds the new content is in place, and the backup is only
            // deleted afterwards.
            if (!tempFile.renameTo(shareFile)) {
                throw new IOException("Cannot replace text share file");
            }

            if (backupFile != null) {
                //noinspection ResultOfMethodCallIgnored
                backupFile.delete();
            }
        } catch (Exception e) {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
            // The backup is renamed back only if an old file existed and the share path is now
            // empty, so a successfully placed new file is never overwritten by it.
            if (hadPreviousFile && !shareFile.exists() && backupFile != null) {
                //noinspection ResultOfMethodCallIgnored
                backupFile.renameTo(shareFile);
            }
            throw e instanceof IOException ? (IOException) e : new IOException("Cannot write text share file", e);
        }
    }


    /**
     * 复制文本到剪贴板并分享文件
     * @param context
     * @param shareText
     * @param mp3Path
     */
    public static void shareFile(Context context,String shareText,String mp3Path){

        // The file path is not checked for existence here; an invalid path fails inside the
        // FileProvider or the chooser and ends in the failure toast.
        try {

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", shareText);
            if(null != clipboard){
                clipboard.setPrimaryClip(clip);
                Toaster.showShort(context.getString(R.string.app_copy_text));
            }


            File mp3File = new File(mp3Path);

            Intent shareIntent = createFileShareIntent(context, mp3File, "application/octet-stream");
            startFileShare(context, shareIntent);
        }catch (Exception e){
            Toaster.showShort(context.getString(R.string.app_share_open_fail));
            return;
        }

    }


    /**
     * 复制文本到剪贴板
     * @param context
     * @param shareText
     */
    public static void copyText(Context context,String shareText){

        // Failures are swallowed without any message, so the caller cannot tell whether the copy
        // happened.
        try {

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", shareText);
            if(null != clipboard){
                clipboard.setPrimaryClip(clip);
                Toaster.showShort(context.getString(R.string.app_copy_text));
            }

        }catch (Exception e){

        }
    }


    /**
     * 复制文本到剪贴板（不提示）
     * @param context
     * @param shareText
     */
    public static void copyUnToastText(Context context,String shareText){

        try {

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", shareText);
            if(null != clipboard){
                clipboard.setPrimaryClip(clip);
            }

        }catch (Exception e){

        }
    }

    //分享文件
    public static void shareFile(Context context, String filePath) {
        try {
            File file = new File(filePath);

            // A missing or unreadable file is reported with its own message and never reaches the
            // FileProvider.
            if (!file.exists() || !file.canRead()) {
                Toaster.showShort(context.getString(R.string.app_audio_file_unreadable));
                return;
            }
            // The content resolver's answer is tried first; a null or generic octet-stream result
            // falls back to the extension table.
            Uri fileUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider",
                    file
            );

            // 方法1: 尝试从ContentResolver获取MimeType
            String mimeType = null;

            // 尝试获取内容的MIME类型
            mimeType = context.getContentResolver().getType(fileUri);

            // 方法2: 如果ContentResolver获取失败，根据扩展名判断
            if (mimeType == null || mimeType.equals("application/octet-stream")) {
                // The extension is lowercased to match the table, so clip.M4A gives m4a and then
                // audio/mp4.
                String fileExtension = getFileExtension(file.getName()).toLowerCase();
                mimeType = extensionToMimeType(fileExtension);

                // 方法3: 如果还是null，使用通配符
                if (mimeType == null) {
                    // Extensions outside the table, or no extension, end up as the wildcard type.
                    mimeType = "*/*";
                }
            }

            Intent shareIntent = createFileShareIntent(context, file, mimeType);
            startFileShare(context, shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort(context.getString(R.string.app_share_open_fail));
        }
    }

    /**
     * The URI is built again from the file so the same intent setup also serves the shareFile
     * overload that passes a fixed octet-stream type.
     */
    private static Intent createFileShareIntent(Context context, File file, String mimeType) {
        Uri fileUri = FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".provider",
                file
        );

        Intent intent = new Intent(Intent.ACTION_SEND)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, fileUri);

        // The read grant applies to URIs in the intent's ClipData, so the URI is set there as well
        // as in EXTRA_STREAM.
        intent.setClipData(ClipData.newRawUri("shared_file", fileUri));

        String fileName = file.getName();
        intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
        intent.putExtra(Intent.EXTRA_TITLE, fileName);

        return intent;
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, so callers are expected to pass an Activity
     * context.
     */
    private static void startFileShare(Context context, Intent shareIntent) {
        Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.app_share_open_to));
        // The grant flag and ClipData are copied to the chooser so the URI permission carries
        // through to whichever app is picked.
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        chooser.setClipData(shareIntent.getClipData());
        context.startActivity(chooser);
    }

    /**
     * 扩展名转MIME类型
     */
    private static String extensionToMimeType(String extension) {
        // Only lowercase keys match; anything not listed gives null so the caller can choose its
        // own default.
        if (extension == null) return null;

        switch (extension) {
            case "pdf": return "application/pdf";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "txt": return "text/plain";
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "wav": return "audio/wav";
            case "ogg": return "audio/ogg";
            case "mp4": return "video/mp4";
            default: return null;
        }
    }

    /**
     * 获取文件扩展名
     */
    private static String getFileExtension(String fileName) {
        // Only the text after the last dot counts, so archive.tar.gz gives gz, while a name
        // without a dot or ending in one gives an empty string.
        if (fileName != null && fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        return "";
    }
}
