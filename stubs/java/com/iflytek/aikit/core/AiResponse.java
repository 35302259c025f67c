package com.iflytek.aikit.core;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class AiResponse {
    private final String key;
    private final byte[] value;
    private final int type;
    private final int status;
    private final int varType;

    public AiResponse(String key, byte[] value, int type, int status, int varType) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.status = status;
        this.varType = varType;
    }

    public String getKey() {
        return key;
    }

    public byte[] getValue() {
        return value;
    }

    public int getLen() {
        return value == null ? 0 : value.length;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getVarType() {
        return varType;
    }
}
