/*
 * Process-wide singleton that draws a balance down once a minute while billing runs.
 * startBillingTimer reloads the balance and the per-minute rate from AppStore, then schedules a
 * task that runs at once and every 60 seconds; each run subtracts the rate if the balance covers
 * it and then notifies the pay notify listener either way. stopBillingTimer cancels and drops the
 * timer.
 */
package com.obleto.speak.common.pay;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.manager.NotifyManager;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class TimerBasedBilling {
    // 每分钟计费
    private static BigDecimal RATE_PER_MINUTE = new BigDecimal("0.00");
    public static Float price ;
    // 初始余额
    private static BigDecimal INITIAL_BALANCE = new BigDecimal("0.00");
    private static volatile  TimerBasedBilling manager;
    public static TimerBasedBilling getInstance() {
        if (manager == null) {
            synchronized (DeviceHelper.class) {
                if (manager == null) {
                    manager = new TimerBasedBilling();
                }
            }
        }
        return manager;
    }
    private void initPrice(){
        price = AppStore.getInstance().getBalance();
        INITIAL_BALANCE= new BigDecimal(price);
        RATE_PER_MINUTE = new BigDecimal(AppStore.getInstance().getPayPrice("MEETING"));
        currentBalance = INITIAL_BALANCE;
    }

    // 当前余额
    private static BigDecimal currentBalance;
    // 定时器
    Timer timer;

    // 开始计费定时任务
    public void startBillingTimer() {
      initPrice();
      if(timer==null){
            timer = new Timer();
        }
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                deductFees(RATE_PER_MINUTE);
            }
        }, 0, 60 * 1000); // 每分钟执行一次
    }

    // 扣除费用
    private void deductFees(BigDecimal amount) {

        synchronized (currentBalance) {
            // A balance below the rate is left as is: 0.50 left at 1.00 a minute stays 0.50.
            if (currentBalance.compareTo(amount) >= 0) {
                currentBalance = currentBalance.subtract(amount);
            }
            if(NotifyManager.getPayNotifyListener()!=null){
                NotifyManager.getPayNotifyListener().payBilling();
            }
        }
    }

    // 停止计费定时任务
    public void stopBillingTimer() {
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot schedule again, so nulling it lets the next start create a
            // new one.
            timer = null; // 释放资源
        }
    }
}
