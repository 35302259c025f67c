/*
 * Shared view model for the ring health screens that turns step counter, heart rate and blood
 * oxygen readings into stored records and display values. A step reading goes through addStep. It
 * reads the latest stored row, derives day and hour totals and writes them through RingDbManager,
 * then refreshes the step count. The step count feeds the distance, calorie and duration estimates
 * and their texts. The start and stop methods collect heart rate and oxygen samples and save one
 * summary. The query methods load a day, or on the home page the current month, and recompute the
 * shown values. Database results arrive in callbacks, and setContext must come before any method
 * that reads mContext.
 */
package com.obleto.speak.ui.ring;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.core.utils.LogUtils;
import com.obleto.framework.binding.OnYJListener;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.R;
import com.obleto.speak.common.ring.HeartDbBack;
import com.obleto.speak.common.ring.OxygenDbBack;
import com.obleto.speak.common.ring.StepDbBack;
import com.obleto.speak.common.ring.bean.RingHeartBean;
import com.obleto.speak.common.ring.bean.RingOxygenBean;
import com.obleto.speak.common.ring.bean.RingStepBean;
import com.obleto.speak.common.ring.db.RingDbManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class BaseRingViewModel<T extends OnYJListener> extends YJViewModel<T> {
    // 基础体重系数
    private static final double BASE_WEIGHT_COEFFICIENT = 1.0;
    // 体重增量因子
    private static final double WEIGHT_INCREMENT_FACTOR = 0.1;
    // 卡路里消耗基础率（千卡/公里）
    private static final double CALORIE_CONSUMPTION_RATE = 50.0;
    // 每分钟平均步数
    private static final int STEPS_PER_MINUTE = 100;
    // 平均步长（米）
    private static final double AVERAGE_STEP_LENGTH = 0.75;

    private Context mContext;

    public MutableLiveData<Integer> stepNumber = new MutableLiveData(300);  // 步数
    public MutableLiveData<Integer> maxStepNumber = new MutableLiveData(10000);  // 目标步数

    public MutableLiveData<Integer> mileageNumber = new MutableLiveData(10);  // 里程
    /**
     * Target text built by stepDayData from maxStepNumber.
     */
    public MutableLiveData<String> maxStepNumberShow = new MutableLiveData("");

    public MutableLiveData<Double> mileageNumberShow = new MutableLiveData(10.00);  // 展示里程-km
    public MutableLiveData<Double> maxMileageNumberShow = new MutableLiveData(10.00);
    public MutableLiveData<Integer> maxMileageNumber = new MutableLiveData(20000);  // 目标里程

    public MutableLiveData<Integer> usageNumber = new MutableLiveData(0);  // 消耗
    public MutableLiveData<Double> usageNumberShow = new MutableLiveData(0.00);  // 展示消耗-千卡
    public MutableLiveData<Double> maxUsageNumberShow = new MutableLiveData(0.00);  // 目标消耗
    public MutableLiveData<Integer> maxUsageNumber = new MutableLiveData(3000);  // 目标消耗

    public MutableLiveData<String> timeNumber = new MutableLiveData("00:32");  // 时间

    /**
     * Texts that join the current and target values as "current/target" inside string resources,
     * set by the three set methods below.
     */
    public MutableLiveData<String> stepAverage = new MutableLiveData();
    public MutableLiveData<String> averageConsumption = new MutableLiveData();
    public MutableLiveData<String> kmAverage = new MutableLiveData();

    public MutableLiveData<String> monthValue = new MutableLiveData();  // 月
    public MutableLiveData<Integer> monthXValue = new MutableLiveData();  // 月X
    /**
     * Selected day string used as the key for the day queries; distinct from the local int stepDay
     * in addStepData.
     */
    public MutableLiveData<String> stepDay = new MutableLiveData(YJDateUtils.getNowDayString());  // 日
    public MutableLiveData<String> weekStart = new MutableLiveData();  // 周start
    public MutableLiveData<String> weekEnd = new MutableLiveData();  // 周end
    /**
     * Weekday labels from Monday at index 0 to Sunday at index 6, resolved once at construction
     * through I18nManager's context.
     */
    protected final String[] labels = {
            I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_ring_x_monday),
            I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_ring_x_tuesday),
            I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_ring_x_wednesday),
            I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_ring_x_thursday),
            I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_ring_x_friday),
            I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_ring_x_saturday),
            I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_ring_x_sunday)
    };
    public MutableLiveData<Integer> heartMax = new MutableLiveData(0);  // 心率-最大
    public MutableLiveData<Integer> heartMin = new MutableLiveData(0);  // 心率-最小
    public MutableLiveData<Integer> heartAvg = new MutableLiveData(0);  // 心率-平均
    public MutableLiveData<Integer> heartResting = new MutableLiveData(0);  // 心率-静息

    public MutableLiveData<Integer> oxygen = new MutableLiveData(0);  // 血氧-值
    public MutableLiveData<String> oxygenFatigue = new MutableLiveData("--");  // 血氧-疲劳恢复
    public MutableLiveData<Integer> oxygenProgress = new MutableLiveData(0);  // 血氧-进度

    /**
     * Latest query results per measure; each query callback replaces them before the shown values
     * are recomputed.
     */
    protected List<RingStepBean> stepList;
    protected List<RingHeartBean> heartList;
    protected List<RingOxygenBean> oxygenList;

    /**
     * Must be called before stepDayData, the step text setters or oxygenDayData, which read string
     * resources through mContext.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 步数变化
     */
    public void addStep(int step) {
        // Non-positive readings are dropped before any database access.
        if (step <= 0) return;
        // The result list goes to addStepData, which treats its first element as the latest stored
        // row.
        RingDbManager.getInstance().getStepDataMaxDay(1, new StepDbBack() {
            @Override
            public void stepBack(List<RingStepBean> list) {
                addStepData(step, list);
            }
        });
    }

    /**
     * 算步数
     *
     * @param step
     * @param list
     */
    private void addStepData(int step, List<RingStepBean> list) {

        // step is the raw counter reading; stepDay becomes today's running total and stepHour the
        // total for the current hour, both derived from the gap to the stored counter value.
        int stepDay = 0; // 当天步数不是当前步数哦
        int stepHour = 0;

        // 获取当前日期字符串
        String nowDayString = YJDateUtils.getDayString(YJDateUtils.getNowTime());
        long elapsedRealtime = SystemClock.elapsedRealtime(); // 设备启动到现在的时间
        String nowDateHour24 = YJDateUtils.getCurrentDateHour24();
        // Whole days since boot; spreads a counter that covers several days evenly over them.
        long days = TimeUnit.MILLISECONDS.toDays(elapsedRealtime);

        if (list != null && list.size() > 0) {
            RingStepBean ringStepBean = list.get(0);
            String statDay = YJDateUtils.getDayString(ringStepBean.getUpdate_time());

            if (nowDayString.equals(statDay)) {
                // 同一天
                // A reading below the stored one means the counter restarted, so all of it is growth.
                int growth = step >= ringStepBean.getStep_count() ? step - ringStepBean.getStep_count() : step;
                // Example: stored counter 5000 and day total 3000 with a new reading of 5200 give
                // growth 200 and day total 3200; if the stored hour key matches, an hour total of
                // 400 becomes 600.
                stepDay = growth + ringStepBean.getStep();
                // 判断最新一个是否是同一小时
                if (nowDateHour24.equals(ringStepBean.getTime())) {
                    stepHour = growth + ringStepBean.getStep_hour();
                } else {
                    stepHour = growth;
                }
            } else {
                String yesterdayDate = YJDateUtils.getYesterdayDate();
                // The last row is from yesterday, so every step since that reading counts toward
                // today.
                if (yesterdayDate.equals(statDay)) {
                    // 昨天
                    stepDay = step >= ringStepBean.getStep_count() ? step - ringStepBean.getStep_count() : step;
                } else {
                    // 一天之前
                    stepDay = (int) (step / (days + 1));
                }
                // A day change starts the hour total equal to the day total; for rows older than
                // yesterday with days = 2, a reading of 9000 gives 3000.
                stepHour = stepDay;
            }
        } else {
            // 这里一定是第一次
            if (days == 0) {
                // 当天
                stepDay = step;
            } else {
                // 过去
                stepDay = (int) (step / (days + 1));
            }
            // With no stored row, a reading taken on the boot day counts fully toward today;
            // otherwise it is split evenly over the days since boot.
            stepHour = stepDay;
        }

        LogUtils.d("RingHomeFragment", "sensor onSensorChanged addStepData 当前步数:" + step + " stepDay:" + stepDay + " stepHour:" + stepHour);

        // Saves under the current date-hour key together with the raw counter and boot time, which
        // the next call compares against.
        RingDbManager.getInstance().addStepData(nowDateHour24, stepDay, stepHour, step, YJDateUtils.getNowTime(), elapsedRealtime);


        // The first call builds one in-memory row so the figures show at once; later calls reload
        // the selected day's rows from the database.
        if (this.stepList == null) {
            stepList = new ArrayList<>();
            RingStepBean ringStepBean = new RingStepBean();
            ringStepBean.setStep(stepDay);
            stepList.add(ringStepBean);
            stepDayData();
        } else {
            queryDayStep();
        }


    }

    /**
     * 数据库查询今天的步数
     */
    public void queryDayStep() {
        // The callback replaces stepList and recomputes the step figures.
        RingDbManager.getInstance().getStepDataDay(stepDay.getValue(), new StepDbBack() {
            @Override
            public void stepBack(List<RingStepBean> list) {
                stepList = list;
                stepDayData();
            }
        });
    }

    /**
     * 今天的步数
     */
    protected void stepDayData() {
        maxStepNumberShow.setValue(mContext.getResources().getString(com.obleto.speak.R.string.app_ring_step_max, "" + maxStepNumber.getValue()));
        // 设置步数
        if (stepList != null) {
            double averageStep = 0;
            // Below API 24 averageStep stays 0, so the shown count becomes 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                averageStep = stepList.stream()
                        .collect(Collectors.groupingBy(bean -> YJDateUtils.getDayString(bean.getUpdate_time()),
                                Collectors.summarizingInt(RingStepBean::getStep))) // 按天分组
                        .values().stream()
                        .mapToInt(IntSummaryStatistics::getMax) // 每天取最新的当天累计
                        .average() // 计算平均值
                        .orElse(0); // 处理空列表的情况
            }
            // Each row holds the running day total at its time, so a day counts with its largest
            // row; the shown step count is the mean of those day totals (one day on the day page).
            stepNumber.setValue((int) Math.round(averageStep)); // 四舍五入并转换为整数
        } else {
            stepNumber.setValue(0);
        }

        // Order matters: initCalculate derives distance and calories from the new stepNumber, and
        // the two following texts read the values it just set; the target values come from
        // initMaxCalculateShow.
        setStepAverage();
        initCalculate();
        setAverageConsumption();
        setKmAverage();
        initStepChartData();

    }

    /**
     * 初始化 图表数据
     */
    public void initStepChartData() {

    }

    /**
     * 卡路里计算
     *
     * @param steps    步数
     * @param weightKg 体重（千克）
     * @return 卡路里消耗
     */
    public double calculateCalories(int steps, double weightKg) {
        // Example: 10000 steps give 7500 m, 7.5 km and 375 base kcal, which times 1.55 for 65 kg
        // is 581.25.
        double distanceMeters = calculateDistance(steps);
        double distanceKm = distanceMeters / 1000; // 米转公里

        // 基础卡路里消耗计算
        double baseCalories = distanceKm * CALORIE_CONSUMPTION_RATE;

        // 根据体重调整因子
        double weightFactor = BASE_WEIGHT_COEFFICIENT + (weightKg / 10 - 1) * WEIGHT_INCREMENT_FACTOR;

        return baseCalories * weightFactor;
    }

    /**
     * 计算步行时长
     *
     * @param steps 总步数
     * @return 时长（分钟）
     */
    public int calculateDuration(int steps) {
        // Integer division drops partial minutes: 250 steps give 2.
        return steps / STEPS_PER_MINUTE;
    }


    /**
     * 初始化计算
     */
    public void initCalculate() {
        // 获取用户输入参数
        int inputSteps = stepNumber.getValue(); // 总步数
        // The weight is fixed at 65 kg for every estimate.
        double userWeightKg = 65.00;   // 用户体重（千克）

        // 核心计算
        double distanceMeters = calculateDistance(inputSteps);
        double caloriesConsumed = calculateCalories(inputSteps, userWeightKg);
        int durationMinutes = calculateDuration(inputSteps);
        // The metre value is truncated, while the km display is rounded to two decimals: 1234 m
        // gives 1.234 and then 1.23.
        mileageNumber.setValue((int) distanceMeters);
        mileageNumberShow.setValue(Math.round(distanceMeters / 1000 * 100) / 100.00);
        // Example: 581.25 gives 581.25.
        usageNumberShow.setValue(Math.round(caloriesConsumed * 100) / 100.00);
        usageNumber.setValue((int) caloriesConsumed);
        // timeNumber gets the whole-minute duration formatted by YJDateUtils.
        timeNumber.setValue(YJDateUtils.convertMinutesToHHmm(durationMinutes));

    }

    /**
     * 计算爆表系数
     */
    public void initMaxCalculateShow() {
        // 获取用户输入参数
        int inputSteps = maxStepNumber.getValue(); // 总步数
        // Same estimate applied to the target step count; the default 10000 gives 7500 m, 7.5 km,
        // 581.25 kcal shown and 581 kcal stored.
        double userWeightKg = 65.00;   // 用户体重（千克）

        // 核心计算
        double distanceMeters = calculateDistance(inputSteps);
        double caloriesConsumed = calculateCalories(inputSteps, userWeightKg);
        int durationMinutes = calculateDuration(inputSteps);
        maxMileageNumber.setValue((int) distanceMeters);
        maxMileageNumberShow.setValue(Math.round(distanceMeters / 1000 * 100) / 100.00);
        maxUsageNumberShow.setValue(Math.round(caloriesConsumed * 100) / 100.00);
        maxUsageNumber.setValue((int) caloriesConsumed);
    }

    /**
     * 计算步距离
     *
     * @param steps 总步数
     * @return 距离（米）
     */
    public double calculateDistance(int steps) {
        // Each step counts as 0.75 m, so 1000 steps give 750 m.
        return steps * AVERAGE_STEP_LENGTH;
    }

    /**
     * 平均步数
     */
    public void setStepAverage() {
        // With 3000 steps and the default target this gives "3000/10000" inside the resource
        // string.
        stepAverage.setValue(
                mContext.getResources().getString(com.obleto.speak.R.string.app_ring_step_average,
                        String.valueOf(stepNumber.getValue()) + "/" + String.valueOf(maxStepNumber.getValue()))
        );
    }

    /**
     * 平均消耗
     */
    public void setAverageConsumption() {
        // The target side reads 0.0 until initMaxCalculateShow has run.
        averageConsumption.setValue(
                mContext.getResources().getString(com.obleto.speak.R.string.app_ring_step_average_consumption,
                        String.valueOf(usageNumberShow.getValue()) + "/" + String.valueOf(maxUsageNumberShow.getValue())
                )
        );
    }

    /**
     * 平均公里
     */
    public void setKmAverage() {
        // The target side reads 10.0 until initMaxCalculateShow has run.
        kmAverage.setValue(
                mContext.getResources().getString(com.obleto.speak.R.string.app_ring_step_average_speed,
                        String.valueOf(mileageNumberShow.getValue()) + "/" + String.valueOf(maxMileageNumberShow.getValue())));
    }

    /**
     * Samples of the current heart rate measurement; null between measurements.
     */
    public List<Integer> heartTestList;
    /**
     * 心率算法汇总
     * @param heartRate
     */
    public void startHeart(int heartRate) {
        // Non-positive readings are ignored; the list is created on the first valid sample.
        if (heartRate <= 0) return;
        if (heartTestList == null) {
            heartTestList = new ArrayList<>();
        }
        heartTestList.add(heartRate);
    }

    public void stopHeart() {
        // Without samples nothing is saved and the shown values stay unchanged.
        if (heartTestList == null || heartTestList.size() <= 0) {
            this.heartTestList = null;
            return;
        }

        // Index where the last three samples begin, or 0 when there are fewer than three; these
        // samples give the resting rate.
        int top3Start = heartTestList.size() - 3;
        if (top3Start < 0) top3Start = 0;

        int i = 0;
        // size accumulates the sum of the samples, not their count.
        int size = 0;
        int max = 0;
        int min = 0;
        int avg = 0;
        int sumRhr = 0; // 初始化为0
        int topRhr = 0; // 初始化为0

        for (Integer value : heartTestList) {
            size += value;
            if (value > max) {
                max = value;
            }
            // min starts at 0, so the first sample always sets it.
            if (value < min || min == 0) {
                min = value;
            }

            // 计算最后 3 个值的平均值
            if (i >= top3Start) {
                sumRhr += value;
                topRhr++;
            }
            i++;
        }

        // 防止除零异常
        avg = heartTestList.size() > 0 ? size / heartTestList.size() : 0;
        int rhr = topRhr > 0 ? sumRhr / topRhr : avg; // 防止除零

        // 设置心率相关数据
        heartMax.setValue(max);
        heartMin.setValue(min);
        heartAvg.setValue(avg);
        heartResting.setValue(rhr);

        // 添加心率数据到数据库
        RingDbManager.getInstance().addHeartRateData(
                YJDateUtils.getNowTime(),
                heartAvg.getValue(),
                heartMax.getValue(),
                heartMin.getValue(),
                heartResting.getValue()
        );

        // 清空心率测试列表
        this.heartTestList = null;
    }

    public void queryDayHeart(boolean isHome) {
        // On the home page an empty day falls back to the current month's records; elsewhere an
        // empty result is kept and shown as zeros.
        RingDbManager.getInstance().getHeartRateDataDay(stepDay.getValue(), new HeartDbBack() {
            @Override
            public void heartBack(List<RingHeartBean> list) {
                if (isHome && (list == null || list.size() == 0)) {
                    monthValue.setValue(YJDateUtils.getNowMonthString());
                    queryHeartDataMonth();
                } else {
                    heartList = list;
                    heartDayData();
                }
            }
        });
    }

    public void queryHeartDataMonth() {
        // Queries whatever month monthValue holds; queryDayHeart sets it to the current month
        // before calling.
        RingDbManager.getInstance().getHeartRateDataMonth(monthValue.getValue(), new HeartDbBack() {
            @Override
            public void heartBack(List<RingHeartBean> list) {
                heartList = list;
                heartDayData();
            }
        });
    }

    public void heartDayData() {
        // No records resets all four heart values to 0.
        if (heartList == null || heartList.size() <= 0) {
            heartMax.setValue(0);
            heartMin.setValue(0);
            heartAvg.setValue(0);
            heartResting.setValue(0);
            return;
        }
        // Below API 24 the heart values are left unchanged; above it the list is non-empty, so
        // both Optionals are present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 最大值
            Optional<RingHeartBean> maxHeartBean = heartList.stream()
                    .max(Comparator.comparingInt(RingHeartBean::getHeartrate_max));
            if (maxHeartBean.isPresent()) {
                heartMax.setValue(maxHeartBean.get().getHeartrate_max());
            } else {
                heartMax.setValue(0);
            }

            // 最小值
            Optional<RingHeartBean> minHeartBean = heartList.stream()
                    .min(Comparator.comparingInt(RingHeartBean::getHeartrate_min));
            if (minHeartBean.isPresent()) {
                heartMin.setValue(minHeartBean.get().getHeartrate_min());
            } else {
                heartMin.setValue(0);
            }

            // 平均心率
            double avg = heartList.stream()
                    .mapToInt(RingHeartBean::getHeartrate_avg) // 提取平均心率
                    .average() // 计算平均值
                    .orElse(Double.NaN); // 处理空列表的情况
            // The mean of the records' averages is truncated: averages 70 and 75 give 72.
            heartAvg.setValue((int) avg);

            // 平均静息心率
            double rhr = heartList.stream()
                    .mapToInt(RingHeartBean::getHeartrate_rhr) // 提取静息心率
                    .average() // 计算平均值
                    .orElse(Double.NaN); // 处理空列表的情况
            // The resting rate is likewise the truncated mean of the stored resting values.
            heartResting.setValue((int) rhr);
        }
    }


    /**
     * Samples of the current oxygen measurement; null between measurements.
     */
    public List<Integer> oxygenTestList;

    /**
     * 血氧算法
     * @param oxygenValue
     */
    public void startOxygen(int oxygenValue) {
        // Non-positive readings are ignored; the list is created on the first valid sample.
        if (oxygenValue <= 0) return;
        if (oxygenTestList == null) {
            oxygenTestList = new ArrayList<>();
        }
        oxygenTestList.add(oxygenValue);
    }

    public void stopOxygen() {
        // Without samples nothing is saved and the shown value stays unchanged.
        if (oxygenTestList == null || oxygenTestList.size() <= 0) {
            oxygenTestList = null;
            return;
        }
        int size = 0;
        for (Integer value : oxygenTestList) {
            size += value;
        }

        // Integer mean of the samples: 97 and 98 give 97.
        oxygen.setValue(size / oxygenTestList.size());

        RingDbManager.getInstance().addOxygenData(
                YJDateUtils.getNowTime(),
                oxygen.getValue()
        );
        // Clearing ends the measurement, so the next startOxygen begins a new list.
        oxygenTestList = null;
    }

    public void queryDayOxygen(boolean isHome) {
        // Uses the same home-page fallback to the current month as queryDayHeart.
        RingDbManager.getInstance().getOxygenDataDay(stepDay.getValue(), new OxygenDbBack() {
            @Override
            public void oxygenBack(List<RingOxygenBean> list) {
                if (isHome && (list == null || list.size() == 0)) {
                    monthValue.setValue(YJDateUtils.getNowMonthString());
                    queryOxygenDataMonth();
                } else {
                    oxygenList = list;
                    oxygenDayData();
                }
            }
        });
    }


    public void queryOxygenDataMonth() {
        RingDbManager.getInstance().getOxygenDataMonth(monthValue.getValue(), new OxygenDbBack() {
            @Override
            public void oxygenBack(List<RingOxygenBean> list) {
                oxygenList = list;
                oxygenDayData();
            }
        });
    }

    public void oxygenDayData() {
        // No records resets the oxygen values to the no-data state.
        if (oxygenList == null || oxygenList.size() <= 0) {
            oxygenFatigue.setValue("--");
            oxygen.setValue(0);
            oxygenProgress.setValue(0);
            return;
        }
        // Below API 24 the oxygen values are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            double avg = oxygenList.stream()
                    .mapToInt(RingOxygenBean::getOxygen) // 提取血氧
                    .average() // 计算平均值
                    .orElse(Double.NaN); // 处理空列表的情况
            // Truncated mean of the stored readings.
            oxygen.setValue((int) avg);

            // 进度偏移量
            int offset;
            // The band picks both the fatigue text and the offset added to the progress.
            if (oxygen.getValue() >= 90) {
                oxygenFatigue.setValue(mContext.getResources().getString(com.obleto.speak.R.string.app_ring_oxygen_fatigue1));
                offset = 10;
            } else if (oxygen.getValue() >= 70) {
                oxygenFatigue.setValue(mContext.getResources().getString(com.obleto.speak.R.string.app_ring_oxygen_fatigue2));
                offset = 30;
            } else if (oxygen.getValue() >= 50) {
                oxygenFatigue.setValue(Utils.getApp().getResources().getString(com.obleto.speak.R.string.app_ring_oxygen_fatigue3));
                offset = 40;
            } else {
                oxygenFatigue.setValue(Utils.getApp().getResources().getString(com.obleto.speak.R.string.app_ring_oxygen_fatigue3));
                offset = oxygen.getValue() / 2;
            }

            // Example: 96 gives 100 - 96 + 10 = 14, 75 gives 55, 60 gives 80, and 40 gives 100 -
            // 40 + 20 = 80.
            oxygenProgress.setValue(100 - oxygen.getValue() + offset);
        }
    }

    // 输入一个小数，保留整数部分，小数自动舍去，并补上":00"
    public String formatFloatToWholeHour(float inputFloat) {
        // 将小数转换为整数部分
        int wholeHour = (int) inputFloat;
        // 使用 String.format 确保整数部分始终是两位数，并补上":00"
        return String.format("%02d:00", wholeHour);
    }
}
