/*
 * Holds one AI assistant's settings (model code, name, avatar, system prompt, opening remark,
 * owning module and timestamps) as public fields; it extends BaseObservable for data-binding
 * layouts and is Serializable for Java serialization.
 */
package com.obleto.speak.common.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Ai助理Bean
 */
public class AiAgentBean extends BaseObservable implements Serializable {

    public String agentId;
    public String modelCode;
    public String agentName;
    public String avatarUrl;//头像
    public String agentType;
    public String description;//智能体描述
    public String systemPrompt;//系统提示词
    public String openingRemark;//开场对话
    public Integer businessType; //助理所属模块
    public String deviceTag;
    public String createTime;
    public String modifyTime;
    private boolean selected;
}
