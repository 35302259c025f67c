/*
 * A bottom sheet with two year/month/day picker groups, one for a start date and one for an end
 * date. The six int fields hold the current choice. setDefaultDateRange fills them, and if
 * startYear is still 0 when the view is built, they default to a range from one year ago to today.
 * Picker listeners write each change straight into the fields and shrink the day picker when a
 * year or month change makes the month shorter. Confirm hands the six fields to the listener,
 * Reset calls onReset, and both then dismiss.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.shawnlin.numberpicker.NumberPicker;
import com.obleto.speak.common.dialog.BaseBottomDialogFragment;
import com.obleto.speak.databinding.DialogDateFilterBinding;

import java.util.Calendar;

/**
 * 筛选日期弹窗 - 显示开始日期和结束日期两组选择器
 */
public class DateFilterDialog extends BaseBottomDialogFragment<DialogDateFilterBinding> {

    /**
     * May be null; Reset and Confirm still dismiss the dialog without notifying anyone.
     */
    private OnDateSelectedListener listener;

    // 开始日期
    private int startYear;
    /**
     * Months are stored 1-based (1..12) to match the month picker; getDaysInMonth subtracts 1 to
     * get Calendar's 0-based month.
     */
    private int startMonth;
    private int startDay;

    // 结束日期
    private int endYear;
    private int endMonth;
    private int endDay;

    public interface OnDateSelectedListener {
        void onDateRangeSelected(int startYear, int startMonth, int startDay,
                                int endYear, int endMonth, int endDay);
        void onReset();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置默认日期范围
     */
    public void setDefaultDateRange(int startYear, int startMonth, int startDay,
                                   int endYear, int endMonth, int endDay) {
        // Must be called before the view is built, since initView reads these fields; a startYear
        // of 0 is treated as "not set" and replaces all six values.
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    @Override
    protected DialogDateFilterBinding inflateBinding(LayoutInflater inflater, ViewGroup container,
                                                     boolean attachToRoot) {
        return DialogDateFilterBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initView(DialogDateFilterBinding binding) {
        // 如果没有设置默认日期，使用当前日期
        if (startYear == 0) {
            // Calendar.add clamps the day when needed, so a leap day one year back becomes the
            // 28th.
            Calendar calendar = Calendar.getInstance();
            // 开始日期默认为一年前
            calendar.add(Calendar.YEAR, -1);
            startYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, hence the +1.
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DAY_OF_MONTH);

            // 结束日期默认为今天
            calendar = Calendar.getInstance();
            endYear = calendar.get(Calendar.YEAR);
            endMonth = calendar.get(Calendar.MONTH) + 1;
            endDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // 初始化开始日期选择器
        initDatePicker(binding.pickerStartYear, binding.pickerStartMonth,
                      binding.pickerStartDay, startYear, startMonth, startDay, true);

        // 初始化结束日期选择器
        initDatePicker(binding.pickerEndYear, binding.pickerEndMonth,
                      binding.pickerEndDay, endYear, endMonth, endDay, false);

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
            // Sends the fields as the picker listeners last wrote them; it does not read the
            // pickers again.
            if (listener != null) {
                listener.onDateRangeSelected(startYear, startMonth, startDay,
                                           endYear, endMonth, endDay);
            }
            dismiss();
        });
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker(NumberPicker pickerYear, NumberPicker pickerMonth,
                               NumberPicker pickerDay, int year, int month, int day,
                               boolean isStartDate) {
        // 年份选择器
        pickerYear.setMinValue(2020);
        // Years are limited to 2020..2030 and the wheels do not wrap.
        pickerYear.setMaxValue(2030);
        pickerYear.setValue(year);
        pickerYear.setWrapSelectorWheel(false);

        // 月份选择器
        pickerMonth.setMinValue(1);
        pickerMonth.setMaxValue(12);
        pickerMonth.setValue(month);
        pickerMonth.setWrapSelectorWheel(false);

        // 日期选择器
        updateDayPicker(pickerDay, year, month);
        pickerDay.setValue(day);
        pickerDay.setWrapSelectorWheel(false);

        // 年份变化时更新日期，并同步可能被截断的天数
        pickerYear.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // isStartDate chooses which three fields this picker group writes to, so one method
            // serves both groups.
            if (isStartDate) {
                startYear = newVal;
                updateDayPicker(pickerDay, startYear, startMonth);
                // The day is read back because updateDayPicker may have lowered it. For example,
                // day 31 with the month changed to 4 gives a maximum of 30, so startDay becomes
                // 30.
                startDay = pickerDay.getValue();
            } else {
                endYear = newVal;
                updateDayPicker(pickerDay, endYear, endMonth);
                endDay = pickerDay.getValue();
            }
        });

        // 月份变化时更新日期，并同步可能被截断的天数
        pickerMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (isStartDate) {
                startMonth = newVal;
                updateDayPicker(pickerDay, startYear, startMonth);
                startDay = pickerDay.getValue();
            } else {
                endMonth = newVal;
                updateDayPicker(pickerDay, endYear, endMonth);
                endDay = pickerDay.getValue();
            }
        });

        // 日期变化
        pickerDay.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (isStartDate) {
                startDay = newVal;
            } else {
                endDay = newVal;
            }
        });
    }

    /**
     * 更新日期选择器的天数
     */
    private void updateDayPicker(NumberPicker pickerDay, int year, int month) {
        // The current day is read before the range changes, so it can be clamped to the new
        // maximum.
        int maxDay = getDaysInMonth(year, month);
        int currentDay = pickerDay.getValue();

        pickerDay.setMinValue(1);
        pickerDay.setMaxValue(maxDay);

        // 如果当前日期超过了新月份的最大天数，调整为最大天数
        if (currentDay > maxDay) {
            pickerDay.setValue(maxDay);
        }
    }

    /**
     * 获取指定年月的天数
     */
    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month so the lenient Calendar cannot roll over.
        // On the 31st, setting month index 3 (April) would otherwise normalize to May 1 and report
        // 31 days.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // getActualMaximum accounts for leap years: year 2024 with month 2 gives 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
