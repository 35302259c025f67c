/*
 * Drives one steps chart for a day, week or month period. initDayTitle, initWeekTitle and
 * initMonthTitle move the shown period one step back or forward and refuse to move past the
 * current period. They also set timeTitle and start a database query. The week and month queries
 * store the returned list in stepList and call stepDayData. initStepChartData turns stepList into
 * bar entries, axis labels and bar width on the BarChart held in scatterChart, and initChart
 * stores that chart along with its axis setup.
 */
package com.obleto.speak.ui.ring.steps;

import android.graphics.DashPathEffect;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.ring.StepDbBack;
import com.obleto.speak.common.ring.bean.RingStepBean;
import com.obleto.speak.common.ring.db.RingDbManager;
import com.obleto.speak.ui.ring.BaseRingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepsViewModel extends BaseRingViewModel<OnStepsListener>{
    /**表格下的时间title*/
    public MutableLiveData<String> timeTitle = new MutableLiveData<>();
    /** 当前展示周所在的年份 */
    public MutableLiveData<Integer> weekYear = new MutableLiveData<>();
    /** 当前展示的是该年的第几周 */
    public MutableLiveData<Integer> weekNow = new MutableLiveData<>();
    /** 柱状图 */
    public MutableLiveData<BarChart> scatterChart = new MutableLiveData<>();
    /**
     * Set only by initChart(BarChart, int). initStepChartData reads it, so initChart must run before any
     * data arrives.
     */
    private int type;

    /** 初始化今天的标题 （forward=true 为向右即为后一天 false为向左即为前一天）*/
    public void initDayTitle(boolean forward) {
        // An empty title marks the first call, where the day already in stepDay is shown without
        // moving, whichever direction is passed.
        if(TextUtils.isEmpty(timeTitle.getValue())) {
            timeTitle.setValue(stepDay.getValue());
        } else {
            if(forward) {
                // Forward stops at today: when stepDay equals the current day string, nothing
                // changes and no query is made. Backward has no lower bound.
                if(stepDay.getValue().equals(YJDateUtils.getNowDayString())) {
                    return;
                } else {
                    stepDay.setValue(YJDateUtils.getNextDay(stepDay.getValue()));
                    timeTitle.setValue(stepDay.getValue());
                }
            }else {
                stepDay.setValue(YJDateUtils.getPreviousDay(stepDay.getValue()));
                timeTitle.setValue(stepDay.getValue());
            }
        }

        // Reached after the first call or after any real move; the early return above skips it.
        queryDayStep();
    }

    /*******************************周相关*************************************/
    /** 查询当前周的步数数据 */
    private void queryStepDataWeek() {
        // weekStart and weekEnd must already hold the range strings, which initWeekTitle sets just
        // before calling this.
        RingDbManager.getInstance().getStepDataWeek(weekStart.getValue(), weekEnd.getValue(), new StepDbBack() {
            @Override
            public void stepBack(List<RingStepBean> stepList) {
                // The list is kept on the view model because initStepChartData reads stepList when
                // it builds the bars.
                StepsViewModel.this.stepList = stepList;
                stepDayData();
            }
        });
    }

    /** 初始化本周的时间title (forward = true 为时间向右移动即为下一周，false为时间向左移动即为上一周）*/
    public void initWeekTitle(boolean forward) {
        // A null year marks the first call, which shows the current week without moving in either
        // direction.
        if(weekYear.getValue() == null) {
            weekYear.setValue(YJDateUtils.getYear());
            weekNow.setValue(YJDateUtils.getWeekOfYear());
        } else {
            if(forward) {
                // Forward is refused once the shown year and week both reach the current ones.
                if(weekYear.getValue() >=YJDateUtils.getYear() && weekNow.getValue() >= YJDateUtils.getWeekOfYear()) {
                    return;
                } else {
                    // E.g. in a year whose getWeeksInYear is 52, moving forward from week 52 goes
                    // to week 1 of the next year.
                    if(weekNow.getValue() >= YJDateUtils.getWeeksInYear(weekYear.getValue())) {
                        //该周已经到达了这一年的最后一周那么就直接去到下一年的第一周
                        weekYear.setValue(weekYear.getValue()+1);
                        weekNow.setValue(1);
                    }else {
                        weekNow.setValue(weekNow.getValue()+1);
                    }
                }
            }else {
                if(weekNow.getValue() == 1) {
                    //该周是这一年的第一周那么就去到上一年的最后一周
                    weekYear.setValue(weekYear.getValue()-1);
                    // The year is decremented first, so getWeeksInYear is asked about the previous
                    // year; going back from week 1 therefore lands on that year's own last week,
                    // 52 or 53 as it reports.
                    weekNow.setValue(YJDateUtils.getWeeksInYear(weekYear.getValue()));
                }else {
                    weekNow.setValue(weekNow.getValue()-1);
                }
            }
        }
        // Index 0 of the result is used as the week's start and index 1 as its end; the title
        // joins them with a tilde.
        String[] datesForWeek = YJDateUtils.getDatesForWeek(weekYear.getValue(), weekNow.getValue());
        weekStart.setValue(datesForWeek[0]);
        weekEnd.setValue(datesForWeek[1]);

        timeTitle.setValue(weekStart.getValue()+"~"+weekEnd.getValue());

        queryStepDataWeek();
    }

    /*******************************月相关*************************************/
    /** 查询当前月的步数数据 */
    public void queryStepDataMonth() {
        // monthValue supplies the month; the callback handles the list the same way the week query
        // does.
        RingDbManager.getInstance().getStepDataMonth(monthValue.getValue(), new StepDbBack() {
            @Override
            public void stepBack(List<RingStepBean> stepList) {
                StepsViewModel.this.stepList = stepList;
                stepDayData();
            }
        });
    }

    /** 初始化月的title (forward = true 为时间向右移动即为下一月，false为时间向左移动即为上一月）*/
    public void initMonthTitle(boolean forward) {
        // An empty monthValue marks the first call, which shows the current month without moving.
        if(TextUtils.isEmpty(monthValue.getValue())) {
            monthValue.setValue(YJDateUtils.getNowMonthString());
        } else {
            if(forward) {
                // Forward stops at the current month; backward is unbounded.
                if(monthValue.getValue().equals(YJDateUtils.getNowMonthString())) {
                    return;
                }else {
                    monthValue.setValue(YJDateUtils.getNextMonth(monthValue.getValue()));
                }
            } else {
                monthValue.setValue(YJDateUtils.getPreviousMonth(monthValue.getValue()));
            }
        }

        timeTitle.setValue(monthValue.getValue());

        queryStepDataMonth();

        // Parses the last two characters of monthValue as the month number used in x-axis labels;
        // e.g. a value ending in 09 gives 9. monthValue must end in two digits, or parseInt
        // throws.
        monthXValue.setValue(Integer.parseInt(monthValue.getValue().substring(monthValue.getValue().length() - 2)));
    }

    /*******************************图表相关*************************************/
    int chartXMax = 12;

    /** 初始化图表*/
    @Override
    public void initStepChartData() {
        // A null or empty list goes to the else branch and clears the chart data.
        if (stepList != null && stepList.size() > 0) {
            ArrayList<BarEntry> entries = new ArrayList<>();

            // Keys are x positions and values are bar heights; a later record with the same key
            // overwrites an earlier one, and HashMap gives no ordering guarantee.
            Map<Integer, Integer> mapForLine = new HashMap<>();

            if(type == 2) {
                //周
                for (int i=1;i<=7;i++) {
                    mapForLine.put(i, 0);
                }
                for (RingStepBean record : stepList) {
                    int day = YJDateUtils.getDayFromTimestamp(record.getUpdate_time());
                    mapForLine.put(day, record.getStep());
                }
            } else if(type == 1) {
                //日
                for (int i=3;i<=24;i+=4) {
                    mapForLine.put(i, 0);
                }
                mapForLine.put(25, 0);
                for (RingStepBean record : stepList) {
                    int hour = YJDateUtils.getHourFromTimestamp(record.getUpdate_time());
                    mapForLine.put(hour, record.getStep_hour());
                }
            } else {
                //月
                chartXMax = YJDateUtils.getDaysInMonthFromString(monthValue.getValue());
                // Month: the axis maximum follows the shown month's day count, e.g. 30 days gives
                // a maximum of 31. Placeholders sit at 4, 8 through 28, and at 32, whose label is
                // blanked because it exceeds 31.
                scatterChart.getValue().getXAxis().setAxisMaximum(chartXMax+1f);
                for (int i=4;i<=28;i+=4) {
                    mapForLine.put(i, 0);
                }
                mapForLine.put(32, 0);
                for (RingStepBean record : stepList) {
                    int day = YJDateUtils.getDayFromMonth(record.getUpdate_time());
                    mapForLine.put(day, record.getStep());
                }
            }

            // Each map entry becomes one bar, so the bar count is the placeholders plus any record
            // keys not already among them.
            for (Map.Entry<Integer, Integer> entry : mapForLine.entrySet()) {
                BarEntry be = new BarEntry(entry.getKey(), entry.getValue());
                entries.add(be);
            }

            if(type == 2) {
                //周强制显示x的名称
                scatterChart.getValue().getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // x 1 maps to labels[0], x 2 to labels[1] and so on; anything outside
                        // labels, such as the padding slot at x 0, gets an empty label.
                        int index = (int)value - 1;
                        if (index >= 0 && index < labels.length) {
                            return labels[index];
                        } else {
                            return "";
                        }
                    }
                });
            } else {
                // Day and month share one formatter that reads type each time it runs; the label
                // count is then capped at 7, with force false so the chart chooses the spacing.
                scatterChart.getValue().getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Labels are blank at or below 0 and beyond the last real slot, 24 hours
                        // or 31 days, which hides the 25 and 32 placeholders.
                        if(value <= 0) {
                            return "";
                        } else {
                            if (type == 1) {
                                if(value > 24) {
                                    return "";
                                } else {
                                    return formatFloatToWholeHour(value);
                                }
                            } else {
                                if(value > 31) {
                                    return "";
                                } else {
                                    // E.g. with monthXValue 9 and x 12 the label is 9/12.
                                    return monthXValue.getValue()+"/"+(int)value;
                                }
                            }
                        }
                    }
                });
                //横坐标显示的个数
                scatterChart.getValue().getXAxis().setLabelCount(entries.size() <= 7 ? entries.size():7, false);
            }

            BarDataSet dataSet = new BarDataSet(entries, "");
            BarData barData = new BarData(dataSet);
            //设置柱子宽度
            if(type == 2) {
                // Bar width is in x-axis units, so week bars take 0.2 of a slot while day and
                // month bars take 0.5.
                barData.setBarWidth(0.2f);
            }else {
                barData.setBarWidth(0.5f);
            }
            scatterChart.getValue().setData(barData);
            // Drawing of values above the bars is turned off after setData, and the invalidate
            // below redraws with that setting.
            dataSet.setDrawValues(false);
        } else {
            scatterChart.getValue().setData(null);
        }
        // Both branches end here, so the chart redraws whether data was set or cleared.
        scatterChart.getValue().invalidate(); // refresh

    }

    /** 初始化图表*/
    public void initChart(BarChart scatterChartView, int type) {
        // This text shows whenever initStepChartData sets the data to null.
        scatterChartView.setNoDataText(scatterChartView.getContext().getResources().getString(R.string.app_ring_nodata));

        // A type of 1 means day, 2 means week, and any other value means month.
        this.type = type;
        // Stored before any data arrives, because initStepChartData and the formatters reach the
        // chart only through scatterChart.getValue().
        this.scatterChart.setValue(scatterChartView);
        //边框宽度
        scatterChartView.setBorderWidth(1f);
        //不能双击缩放
        scatterChartView.setDoubleTapToZoomEnabled(false);
        //不显示图表网格背景
        scatterChartView.setDrawGridBackground(false);
        //不可操作
        scatterChartView.setTouchEnabled(false);
        //自定义宽度
        scatterChartView.setFitBars(true);
        //描述文字
        Description description = scatterChartView.getDescription();
        description.setText("");
        description.setTextSize(12f);
        //不可拖拽和缩放
        scatterChartView.setDragEnabled(false);
        scatterChartView.setScaleEnabled(false);
        scatterChartView.setPinchZoom(false);

        XAxis xAxis = scatterChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //日、周显示的是否从0开始
        if (type == 1) {
            // The axis runs from 1 to 25 for the day chart. The week chart runs from 0 to 8 so
            // bars 1 and 7 are not clipped. The month chart runs from 1 to the shown month's day
            // count plus 1, starting from the current month until data arrives.
            chartXMax = 24;
            xAxis.setAxisMinimum(1f);
        }else if(type == 2) {
            chartXMax = 7;
            xAxis.setAxisMinimum(0f);
        }else {
            xAxis.setAxisMinimum(1f);
            chartXMax = YJDateUtils.getDaysInMonth();
        }
        xAxis.setAxisMaximum(chartXMax+1f);//最大值为了让最后走出来，不显示多出来的线段
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setLabelRotationAngle(0f);
        xAxis.setDrawLabels(true);

        //左边Y轴
        YAxis leftAxis = scatterChartView.getAxisLeft();
        // The left axis is hidden; the right axis carries the dashed grid, with dashes and gaps of
        // 10 px each.
        leftAxis.setEnabled(false);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 10f}, 0));
        leftAxis.setDrawGridLines(false);
        //右边Y轴
        YAxis rightAxis = scatterChartView.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 10f}, 0));
        rightAxis.setDrawGridLines(true);

        //标注图标不显示
        Legend legend = scatterChartView.getLegend();
        legend.setEnabled(false);

    }
}
