/*
 * Bottom sheet with two year/month/day picker groups that lets the user choose a start and end
 * date and report the range, or a reset, to a listener. The six int fields are the shared state:
 * setDefaultDateRange fills them before showing, initView falls back to one year ago through today
 * when startYear is still zero, and the picker listeners keep them in step with the wheels.
 * initDatePicker wires one group per call, and its isStart flag chooses which three fields that
 * group's listeners write. Whenever a year or month changes, updateDayPicker resizes the day wheel
 * to that month's length. The confirm button sends the fields as they stand.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.shawnlin.numberpicker.NumberPicker;
import com.obleto.speak.common.dialog.BaseBottomDialogFragment;
import com.obleto.speak.databinding.DialogDateFilterBinding;

import java.util.Calendar;

/**
 * ai智能日期筛选对话框
 */
public class DateAudioFilterDialog extends BaseBottomDialogFragment<DialogDateFilterBinding> {
    private OnDateSelectedListener listener;

    // 当前选择的年月日
    private int startYear, startMonth, startDay;
    /**
     * Months here are 1-based (1 = January), unlike Calendar.MONTH; a startYear of 0 means no
     * default range was set.
     */
    private int endYear, endMonth, endDay;


    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Call before the dialog's view is built; initView reads these values once and replaces all
     * six only when startYear is 0.
     */
    public void setDefaultDateRange(int startYear, int startMonth, int startDay,
                                    int endYear, int endMonth, int endDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    @Override
    protected DialogDateFilterBinding inflateBinding(LayoutInflater inflater,
                                                      ViewGroup viewGroup,
                                                      boolean resumeData) {
        return DialogDateFilterBinding.inflate(inflater,viewGroup,resumeData);
    }

    @Override
    protected void initView(DialogDateFilterBinding binding) {
        // 初始化默认日期（默认最近1年）
        if (startYear == 0) {
            Calendar calendar = Calendar.getInstance();
            // Example: on 15 Mar 2025 the start becomes 15 Mar 2024 and the end 15 Mar 2025; the +
            // 1 converts Calendar's 0-based month.
            calendar.add(Calendar.YEAR, -1);
            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DAY_OF_MONTH);

            Calendar now = Calendar.getInstance();
            endYear = now.get(Calendar.YEAR);
            endMonth = now.get(Calendar.MONTH) + 1;
            endDay = now.get(Calendar.DAY_OF_MONTH);
        }

        // 初始化开始日期选择器
        initDatePicker(binding.pickerStartYear, binding.pickerStartMonth, binding.pickerStartDay,
                startYear, startMonth, startDay, true);

        // 初始化结束日期选择器
        initDatePicker(binding.pickerEndYear, binding.pickerEndMonth, binding.pickerEndDay,
                endYear, endMonth, endDay, false);

        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 重置按钮
        binding.btnReset.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReset();
            }
            dismiss();
        });

        // 确定按钮
        binding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateRangeSelected(startYear, startMonth, startDay, endYear, endMonth, endDay);
            }
            dismiss();
        });
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker(NumberPicker yearPicker, NumberPicker monthPicker,
                                NumberPicker dayPicker,
                                int initialYear, int initialMonth, int initialDay,
                                final boolean isStart) {
        // 年份选择器
        yearPicker.setMinValue(2020);
        // The year wheel offers only 2020 through 2030.
        yearPicker.setMaxValue(2030);
        yearPicker.setValue(initialYear);
        yearPicker.setWrapSelectorWheel(false);

        // 月份选择器
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(initialMonth);
        // Wrapping is off, so scrolling past December stops there instead of jumping to January
        // with the year unchanged.
        monthPicker.setWrapSelectorWheel(false);

        // 日期选择器（根据年月动态更新）
        updateDayPicker(dayPicker, initialYear, initialMonth);
        // updateDayPicker runs first so the day wheel's range already matches the initial month
        // when the day is set.
        dayPicker.setValue(initialDay);
        dayPicker.setWrapSelectorWheel(false);

        // 年份变化监听
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The day field is reread after resizing because updateDayPicker may have clamped it,
            // e.g. 29 Feb 2024 becomes 28 when the year changes to 2023.
            if (isStart) {
                startYear = newVal;
                updateDayPicker(dayPicker, startYear, startMonth);
                startDay = dayPicker.getValue();
            } else {
                endYear = newVal;
                updateDayPicker(dayPicker, endYear, endMonth);
                endDay = dayPicker.getValue();
            }
        });

        // 月份变化监听
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Same resize and reread as for the year, e.g. day 31 drops to 30 when the month
            // becomes April.
            if (isStart) {
                startMonth = newVal;
                updateDayPicker(dayPicker, startYear, startMonth);
                startDay = dayPicker.getValue();
            } else {
                endMonth = newVal;
                updateDayPicker(dayPicker, endYear, endMonth);
                endDay = dayPicker.getValue();
            }
        });

        // 日期变化监听
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // A day change leaves the month length unchanged, so only the matching field is
            // updated.
            if (isStart) {
                startDay = newVal;
            } else {
                endDay = newVal;
            }
        });
    }

    /**
     * 更新日期选择器的最大值
     */
    private void updateDayPicker(NumberPicker dayPicker, int year, int month) {
        // Example: the wheel on 31 with month 2 of 2024 gives maxDay 29, so the wheel moves to 29;
        // a current day of 29 or less is left as is.
        int maxDay = getDaysInMonth(year, month);
        int currentDay = dayPicker.getValue();

        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(maxDay);

        // 如果当前选择的日期超过最大值，调整为最大值
        if (currentDay > maxDay) {
            dayPicker.setValue(maxDay);
        }
    }

    /**
     * 获取某年某月的天数
     */
    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month so that a current day such as 31 cannot
        // roll a shorter month into the next one before the maximum is read.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // getActualMaximum accounts for leap years: year 2024, month 2 gives 29, and 2023 gives
        // 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 日期范围选择监听接口
     */
    public interface OnDateSelectedListener {
        void onDateRangeSelected(int startYear, int startMonth, int startDay,
                                 int endYear, int endMonth, int endDay);
        void onReset();
    }
}
