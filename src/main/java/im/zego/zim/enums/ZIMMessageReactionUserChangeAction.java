/*
 * Pairs each reaction user change action with an integer code, and looks actions up by that code.
 */
package im.zego.zim.enums;

/**
 * Message Reaction 用户变更动作
 * message reaction user change action
 */
public  enum ZIMMessageReactionUserChangeAction {
    /**
     * 新增
     * add
     */
    ADDED(0),
    /**
     * 删除
     * delete
     */
    DELETED(1);

    private int value = 0;

    private ZIMMessageReactionUserChangeAction(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Compares each constant's code with index and returns the first match. An unmatched code, for
     * example 2, yields ADDED instead of an error.
     */
    public static ZIMMessageReactionUserChangeAction getZIMMessageReactionUserChangeAction(int index) {
        try {
            for (ZIMMessageReactionUserChangeAction s : ZIMMessageReactionUserChangeAction.values()) {
                if (s.value == index) {
                    return s;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");// 找不到该枚举
        }
        return ADDED;
    }
}
