package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class AiModelBean  implements Serializable {
    public String modelName;//模型名称	string名称
    public String modelCode;//模型编码	string名称
    public String createTime;//创建时间	string2024-01-01 00:00:00
    public String modifyTime;//更新时间	string2024-01-01 00:00:00
    /**
     * available and thinkingSupported are held as Strings, so compare their text instead of
     * treating them as booleans.
     */
    public String available;//是否有效	boolean名称
    public String unavailableReason;//	无效原因，若当前模型无效，则此处会反馈失效原因，若有效，则该字段不返回	string名称
    public String thinkingSupported;//是否支持深度思考	boolean
}
