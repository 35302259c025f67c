/*
 * Tracks per-day usage minutes for a key and drives two dialogs from a one-minute timer: a
 * recurring "continue?" prompt and a daily-limit prompt that ends the session. initTime loads the
 * prompt interval, the daily limit and today's used minutes from TimeContinueStore.
 * isCountdownTimer checks the limit before a session starts, and startCountdownTimer starts the
 * ticking. Each tick takes a minute off the countdown, adds a minute to today's usage and saves
 * it. The fragment, dialog and timer live on the singleton, and destroyTimer dismisses the dialog,
 * cancels the timer and broadcasts a stop-ping intent.
 */
package com.obleto.speak.common.manager;

import android.content.Intent;
import android.view.View;

import com.hjq.toast.Toaster;
import com.obleto.base.BaseFragment;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.confirm.ContinueDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.store.TimeContinueStore;

import java.util.Timer;
import java.util.TimerTask;

public class TimerContinue {
    //总的时间
    private int countdownCount;
    //倒计时的时间单位为分钟
    private int countdown;
    //是否隐藏掉了app
    private volatile boolean isHidden;
    /**
     * Captured only in initTime and used in the storage key on every tick, so a running timer
     * keeps writing to the day on which it started.
     */
    private volatile String nowDay;
    private int dayUserTimeLimit;
    /**
     * Counted in minutes: the timer adds one per 60-second tick, and the daily limit is compared
     * against it.
     */
    private int dayUserTime;
    /**
     * volatile together with the double-checked lock in getInstance ensures other threads see a
     * fully constructed instance.
     */
    private static volatile TimerContinue manager;
    private BaseFragment mBaseFragment;
    ContinueDialog mContinueDialog;

