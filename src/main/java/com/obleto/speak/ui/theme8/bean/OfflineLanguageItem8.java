/*
 * Mutable row model for an offline language pack: names, size, download status and model group
 * ids.
 */
package com.obleto.speak.ui.theme8.bean;

import com.briteno.offline.sdk.OTModelDownloadManager;

import java.util.ArrayList;
import java.util.List;

public class OfflineLanguageItem8 {
    public int languageId;
    public String languageCode;
    public String languageName;
    public long totalSizeBytes;
    public OTModelDownloadManager.Status status;
    public List<String> groupIds = new ArrayList<>();
    public OTModelDownloadManager.OTModelGroup group;
    /**
     * Uses the first group id, else the group's groupId, else an empty string.
     */
    public String key() { return groupIds != null && !groupIds.isEmpty() ? groupIds.get(0) : (group==null?"":group.groupId); }
}
