/*
 * Debounces taps with static timestamps. Each isValid variant compares the current time with its
 * own last stored time and window, and clear zeroes every timestamp so that the next call of each
 * variant passes.
 */
package com.obleto.base.utils;

import com.obleto.core.utils.LogUtils;

public class TouchTools {

    static long upClickTime, upClickTime2, upLongClickTime, upClickTime3;
    /**
     * Windows are in milliseconds: 500 for the three short checks and 1500 for the long one.
     * create changes only the first two.
     */
    static long mValidTime = 500, mValidTime2 = mValidTime, mValidTime3 = mValidTime, mValidLongTime = 500 * 3;

    public static void create(long spaceTime) {
        mValidTime = spaceTime;
        mValidTime2 = spaceTime;
    }


    public static boolean isValid() {

        long nowClickTime = System.currentTimeMillis();
        boolean isValid = ((nowClickTime - upClickTime) > mValidTime);
        // The stored time moves only when a call is accepted. With a 500 ms window and an
        // acceptance at 1000, a call at 1400 is refused and one at 1501 passes.
        if (isValid) {
            upClickTime = nowClickTime;
        }
        LogUtils.e("---------------------iv_change:", "TouchTools.isValid():" + isValid);
        return isValid;
    }

    public static boolean isValid2() {
        long nowClickTime = System.currentTimeMillis();
        boolean isValid = ((nowClickTime - upClickTime2) > mValidTime2);
        if (isValid) {
            upClickTime2 = nowClickTime;
        }
        return isValid;
    }

    //注意：这里每次都赋值，用于  频繁点击时让下一次也处理无效（到底！！）
    public static boolean isValid3() {
        long nowClickTime = System.currentTimeMillis();
        boolean isValid = ((nowClickTime - upClickTime3) > mValidTime3);
        // Refused calls also move the stored time, so taps every 400 ms are all refused after the
        // first until a gap longer than 500 ms appears.
        upClickTime3 = nowClickTime;
        return isValid;
    }


    public static void clear() {
        upClickTime = 0;
        upClickTime2 = 0;
        upLongClickTime = 0;
        upClickTime3 = 0;

    }

    public static boolean isLongValid() {
        long nowClickTime = System.currentTimeMillis();
        boolean isValid = ((nowClickTime - upLongClickTime) > mValidLongTime);
        if (isValid) {
            upLongClickTime = nowClickTime;
        }
        return isValid;
    }


}
