/*
 * Describes one download request (URL, output path, optional archive path, headers, extract and
 * delete flags) plus optional progress-group counters, and converts it to snake_case JSON through
 * toJson. Optional strings are written only when non-null. The counters are written only when
 * downloadGroupId is set, with negative values clamped to zero.
 */
package com.briteno.offline.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OTDownloadConfig {
    public String url;
    public String outputPath;
    public String archivePath;
    public Map<String, String> headers = new HashMap<>();
    /**
     * Both flags default to true and are always serialized, as "extract" and "delete_src".
     */
    public boolean extract = true;
    public boolean deleteSource = true;
    public String progressId;
    public String downloadGroupId;
    public String currentFileName;
    public String currentModelKey;
    public long downloadGroupDownloadedBytes = 0L;
    public long downloadGroupTotalBytes = 0L;
    public long skippedSharedFiles = 0L;
    public int completedFiles = 0;
    public int totalFiles = 0;

    public OTDownloadConfig(String url, String outputPath) {
        this.url = url;
        this.outputPath = outputPath;
    }

    JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        json.put("url", url);
        json.put("output_path", outputPath);
        // Each optional string is omitted when null rather than sent as JSON null.
        if (archivePath != null) {
            json.put("archive_path", archivePath);
        }
        json.put("headers", JsonUtils.mapToJson(headers));
        json.put("extract", extract);
        json.put("delete_src", deleteSource);
        if (progressId != null) {
            json.put("progress_id", progressId);
        }
        if (downloadGroupId != null) {
            json.put("download_group_id", downloadGroupId);
        }
        if (currentFileName != null) {
            json.put("current_file_name", currentFileName);
        }
        if (currentModelKey != null) {
            json.put("current_model_key", currentModelKey);
        }
        // Group counters go out only together with a group id. Without one they are dropped even
        // if non-zero; with one, a completedFiles of -3 is sent as 0.
        if (downloadGroupId != null) {
            json.put("download_group_downloaded_bytes", Math.max(0L, downloadGroupDownloadedBytes));
            json.put("download_group_total_bytes", Math.max(0L, downloadGroupTotalBytes));
            json.put("skipped_shared_files", Math.max(0L, skippedSharedFiles));
            json.put("completed_files", Math.max(0, completedFiles));
            json.put("total_files", Math.max(0, totalFiles));
        }
        return json;
    }
}
