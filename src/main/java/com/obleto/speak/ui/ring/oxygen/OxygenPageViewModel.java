/*
 * Drives a scatter chart of blood-oxygen readings for one of three spans, set by the type passed
 * to initChart: 1 for a day by hour, 2 for a week by weekday, anything else for a month by day.
 * initChart stores the chart and must run before the title methods, which read it back from
 * scatterChart. Each initDayTitle, initWeekTitle or initMonthTitle call moves the period one step
 * back or forward, updates timeTitle and starts a query. The week query's callback stores the rows
 * in oxygenList and calls oxygenDayData, which rebuilds the plotted points in initChartData.
 */
package com.obleto.speak.ui.ring.oxygen;

import android.graphics.DashPathEffect;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.ring.OxygenDbBack;
import com.obleto.speak.common.ring.bean.RingOxygenBean;
import com.obleto.speak.common.ring.db.RingDbManager;
import com.obleto.speak.ui.ring.BaseRingViewModel;
import com.obleto.speak.ui.ring.view.CustomScatterRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OxygenPageViewModel extends BaseRingViewModel<OnOxygenPageListener> {

    public MutableLiveData<String> timeTitle = new MutableLiveData<>();
    public MutableLiveData<ScatterChart> scatterChart = new MutableLiveData<>();


    public MutableLiveData<Integer> weekYear = new MutableLiveData<>();
    public MutableLiveData<Integer> weekNow = new MutableLiveData<>();

    /**
     * Chart mode set in initChart: 1 is day, 2 is week, anything else is month. initChartData and
     * its axis formatter branch on it.
     */
    private int type;
    //24h , week , month
    int chartXMax = 12;


    /**
     * 初始化日粒度数据
     *
     * @param next
     */
    public void initDayTitle(boolean next) {
        // The first call, with an empty title, only shows the day already held in stepDay, without
        // stepping.
        if (TextUtils.isEmpty(timeTitle.getValue())) {
            timeTitle.setValue(stepDay.getValue());
        } else {
            if (next) {
                // Stepping forward stops at today: when stepDay already equals today's date
                // string, the method returns without querying.
                if (stepDay.getValue().equals(YJDateUtils.getNowDayString())) {
                    return;
                }
                stepDay.setValue(YJDateUtils.getNextDay(stepDay.getValue()));
            } else {
                stepDay.setValue(YJDateUtils.getPreviousDay(stepDay.getValue()));
            }
            timeTitle.setValue(stepDay.getValue());
        }
        queryDayOxygen(false);
    }

    /**
     * 初始化周数据
     */
    public void initWeekTitle(boolean next) {
        // A null year marks the first call, which starts at the current week without stepping,
        // whatever next is.
        if (weekYear.getValue() == null) {
            weekYear.setValue(YJDateUtils.getYear());
            weekNow.setValue(YJDateUtils.getWeekOfYear());
        } else {
            if (next) {
                // Forward stops once the shown year and week are both at or past the current ones,
                // so no future week is queried.
                if (weekYear.getValue() >= YJDateUtils.getYear()
                        && weekNow.getValue() >= YJDateUtils.getWeekOfYear()) {
                    return;
                }
                // Past the last week of the year, as counted by getWeeksInYear, the count wraps to
                // week 1 of the next year; for example, week 52 of a 52-week year goes to week 1.
                if (weekNow.getValue() >= YJDateUtils.getWeeksInYear(weekYear.getValue())) {
                    weekYear.setValue(weekYear.getValue() + 1);
                    weekNow.setValue(1);
                } else {
                    weekNow.setValue(weekNow.getValue() + 1);
                }
            } else {
                if (weekNow.getValue() == 1) {
                    // The year is decreased before the week count is read, so week 1 steps back to
                    // the last week of the previous year, not of the current one.
                    weekYear.setValue(weekYear.getValue() - 1);
                    weekNow.setValue(YJDateUtils.getWeeksInYear(weekYear.getValue()));
                } else {
                    weekNow.setValue(weekNow.getValue() - 1);
                }
            }
        }
        // getDatesForWeek gives the first and last day of the week as two strings, which are
        // joined with "~" for the title.
        String[] weeks = YJDateUtils.getDatesForWeek(weekYear.getValue(), weekNow.getValue());
        weekStart.setValue(weeks[0]);
        weekEnd.setValue(weeks[1]);
        timeTitle.setValue(weekStart.getValue() + "~" + weekEnd.getValue());
        queryOxygenDataWeek();
    }

    /**
     * 查询周数据
     */
    private void queryOxygenDataWeek() {
        // The callback replaces oxygenList and redraws the chart through oxygenDayData.
        RingDbManager.getInstance().getOxygenDataWeek(weekStart.getValue(), weekEnd.getValue(), new OxygenDbBack() {
            @Override
            public void oxygenBack(List<RingOxygenBean> list) {
                oxygenList = list;
                oxygenDayData();
            }
        });
    }

    /**
     * 初始化月数据
     */
    public void initMonthTitle(boolean next) {
        // An empty monthValue marks the first call, which starts at the current month without
        // stepping; forward stops at the current month.
        if (TextUtils.isEmpty(monthValue.getValue())) {
            monthValue.setValue(YJDateUtils.getNowMonthString());
        } else {
            if (next) {
                if (monthValue.getValue().equals(YJDateUtils.getNowMonthString())) {
                    return;
                }
                monthValue.setValue(YJDateUtils.getNextMonth(monthValue.getValue()));
            } else {
                monthValue.setValue(YJDateUtils.getPreviousMonth(monthValue.getValue()));
            }
        }

        timeTitle.setValue(monthValue.getValue());
        // Reads the chart stored by initChart, so initChart has to run first. The x-axis maximum
        // becomes the shown month's day count, for example 30 for a 30-day month, and chartXMax
        // keeps it for the zero seeding in initChartData.
        XAxis xAxis = scatterChart.getValue().getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXMax = YJDateUtils.getDaysInMonthFromString(monthValue.getValue());
        xAxis.setAxisMaximum(chartXMax);
        xAxis.setDrawGridLines(false);
        queryOxygenDataMonth();
        // The month number is parsed from the last two characters of monthValue, so a value ending
        // in 05 gives 5; the month formatter prints it before each day, as in 5/12.
        monthXValue.setValue(Integer.parseInt(monthValue.getValue().substring(monthValue.getValue().length() - 2)));
    }

    /**
     * 初始化血氧图表
     *
     * @param chart
     * @param type
     */
    public void initChart(ScatterChart chart, int type) {
        // Stores the chart for later use by initChartData and initMonthTitle, along with the mode
        // that selects the grouping.
        scatterChart.setValue(chart);
        this.type = type;
        chart.setNoDataText(chart.getContext().getResources().getString(R.string.app_ring_nodata));
        chart.setNoDataTextColor(Utils.getApp().getResources().getColor(R.color.app_ring_oxygen));
        chart.setBorderWidth(1);
        chart.setDoubleTapToZoomEnabled(false);
        //设置绘制表格背景，默认选项：false
        chart.setDrawGridBackground(false);
        //用于设置图表是否响应触摸事件，默认选项：true
        chart.setTouchEnabled(false);
        //用于设置图表是否允许拖拽操作，默认选项：true
        chart.setDragEnabled(false);
        //用于设置图表是否允许缩放操作，默认选项：true
        chart.setScaleEnabled(false);
        //设置描述文字为空，字体大小为12
        Description description = chart.getDescription();
        description.setText("");
        description.setTextSize(12);
        //用于启用或禁用触摸时缩放。默认情况下，x和y轴可以独立缩放，没有粘性的可能性。
        //参数则表示缩放时x轴和y轴是否同时缩放。
        chart.setPinchZoom(false);
        //设置描述说明信息
        Description descriptionV2 = new Description();
        descriptionV2.setPosition(0, 0);
        descriptionV2.setText(chart.getContext().getResources().getString(R.string.app_ring_v3_title));
        chart.setDescription(descriptionV2);
        //获取图例对象。默认位于底部、左对齐。 可以从此图例中设置所有图例的属性。
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setYOffset(0);
        //x轴 底部
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        if (type == 1) {
            chartXMax = 24;
        } else if (type == 2) {
            chartXMax = 7;
            xAxis.setAxisMinimum(1);
        } else {
            chartXMax = YJDateUtils.getDaysInMonth();
        }
        xAxis.setAxisMaximum(chartXMax);
        // The range left by this second pass is the one in effect: day runs from 1 to 25, week
        // from 0 to 8, and month from 1 to the current month's day count plus one, leaving an
        // empty slot past the last point.
        if (type == 1) {
            xAxis.setAxisMinimum(1);
            chartXMax = 24;
        } else if (type == 2) {
            chartXMax = 7;
            xAxis.setAxisMinimum(0);
        } else {
            chartXMax = YJDateUtils.getDaysInMonth();
            xAxis.setAxisMinimum(1);
        }
        xAxis.setAxisMaximum(chartXMax + 1);
        //是否绘制线
        xAxis.setDrawGridLines(false);

        //y轴 left  right disabled
        YAxis leftAxis = chart.getAxisLeft();
        // Only the right y axis shows, with dashed grid lines and no axis line; the left axis is
        // hidden.
        leftAxis.setEnabled(false);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 10}, 0));
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);//不绘制右侧y轴线
        rightAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 10}, 0));
        rightAxis.setDrawGridLines(true);

        // Points are drawn by CustomScatterRenderer in place of the library's default scatter
        // renderer.
        chart.setRenderer(new CustomScatterRenderer(chart,
                chart.getAnimator(), chart.getViewPortHandler()));
    }


    @Override
    public void oxygenDayData() {
        super.oxygenDayData();
        // After the base class handles the data, the chart is rebuilt from oxygenList.
        initChartData();
    }

    /**
     * 绑定图表数据 （血氧）
     */
    public void initChartData() {
        // With no rows the chart data is set to null, so the chart shows the no-data text set in
        // initChart.
        if (oxygenList != null && oxygenList.size() > 0) {
            ArrayList<Entry> oxygenChartEntries = new ArrayList<>();
            // Keys are x positions. Zero points are put in first so the axis is spread out, and a
            // reading later overwrites the zero at its position. When two readings fall on the
            // same position, only the last one in list order stays.
            Map<Integer, Integer> map = new HashMap<>();
            if (type == 2) {
                // Week mode seeds the seven days 1 to 7 and places each reading on the day
                // returned by getDayFromTimestamp.
                for (int i = 1; i <= 7; i++) {
                    map.put(i, 0);
                }
                for (RingOxygenBean bean : oxygenList) {
                    map.put(YJDateUtils.getDayFromTimestamp(Long.parseLong(bean.getTime())), bean.getOxygen());
                }

            } else if (type == 1) {
                // Day mode seeds the odd hours 1, 3, ..., 23, twelve keys in all, and places each
                // reading at its hour from getHourFromTimestamp.
                for (int i = 1; i <= 24; i += 2) {
                    map.put(i, 0);
                }
                for (RingOxygenBean bean : oxygenList) {
                    map.put(YJDateUtils.getHourFromTimestamp(Long.parseLong(bean.getTime())), bean.getOxygen());
                }
            } else {
                // Month mode seeds the odd days 1 to 9 and every second day from chartXMax - 10 to
                // chartXMax; with chartXMax 30 that is 20, 22, ..., 30.
                for (int i = 1; i <= 10; i += 2) {
                    map.put(i, 0);
                }
                for (int i = chartXMax - 10; i <= chartXMax; i += 2) {
                    map.put(i, 0);
                }
                for (RingOxygenBean bean : oxygenList) {
                    map.put(YJDateUtils.getDayFromMonth(Long.parseLong(bean.getTime())), bean.getOxygen());
                }
            }

            // Entries follow HashMap iteration order, and each key and value becomes one point,
            // zero seeds included.
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                oxygenChartEntries.add(new BarEntry(entry.getKey(), entry.getValue()));
            }
            ScatterDataSet strideDataSetV2 = new ScatterDataSet(oxygenChartEntries,
                    I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().
                            getString(com.obleto.speak.common.R.string.app_ring_rate_y_avg_title));
            //设置数据源颜色
            strideDataSetV2.setColor(Utils.getApp().getResources().getColor(R.color.app_ring_oxygen));
            strideDataSetV2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            strideDataSetV2.setScatterShapeSize(16f);
            if (type == 2) {
                scatterChart.getValue().getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Week x values start at 1, so value 1 shows labels[0]; positions outside
                        // labels, such as 0 and 8 at the axis ends, show nothing.
                        int index = (int) value - 1;
                        if (index >= 0 && index < labels.length) {
                            return labels[index];
                        }
                        return "";
                    }
                });
            } else {
                scatterChart.getValue().getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Positions at or below zero get no label. Day mode prints a whole-hour
                        // label, and month mode prints month/day, for example 5/12.
                        if (value <= 0) {
                            return "";
                        }
                        if (type == 1) {
                            return formatFloatToWholeHour(value);
                        }
                        return monthXValue.getValue() + "/" + (int) value;
                    }
                });
                // Shows at most seven labels, or fewer when there are fewer points; for example,
                // five points give five labels.
                scatterChart.getValue().getXAxis().setLabelCount(oxygenChartEntries.size() <= 7 ? oxygenChartEntries.size() : 7, false);
            }
            List<IScatterDataSet> dataSetList = new ArrayList<>();
            dataSetList.add(strideDataSetV2);
            ScatterData scatterData = new ScatterData(strideDataSetV2);
            strideDataSetV2.setDrawValues(false);
            scatterChart.getValue().setData(scatterData);
            // The description set in initChart is hidden once data is present.
            scatterChart.getValue().getDescription().setEnabled(false);
            scatterChart.getValue().invalidate();
        } else {
            scatterChart.getValue().setData(null);
        }
        // The chart is redrawn on both paths, so a cleared chart also updates.
        scatterChart.getValue().invalidate();
    }

}