    public static TimerContinue getInstance() {
        if (manager == null) {
            synchronized (TimerContinue.class) {
                if (manager == null) {
                    manager = new TimerContinue();
                }
            }
        }
        return manager;
    }
    /**
     * Reloads every counter from the store, so each call to isCountdownTimer or
     * startCountdownTimer restarts the countdown at its full length.
     */
    public void initTime(String key){
        LogHelper.writeLog("Timer","key="+key);
        countdown = countdownCount = TimeContinueStore.getInstance().getUserCountdown();
        dayUserTimeLimit = TimeContinueStore.getInstance().getDayUserTimeLimit(key);
        nowDay = YJDateUtils.getNowDayString();
        // Usage is stored under key + "_" + day, so every key keeps a separate counter for each
        // day.
        dayUserTime = TimeContinueStore.getInstance().getDayUserTime(key+"_"+nowDay);

    }
    public boolean isCountdownTimer(String key){
        initTime(key);
        // Blocks once usage reaches the limit. For example, with a limit of 120 and 120 minutes
        // used, 120 >= 120 shows the toast and returns false.
        if (dayUserTime>=dayUserTimeLimit){
            Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().
                    getString(R.string.app_close_limite_time, ""+dayUserTimeLimit));
           return false;
        }
        return true;
    }
    public void startCountdownTimer(BaseFragment fragment,String key) {
        initTime(key);
        mBaseFragment = fragment;
        try {
            // Cancelling the previous timer first keeps two tasks from ticking the same counters.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // The first run comes one minute after scheduling, then one every minute, on the
            // Timer's own background thread.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    countdown--;
                    dayUserTime++;
                    LogHelper.writeLog("Timer","countdown："+countdown);
                    // Saved on every tick, so persisted usage is behind by at most one partial
                    // minute.
                    TimeContinueStore.getInstance().setDayUserTime(key+"_"+nowDay,dayUserTime);
                    // On a tick that reaches zero, the countdown resets and the limit check is
                    // skipped until the next tick. For example, with an interval of 30, a limit of
                    // 120 and 100 minutes already used, tick 20 brings usage to 120 and shows the
                    // limit dialog, which stops the timer before the 30th tick.
                    if (countdown == 0) {
                        countdown = countdownCount;
                        continueDialogShow();
                    }else{
                        if (dayUserTime >= dayUserTimeLimit) {
                            limiteDialogShow();
                        }
                    }
                }
            }, 1000 * 60, 1000 * 60);
            //发送开始ping的广播
            sendPingBroadcast(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Timer timer;

    private void continueDialogShow() {
        try {
            LogHelper.writeLog("Timer","continueDialogShow dayUserTimeLimit-"+dayUserTimeLimit);
            // When the fragment is gone or detached, the method returns quietly; the countdown has
            // already been reset, so the next prompt comes a full interval later.
            if (mBaseFragment==null || mBaseFragment.getContext()==null){
                return;
            }
            ConfirmHint data = new ConfirmHint();
            data.content = mBaseFragment.getString(R.string.app_close_page, ""+countdownCount);
            data.cancel = mBaseFragment.getString(R.string.app_room_logout_button);
            data.confirm = mBaseFragment.getString(R.string.button_continue);
            data.setCountdown(30);
            // Only one dialog is shown at a time. This field is cleared by a button click, a failed
            // show, the limit dialog or destroyTimer().
            if (mContinueDialog!=null){
                return;
            }
            if (mContinueDialog == null) {
                mContinueDialog = new ContinueDialog();
            }
            mContinueDialog.setData(data);
            mContinueDialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirmClick(View v) {
                    LogHelper.writeLog("Timer","continueDialogShow onConfirmClick");
                    // The field is cleared before the TouchTools check, so a later tick can show a
                    // new prompt even when the click is rejected. Confirming leaves the timer
                    // running.
                    mContinueDialog = null;
                    if (!TouchTools.isValid()) return;

                }

                @Override
                public void onCancelClick(View v) {
                    LogHelper.writeLog("Timer","continueDialogShow onCancelClick");
                    mContinueDialog = null;
                    if (!TouchTools.isValid()) return;
                    if (mBaseFragment!=null) {
                        // Cancelling ends the session through unUser; the timer itself is not
                        // cancelled here.
                        mBaseFragment.unUser();
                    }
                }
            });
            try {
                mContinueDialog.show(mBaseFragment.getFragmentManager(), "continueDialog");
            } catch (Exception e) {
                // Clearing the field on a failed show lets the next interval try again.
                mContinueDialog = null;
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void limiteDialogShow() {
        try {
            LogHelper.writeLog("Timer","limiteDialogShow dayUserTimeLimit-"+dayUserTimeLimit);
            // Cancelling first means no further ticks and no further usage writes once the limit
            // is reached.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (mBaseFragment==null || mBaseFragment.getContext()==null){
                Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().
                        getString(R.string.app_close_limite_time, ""+dayUserTimeLimit));
                return;
            }
            // While the app is hidden (setHidden(true)), no dialog is shown: a toast appears and
            // the session ends at once.
            if (isHidden){
                Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().
                        getString(R.string.app_close_limite_time, ""+dayUserTimeLimit));
                mBaseFragment.unUser();
                return;
            }
            ConfirmHint data = new ConfirmHint();
            data.content = mBaseFragment.getString(R.string.app_close_limite_time, ""+dayUserTimeLimit);
            data.cancel = mBaseFragment.getString(R.string.app_room_logout_button);
            data.confirm = mBaseFragment.getString(R.string.base_btn_confirm);
            data.setCountdown(30);
            // Any open continue prompt is dismissed and replaced, so the limit dialog always takes
            // its place.
            if (mContinueDialog!=null){
                try{
                    mContinueDialog.dismiss();
                }catch (Exception e){e.printStackTrace();}
                mContinueDialog = null;
            }
            if (mContinueDialog == null) {
                mContinueDialog = new ContinueDialog();
            }
            // Not cancelable, so back or an outside touch cannot close it; both buttons clear the
            // field and then end the session through unUser.
            mContinueDialog.setCancelable(false);
            mContinueDialog.setData(data);
            mContinueDialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirmClick(View v) {
                    mContinueDialog = null;
                    if (!TouchTools.isValid2()) return;
                    if (mBaseFragment!=null) {
                        mBaseFragment.unUser();
                    }
                }

                @Override
                public void onCancelClick(View v) {
                    mContinueDialog = null;
                    if (!TouchTools.isValid2()) return;
                    if (mBaseFragment!=null) {
                        mBaseFragment.unUser();
                    }
                }
            });
            mContinueDialog.show(mBaseFragment.getFragmentManager(), "continueDialog");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written by the caller and read on the timer thread; volatile makes the write visible there.
     */
    public void setHidden(boolean hidden) {
        this.isHidden = hidden;
    }

    /**
     * Safe to call with no timer or dialog active: each step checks for null, and the stop
     * broadcast is always sent.
     */
    public void destroyTimer(){
        LogHelper.writeLog("Timer","destroyTimer");
        if (mContinueDialog!=null){
            try{
                mContinueDialog.dismiss();
                mContinueDialog = null;
            }catch (Exception e){e.printStackTrace();}
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        //发送停止ping的广播
        sendPingBroadcast(false);
    }

    /**
     * Sends a plain action intent through the application context. Any failure is printed and
     * ignored, so callers never see an exception.
     */
    public void sendPingBroadcast(boolean isStart){
        try {
            String startPing = "DEVICE_PING_START";
            String stopPing = "DEVICE_PING_STOP";
            Intent intent = new Intent(isStart?startPing:stopPing);
            AppUtils.getCurApplication().sendBroadcast(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
