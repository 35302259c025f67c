package com.obleto.base.bean;

/**
 * The texts of a confirm dialog: title, content, the two buttons, an optional text to copy and an
 * optional countdown in seconds on the cancel button.
 */
public class ConfirmHint {
    public String title;
    public String content;
    public String confirm;
    public String cancel;
    public String copyDevelop;
    public int countdown;
    /** Whether back and a touch outside close the dialog. */
    public boolean canceled = true;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getCancel() {
        return cancel;
    }

    public String getCopyDevelop() {
        return copyDevelop;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
