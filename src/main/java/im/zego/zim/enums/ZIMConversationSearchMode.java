/*
 * Maps each conversation search mode to the integer code it carries, and maps such a code back to
 * its mode.
 */
package im.zego.zim.enums;

/**
 * 会话检索模式
 * Conversation search mode
 */
public enum ZIMConversationSearchMode {
    /**
     * 通过内容检索
     * Search by message content
     */
    MATCH_MESSAGE(0),

    /**
     * 通过会话名称检索
     * Search by conversation name
     */
    MATCH_CONVERSATION_NAME(1);

    private int value = 0;

    private ZIMConversationSearchMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Scans values() for the matching code. An unknown code, for example 7, does not throw: the
     * loop ends without a match and the method falls back to MATCH_MESSAGE.
     */
    public static ZIMConversationSearchMode getZIMConversationSearchMode(int index) {
        try {
            for (ZIMConversationSearchMode s : values()) {
                if (s.value == index) {
                    return s;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return MATCH_MESSAGE;
    }
}
