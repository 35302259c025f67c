/*
 * Public-field request that submits an async AI task, optionally with files described by nested
 * FileItem entries.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AsyncAiTaskRequest implements Serializable {
    public String relatingBusinessType;//	关联业务类型
    public String type;//任务类型AI_TRANSLATE:AI翻译，AI_CONVERSE_SUMMARY:新AI生成会议总结
    public String relatingBusinessId;//关联业务ID(翻译文件的ID)
    public Boolean stream;//是否流式处理（true:流式处理）
    public String content;//任务内容(翻译内容)
    public List<FileItem> files;//需要处理的文件信息数组
    public Long agentId; // 智能体ID，若不传则表示不使用智能体
    public String modelCode; // AI模型编码，当智能体ID存在时，模型编码可为空
    public Map<String, Object> inputs;//AI 对话框字段
    /**
     * FileItem is Serializable itself, so a request holding a files list can be serialised whole.
     */
    public static class FileItem implements Serializable{
        public String fileType;//文件类型
        public String fileName;//文件名称
        public String fileUrl;//文件下载路径
        public String businessType;//业务类型
    }
}
