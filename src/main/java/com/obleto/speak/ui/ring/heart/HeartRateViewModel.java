/*
 * Drives one heart-rate scatter chart for a day, week or month view. initChart sets up the chart
 * and stores the view type, and each init*Title method steps the shown period, sets timeTitle and
 * starts a query for that period. The week query stores its result in the inherited heartList and
 * calls heartDayData, which redraws the chart through initChartData as one point per hour, weekday
 * or day of month and rescales the right y-axis. Period state (stepDay, weekStart, weekEnd,
 * monthValue, monthXValue) lives in inherited LiveData, and scatterChart must hold the chart
 * before a month step or any data.
 */
package com.obleto.speak.ui.ring.heart;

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
import com.obleto.speak.common.ring.HeartDbBack;
import com.obleto.speak.common.ring.bean.RingHeartBean;
import com.obleto.speak.common.ring.db.RingDbManager;
import com.obleto.speak.ui.ring.BaseRingViewModel;
import com.obleto.speak.ui.ring.view.CustomScatterRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeartRateViewModel extends BaseRingViewModel<OnHeartRateListener> {

    /**
     * Shown period as text: a day string, "start~end" for a week, or the month string. It stays
     * empty until the first init*Title call, which is how initDayTitle detects its first call.
     */
    public MutableLiveData<String> timeTitle = new MutableLiveData<>();
    public MutableLiveData<ScatterChart> scatterChart = new MutableLiveData<>();
    public MutableLiveData<Integer> weekYear = new MutableLiveData<>();
    public MutableLiveData<Integer> weekNow = new MutableLiveData<>();

    int chartXMax = 12;
    /**
     * View type from initChart: 1 is day, 2 is week and any other value is month. initChartData
     * and its x formatters branch on it.
     */
    private int type;

    /**
     * On the first call, with an empty title, this shows stepDay unchanged. Later calls move
     * stepDay one day back or forward and never past today. Every call that doesn't return early
     * reloads the day via queryDayHeart.
     */
    public void initDayTitle(boolean isNext){
        if(TextUtils.isEmpty(timeTitle.getValue())){
            timeTitle.setValue(stepDay.getValue());
        }else {
            if(isNext){
                // Plain string equality, so stepDay must share the format of getNowDayString or
                // the stop at today never triggers.
                if(stepDay.getValue().equals(YJDateUtils.getNowDayString())){
                    return;
                }
                stepDay.setValue(YJDateUtils.getNextDay(stepDay.getValue()));
            }else {
                stepDay.setValue(YJDateUtils.getPreviousDay(stepDay.getValue()));
            }
            timeTitle.setValue(stepDay.getValue());
        }
        queryDayHeart(false);
    }

    /**
     * The first call seeds the current year and week without stepping; later calls move one week.
     * Every path that doesn't return then resolves the week's dates, shows them as "start~end" and
     * queries that range.
     */
    public void initWeekTitle(boolean isNext){
        if(weekYear.getValue() == null){
            weekYear.setValue(YJDateUtils.getYear());
            weekNow.setValue(YJDateUtils.getWeekOfYear());
        }else {
            if(isNext){
                // Forward steps stop once both year and week are at or past the current ones. A
                // week in an earlier year can still advance even if its number is higher than the
                // current week.
                if(weekYear.getValue()>=YJDateUtils.getYear() && weekNow.getValue()>= YJDateUtils.getWeekOfYear()){
                    return;
                }
                //至下一年第一周
                int maxWeek = YJDateUtils.getWeeksInYear(weekYear.getValue());
                // Example: at week maxWeek of year Y the next step gives year Y+1, week 1; at any
                // lower week it only adds one.
                if(weekNow.getValue()>=maxWeek){
                    weekYear.setValue(weekYear.getValue()+1);
                    weekNow.setValue(1);
                }else {
                    weekNow.setValue(weekNow.getValue()+1);
                }
            }else {
                if(weekNow.getValue() == 1){
                    // The year is decremented first so getWeeksInYear returns the previous year's
                    // week count. For example, week 1 of Y goes to the final week of Y-1.
                    weekYear.setValue(weekYear.getValue()-1);
                    weekNow.setValue(YJDateUtils.getWeeksInYear(weekYear.getValue()));
                }else {
                    weekNow.setValue(weekNow.getValue()-1);
                }
            }
        }
        // dates[0] is used as the week's start and dates[1] as its end.
        String[] dates = YJDateUtils.getDatesForWeek(weekYear.getValue(),weekNow.getValue());
        weekStart.setValue(dates[0]);
        weekEnd.setValue(dates[1]);
        timeTitle.setValue(weekStart.getValue()+"~"+weekEnd.getValue());
        queryHeartDataWeek();
    }

    private void queryHeartDataWeek() {
        // Replaces heartList with the callback's list and redraws through heartDayData, so an
        // empty result clears the chart.
        RingDbManager.getInstance().getHeartRateDataWeek(weekStart.getValue(),weekEnd.getValue(),new HeartDbBack() {
            @Override
            public void heartBack(List<RingHeartBean> beanList) {
                heartList = beanList;
                heartDayData();
            }
        });
    }

    /**
     * Steps like initDayTitle but by month, stopping at the current month. Unlike the day version,
     * the title is set on every path that doesn't return, including the first call.
     */
    public void initMonthTitle( boolean isNext){
        if(TextUtils.isEmpty(monthValue.getValue())){
            monthValue.setValue(YJDateUtils.getNowMonthString());
        }else {
            if(isNext){
                if(monthValue.getValue().equals(YJDateUtils.getNowMonthString())){
                    return;
                }
                monthValue.setValue(YJDateUtils.getNextMonth(monthValue.getValue()));
            }else {
                monthValue.setValue(YJDateUtils.getPreviousMonth(monthValue.getValue()));
            }
        }
        timeTitle.setValue(monthValue.getValue());
        // The axis ends at the day count of the shown month, not of the current one.
        chartXMax = YJDateUtils.getDaysInMonthFromString(monthValue.getValue());
        // getValue() is null here unless initChart has already stored the chart.
        scatterChart.getValue().getXAxis().setAxisMaximum(chartXMax+1);
        queryHeartDataMonth();
        // Example: a month string ending in "03" gives 3, which the month x labels show as "3/d".
        monthXValue.setValue(Integer.parseInt(monthValue.getValue().substring(monthValue.getValue().length()-2)));//取年月字符串最后两位作为月份
    }

    /**
     * Must run before any data arrives. initChartData reads the chart from scatterChart and
     * branches on the type stored here.
     */
    public void initChart(ScatterChart cht, int type) {
        this.scatterChart.setValue(cht);
        this.type = type;

        cht.setNoDataText(cht.getContext().getResources().getString(R.string.app_ring_nodata));
        cht.setBorderWidth(1);
        cht.setDoubleTapToZoomEnabled(false);
        cht.setDrawGridBackground(false);
        cht.setTouchEnabled(false);
        cht.setDragEnabled(false);
        cht.setScaleEnabled(false);
        Description description = cht.getDescription();
        description.setText("");
        description.setTextSize(12);
        // if disabled, scaling can be done on x- and y-axis separately
        cht.setPinchZoom(false);
        // Replaces the default description with one holding the chart title at position 0,0;
        // initChartData disables it once data is drawn.
        Description description1 = new Description();
        description1.setPosition(0, 0);
        description1.setText(cht.getContext().getResources().getString(R.string.app_ring_v1_title));
        cht.setDescription(description1);

        Legend l = cht.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        l.setYOffset(0f);
        XAxis xAxis = cht.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // chartXMax sets the x range and the axis ends at chartXMax+1. That is 24 hours for day, 7
        // days for week, or for month the current month's day count until initMonthTitle sets the
        // shown month's.
        if(type == 1){
            chartXMax = 24;
            xAxis.setAxisMinimum(1f);
        }else if(type == 2){
            //week
            chartXMax = 7;
            xAxis.setAxisMinimum(1f);
            // This later call wins, so the week axis starts at -0.02 rather than 1.
            xAxis.setAxisMinimum(-0.02f);
        }else {
            chartXMax = YJDateUtils.getDaysInMonth();
            xAxis.setAxisMinimum(1f);
        }
        xAxis.setAxisMaximum(chartXMax+1);

        xAxis.setDrawGridLines(false);
        cht.getAxisLeft().setEnabled(false);
        YAxis rightAxis = cht.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        // Only the right axis shows the y scale, with grid dashes 10 px on and 10 px off.
        rightAxis.setGridDashedLine(new DashPathEffect( new float[]{10, 10}, 0));
        rightAxis.setDrawGridLines(true);
        cht.setRenderer(new CustomScatterRenderer(cht, cht.getAnimator(), cht.getViewPortHandler()));
    }

    /**
     * Runs the base handling of heartList first, then rebuilds the chart from it.
     */
    @Override
    public void heartDayData() {
        super.heartDayData();
        initChartData();
    }

    /**
     * Builds one point per x slot from heartList and fits the y-axis to 0..heartMax+5. When the
     * list is null or empty, it sets null data so the no-data text from initChart shows.
     */
    public void initChartData() {
        if (heartList != null && heartList.size() > 0) {
            ArrayList<Entry> xVals = new ArrayList<Entry>();
            HashMap<Integer,Integer> hashMap = new HashMap<>();
            // Slots are pre-filled with 0 and plotted at y 0 when no reading maps to them:
            // weekdays 1-7, odd hours 1-23 (12 slots) or odd days 1-27 (14 slots). Each bean then
            // overwrites its slot, so when two beans share a slot the later one's average is kept.
            if(type==2){
                for (int i = 1; i <= 7; i++) {
                    hashMap.put(i,0);
                }
                for (RingHeartBean bean:heartList
                     ) {
                    // getTime must be a numeric timestamp string, or Long.parseLong throws
                    // NumberFormatException.
                    hashMap.put(YJDateUtils.getDayFromTimestamp(Long.parseLong(bean.getTime())),bean.getHeartrate_avg());
                }
            }else if(type==1){
                for (int i = 1; i <= 24; i=i+2) {
                    hashMap.put(i,0);
                }
                for (RingHeartBean bean:heartList
                ) {
                    hashMap.put(YJDateUtils.getHourFromTimestamp(Long.parseLong(bean.getTime())),bean.getHeartrate_avg());
                }
            }else {
                for (int i = 1; i <= 28; i=i+2) {
                    hashMap.put(i,0);
                }
                for (RingHeartBean bean:heartList
                ) {
                    hashMap.put(YJDateUtils.getDayFromMonth(Long.parseLong(bean.getTime())),bean.getHeartrate_avg());
                }
            }
            // HashMap iteration is not key order, so points are added in no fixed x order.
            for (HashMap.Entry<Integer, Integer> entry : hashMap.entrySet()) {
                xVals.add(new BarEntry(entry.getKey()
                        , entry.getValue()));
            }


            // create a dataset
            ScatterDataSet barDataSet = new ScatterDataSet(xVals, I18nManager.getInstance()
                    .getContext(AppUtils.getContext())
                    .getResources().getString(com.obleto.speak.common.R.string.app_ring_heartrate_y_avg_title));
            barDataSet.setColor(Utils.getApp().getResources().getColor(R.color.red_e7374a));
            barDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            barDataSet.setScatterShapeSize(16f);
            if(this.type == 2) {
                scatterChart.getValue().getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // x value 1 maps to labels[0]; values outside labels get an empty label.
                        int index = (int) value-1;
                        if(index >= 0 && index < labels.length) {
                            return labels[index];
                        }else{
                            return "";
                        }
                    }
                });
            }else{
                scatterChart.getValue().getXAxis().setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // The formatter reads type and monthXValue each time labels are drawn; for
                        // example, month 3 at x 15 shows "3/15".
                        if(value <= 0) {
                            return "";
                        }else{
                            if(type==1){
                                return  formatFloatToWholeHour(value);
                            }else{
                                return  monthXValue.getValue() + "/" + (int)value;
                            }

                        }
                    }
                });
            }
            // Example: heartMax 95 with 10 beans gives max 100 and granularity 10, and six forced
            // labels read 0, 20, 40, 60, 80, 100.
            float max = (float) (heartMax.getValue()+5);
            float granularity = max/heartList.size();
            YAxis rightAxis = scatterChart.getValue().getAxisRight();
            rightAxis.setAxisMinimum(0);
            rightAxis.setAxisMaximum(max);
            rightAxis.setGranularity(granularity);
            rightAxis.setLabelCount(6, true);

            ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
            dataSets.add(barDataSet);
            ScatterData scatterData = new ScatterData(
                    barDataSet);
            barDataSet.setDrawValues(false);
            scatterChart.getValue().setData(scatterData);

            scatterChart.getValue().getDescription().setEnabled(false);
            scatterChart.getValue().invalidate();
        }else{
            // Null data makes the chart show its no-data text instead of old points.
            scatterChart.getValue().setData(null);
        }
        scatterChart.getValue().invalidate();
    }
}
