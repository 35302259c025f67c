/*
 * Builds and creates per-device folder paths for the app's saved records and exported copies,
 * names new files by timestamp, and offers small helpers for deleting, sizing, size formatting and
 * renaming. Private paths are rooted at the app's files directory as root/sn/feature/subfolder.
 * Copy paths are rooted at the public Documents folder under the FILE_YUN_JI folder and sn. Both
 * path builders create missing folders with mkdirs, so callers normally get an existing directory.
 * A failed creation is only logged. One shared instance is reached through getInstance, and every
 * field it holds is final.
 */
package com.obleto.speak.common.manager;

import android.os.Environment;
import android.text.TextUtils;

import com.obleto.base.utils.AppUtils;
import com.obleto.speak.common.log.LogHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public final class FileManager {

    //文件后缀
    final String XML = ".xml";
    final String TXT = ".txt";
    final String DOCX = ".docx";
    final String FILE_YUN_JI = "YJTranslate";
    /**
     * Suffix used by newShorthandVoiceName and getCopyVoicePath for voice files.
     */
    public final String OPUS = ".pcm";
    /**
     * Appended to the timestamp stem, so a temporary photo name reads as the date-time followed by
     * _before.jpg.
     */
    public final String BEFORE_JPG = "_before.jpg";
    public final String JPG = ".jpg";


    private FileManager() {
    }

    /**
     * Holder idiom: the JVM creates the single FileManager only when getInstance first touches
     * this class, and class initialisation runs it once even across threads.
     */
    static class FileHelper {
        static FileManager fileManager = new FileManager();
    }

    public static FileManager getInstance() {
        return FileHelper.fileManager;
    }

    //一级目录
    final String TAG_SHORTHAND = "shorthand";
    final String TAG_RECORD_TRANS = "record_trans";
    final String TAG_PHOTO_TRANS = "photo_trans";
    final String TAG_TEXT_TRANS = "text_trans";
    final String TAG_TALK_TRANS = "talk_trans";
    final String TAG_INSTANTLY_TRANS = "instantly_trans";

    //二级目录
    final String DIR_VOICE = "voice";
    final String DIR_PHOTO = "photo";
    final String DIR_XML = "xml";

    //内置目录 结构 sn+一级目录+xml+二级标签目录  例如 shorthand/xml/trans(original)
    final String path = AppUtils.getCurApplication().getFilesDir().getAbsolutePath();


    /**
     * Plain string join with the platform separator, e.g. ("/a/b", "x.xml") gives "/a/b/x.xml";
     * the folder is not checked or created.
     */
    public String getFilePath(String pathCatalog, String fileName) {
        return pathCatalog + File.separator + fileName;
    }

    /**
     * 速记xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getShorthandXmlPath(String sn) {
        // Each getter built on getRootPath also creates the folder if absent; this one resolves to
        // files/sn/shorthand/xml.
        return getRootPath(sn, TAG_SHORTHAND, DIR_XML);
    }

    /**
     * 录音转写xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getRecordTransXmlPath(String sn) {
        return getRootPath(sn, TAG_RECORD_TRANS, DIR_XML);
    }

    /**
     * 文本翻译xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getTextTransXmlPath(String sn) {
        // The xml/trans subfolder keeps translated text apart from the original text, which
        // getTextOriginalXmlPath stores under xml/original of the same feature folder.
        return getRootPath(sn, TAG_TEXT_TRANS, DIR_XML + File.separator + "trans");
    }

    /**
     * 面对面翻译xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getTalkTransXmlPath(String sn) {
        // The trailing separator goes into the joined string, but File normalises it away, so the
        // returned path ends at the xml folder.
        return getRootPath(sn, TAG_TALK_TRANS, DIR_XML + File.separator);
    }

    /**
     * 及时翻译-翻译文本xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getInstantlyTransXmlPath(String sn) {
        return getRootPath(sn, TAG_INSTANTLY_TRANS, DIR_XML + File.separator + "trans");
    }

    /**
     * 及时翻译-原文文本xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getInstantlyTransOriginalXmlPath(String sn) {
        return getRootPath(sn, TAG_INSTANTLY_TRANS, DIR_XML + File.separator + "original");
    }

    /**
     * 文本翻译-原文文本xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getTextOriginalXmlPath(String sn) {
        return getRootPath(sn, TAG_TEXT_TRANS, DIR_XML + File.separator + "original");
    }


    /**
     * 速记音频目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getShorthandVoicePath(String sn) {
        // Voice folders sit beside the xml folder of the same feature, e.g. sn/shorthand/voice
        // next to sn/shorthand/xml.
        return getRootPath(sn, TAG_SHORTHAND, DIR_VOICE);
    }

    /**
     * 录音转写音频目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getRecordVoicePath(String sn) {
        return getRootPath(sn, TAG_RECORD_TRANS, DIR_VOICE);
    }

    /**
     * 图片翻译图片目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getPhotoTransPath(String sn) {
        // Photo translation keeps images in photo and their text in xml, both under the same
        // photo_trans folder.
        return getRootPath(sn, TAG_PHOTO_TRANS, DIR_PHOTO);
    }

    /**
     * 图片翻译xml目录
     *
     * @param sn 通过硬件sn区分文件
     */
    public String getPhotoTransXmlPath(String sn) {
        return getRootPath(sn, TAG_PHOTO_TRANS, DIR_XML);
    }

    /**
     * The new...Name methods differ only in suffix and stamp to the second, so two xml names made
     * within one second are identical.
     */
    public String newShorthandXmlName() {
        return newNameForType(XML);
    }

    public String newTalkTransXmlName() {
        return newNameForType(XML);
    }

    public String newInstantlyXmlName() {
        return newNameForType(XML);
    }

    public String newRecordTransXmlName() {
        return newNameForType(XML);
    }

    public String newShorthandVoiceName() {
        return newNameForType(OPUS);
    }

    public String newPhotoTransXmlName() {
        return newNameForType(XML);
    }

    public String newPhotoTransName() {
        return newNameForType(JPG);
    }

    /**
     * Made within the same second as newPhotoTransName, the two names share a stem and differ only
     * in _before.jpg versus .jpg.
     */
    public String newPhotoTransTempName() {
        return newNameForType(BEFORE_JPG);
    }

    /**
     * Joins files dir, sn, feature tag and subfolder, then mkdirs the whole chain when missing. If
     * creation fails, the failure is logged and the path is still returned. A null sn becomes the
     * text null inside the path.
     */
    private String getRootPath(String sn, String type, String secondFolder) {
        String rootFolderPath = path + File.separator + sn + File.separator + type + File.separator + secondFolder;
        File targetFolder = new File(rootFolderPath);
        if (!targetFolder.exists()) {
            boolean isCreateSuccess = targetFolder.mkdirs();
            if (!isCreateSuccess) {
                LogHelper.writeLog("--Method--", "copyFolder: cannot create directory.");
            }
        }
        return targetFolder.getAbsolutePath();
    }

    /**
     * Stamps the current time in the yyyy-MM-dd HH:mm:ss form, using the default locale and time
     * zone, then appends the suffix such as .xml.
     */
    private String newNameForType(String type) {
        // A fresh formatter per call: SimpleDateFormat is not safe to share across threads, and
        // this one never leaves the method.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = format.format(System.currentTimeMillis());
        return date + type;
    }

    /**
     * Returns false for a null or empty path or a missing file. Otherwise it returns File.delete's
     * result, which for a directory is true only when the directory is empty.
     */
    public boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        boolean result = false;
        if (file.exists()) {
            result = file.delete();
        }
        return result;
    }

    /**
     * Returns 0 for a missing file, else File.length. A null argument throws NullPointerException
     * at exists.
     */
    public long getFileSize(File file) {
        long size = 0;
        if (!file.exists()) {
            return size;
        }

        size = file.length();
        return size;
    }

    /**
     * Uses the largest 1024-based unit the size reaches, with two decimals. For example, 1536
     * bytes gives 1536/MB = 0 and 1536/KB = 1, so the result is 1536/1024 = 1.50KB.
     */
    public String sizeFormat(long sizeInBytes) {
        DecimalFormat dff = new DecimalFormat("0.00");

        final long KB = 1024L;
        final long MB = KB * 1024;
        final long GB = MB * 1024;

        // Integer division picks the unit, then float division formats it. So 1073741823 bytes,
        // one short of a GB, takes the MB branch and rounds to 1024.00MB.
        if (sizeInBytes / GB >= 1) {
            //显示 GB
            return dff.format((float) sizeInBytes / GB) + "GB";
        } else if (sizeInBytes / MB >= 1) {
            //nb>=1MB显示 MB
            return dff.format((float) sizeInBytes / MB) + "MB";
        } else if (sizeInBytes / KB >= 1) {
            //nb>=1KB显示 KB
            return dff.format((float) sizeInBytes / KB) + "KB";
        } else {
            // Sizes under 1024, including negative ones, print as whole bytes, e.g. 512B or -5B.
            return String.valueOf(sizeInBytes) + "B";
        }
    }


    /**
     * The time string is made file-safe: spaces become underscores and colons become hyphens. A
     * value in the yyyy-MM-dd HH:mm:ss form becomes yyyy-MM-dd_HH-mm-ss.
     */
    public String getCopyVoicePath(String sn, String timeStr) {
        return getCopyPath(sn, timeStr, OPUS);
    }

    /**
     * Every getCopy...XmlPath method ends its path in .txt. Only the talk Docx getter uses .docx
     * and the voice getter uses OPUS.
     */
    public String getCopyShorthandXmlPath(String sn, String timeStr) {
        return getShorthandFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    public String getCopyRecordTransXmlPath(String sn, String timeStr) {
        return getRecordTransFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    public String getCopyTextTransXmlPath(String sn, String timeStr) {
        return getTextTransFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    public String getCopyTalkTransXmlPath(String sn, String timeStr) {
        return getTalkTransFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    /**
     * Shares the talk_trans folder and stem with getCopyTalkTransXmlPath, so the two exports for
     * one time string differ only by extension.
     */
    public String getCopyTalkTransDocxPath(String sn, String timeStr) {
        return getTalkTransFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + DOCX;
    }

    public String getCopyPhotoTransXmlPath(String sn, String timeStr) {
        return getPhotoTransFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    public String getCopyTextOriginalXmlPath(String sn, String timeStr) {
        return getTextOriginalFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    public String getCopyInstantlyTransXmlPath(String sn, String timeStr) {
        return getInstantlyTransFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    public String getCopyInstantlyOriginalXmlPath(String sn, String timeStr) {
        return getInstantlyOriginalFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + TXT;
    }

    /**
     * Only the voice copy uses this; getFolderPath(sn) stops at the sn folder, so the file lands
     * directly in Documents/FILE_YUN_JI/sn.
     */
    private String getCopyPath(String sn, String timeStr, String extension) {
        return getFolderPath(sn) + File.separator + timeStr.replace(" ", "_").replace(":", "-") + extension;
    }

    /**
     * Public copies use a different layout from the private one. Most features put trans or
     * original straight under the tag, with no xml level, while photo and talk use the bare tag
     * folder.
     */
    public String getInstantlyOriginalFolderPath(String sn) {
        return getFolderPath(sn, TAG_INSTANTLY_TRANS + File.separator + "original");
    }

    public String getInstantlyTransFolderPath(String sn) {
        return getFolderPath(sn, TAG_INSTANTLY_TRANS + File.separator + "trans");
    }

    public String getTextOriginalFolderPath(String sn) {
        return getFolderPath(sn, TAG_TEXT_TRANS + File.separator + "original");
    }

    public String getTextTransFolderPath(String sn) {
        return getFolderPath(sn, TAG_TEXT_TRANS + File.separator + "trans");
    }

    public String getRecordTransFolderPath(String sn) {
        return getFolderPath(sn, TAG_RECORD_TRANS + File.separator + "trans");
    }

    public String getShorthandFolderPath(String sn) {
        return getFolderPath(sn, TAG_SHORTHAND + File.separator + "trans");
    }

    public String getPhotoTransFolderPath(String sn) {
        return getFolderPath(sn, TAG_PHOTO_TRANS);
    }

    public String getTalkTransFolderPath(String sn) {
        return getFolderPath(sn, TAG_TALK_TRANS);
    }

    public String getFolderPath(String sn) {
        return getFolderPath(sn, null);
    }

    /**
     * Resolves the public Documents directory, appends FILE_YUN_JI, sn and the optional subfolder,
     * then mkdirs the chain. A null or empty subfolder is skipped by TextUtils.isEmpty. As in
     * getRootPath, a creation failure is only logged.
     */
    private String getFolderPath(String sn, String secondFolder) {
        String documentsFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
        String targetFolderPath = TextUtils.isEmpty(secondFolder) ? documentsFolderPath + File.separator + FILE_YUN_JI + File.separator + sn :
                documentsFolderPath + File.separator + FILE_YUN_JI + File.separator + sn + File.separator + secondFolder;
        File targetFolder = new File(targetFolderPath);
        if (!targetFolder.exists()) {
            boolean isCreateSuccess = targetFolder.mkdirs();
            if (!isCreateSuccess) {
                LogHelper.writeLog("--Method--", "copyFolder: cannot create directory.");
            }
        }
        return targetFolder.getAbsolutePath();
    }

    /**
     * Cuts from the last dot on, e.g. "a.b.xml" gives "a.b" and ".hidden" gives "". Null, empty or
     * dot-free names come back unchanged.
     */
    public String getFileNameNoExt(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

    /**
     * Returns the text after the last dot, e.g. "voice.pcm" gives "pcm". With no dot, or a dot at
     * the end as in "name.", the whole input is returned instead of an empty string, which
     * renameFile uses to detect no extension.
     */
    public String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * Renames within the same parent folder and keeps the old extension, so "x.xml" renamed to "y"
     * becomes "y.xml". Returns the new absolute path, or null when the file is missing or renameTo
     * returns false.
     */
    public String renameFile(File f, String newName) {
        String newPath = null;

        if (!f.exists()) {
            return null;
        }

        String name = f.getName();
        String ext = getExtensionName(name);
        // A real extension is always shorter than the name, so equality can only mean there is
        // none, and newName is then used as is.
        String newFileName = ext.equals(name) ? newName : newName + "." + ext;
        File newFile = new File(f.getAbsoluteFile().getParentFile(), newFileName);
        if (f.renameTo(newFile)) {
            newPath = newFile.getAbsolutePath();
        }

        return newPath;
    }
}
