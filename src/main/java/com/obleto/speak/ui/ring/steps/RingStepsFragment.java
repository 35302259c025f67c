/*
 * Hosts the step screen, which combines a tab strip synchronised with a three-page pager and the
 * phone's own step-counter sensor. onCreateViewAfter gives this fragment to the view model as its
 * listener and builds the pager. It then asks for the activity-recognition permission, but only
 * when DeviceStore reports step control enabled. A grant leads to initSensor, which stores
 * stepSensor and registers this class. From then on onResume and onPause register and unregister
 * it, keyed on stepSensor being non-null, and each step-counter reading is logged and handed to
 * the view model through addStep.
 */
package com.obleto.speak.ui.ring.steps;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.log.LogHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RingStepsFragment extends BaseSpeakFragment<FastBindingRingStepsFragment> implements OnRingStepsListener, SensorEventListener{
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private StepsViewPagerAdapter stepsViewPagerAdapter;
    /**
     * Last value read from a sensor event, truncated from float to int.
     */
    int stepCount = 0;
    /**
     * Stays null until permission is granted and initSensor runs; getDefaultSensor also returns
     * null on a device without a step counter, and the lifecycle methods then skip all sensor
     * work.
     */
    Sensor stepSensor;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getUi().getVm().setContext(getContext());

        initStepsViewPagerAdapter();
        initPermission();
    }

    private void initStepsViewPagerAdapter() {
        tabLayout = getUi().getBinding().tabs;
        viewPager2 = getUi().getBinding().vpViewpager2;
        // Passing the child fragment manager and this fragment's lifecycle ties the pages to this
        // fragment rather than to the activity.
        stepsViewPagerAdapter = new StepsViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        viewPager2.setAdapter(stepsViewPagerAdapter);
        //控制tabLayout选中时viewpager翻页
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //控制viewpager选中时tabLayout选中
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a tab fires onTabSelected, which calls setCurrentItem; this check
                // stops a swipe from re-selecting a tab that already matches, avoiding a redundant
                // round trip between the two listeners.
                if(tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**初始化传感器*/
    private void initSensor() {
        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);//计步器
        // This registration is undone in onPause and repeated in onResume.
        sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    //开启计步需要有体感权限
    private void initPermission() {
        // With step control off, no permission request is made and the sensor is never set up, so
        // stepSensor stays null.
        if(!DeviceStore.getInstance().isStepControlEnable()) {
            return;
        }
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.ACTIVITY_RECOGNITION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions+" >"+all);
                        //判断是否有体感功能
                        if(permissions.contains(Permission.ACTIVITY_RECOGNITION)) {
                            initSensor();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions+" >"+never);

                        //判断是否有体感功能
                        if(permissions.contains(Permission.ACTIVITY_RECOGNITION)) {

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again after a pause. stepSensor is non-null only after initSensor ran.
        if(stepSensor != null) {
            SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause means no readings arrive while the screen is in the background.
        if(stepSensor != null) {
            SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            //取消计步监听
            sensorManager.unregisterListener(this, stepSensor);
        }
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the counter branch passes its value to the view model; a step-detector event just
        // overwrites stepCount and logs it.
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            //获取自开机以来的累计步数
            stepCount = (int) event.values[0];
            LogUtils.d(TAG, "sensor onSensorChanged 累计步数:"+stepCount+" time:"+event.timestamp);

            //计算步行时间
            long eventTimestamp = event.timestamp;
            long currentSystemTimeMillis = System.currentTimeMillis();
            SystemClock.elapsedRealtime();
            // event.timestamp is in nanoseconds; e.g. 5,000,000,000 ns converts to 5000 ms, and
            // stepTime is the wall-clock time minus that amount. The result is only logged.
            long stepTime = currentSystemTimeMillis - TimeUnit.NANOSECONDS.toMillis(eventTimestamp);
            LogUtils.d(TAG, "sensor onSensorChanged 步行时间:"+YJDateUtils.getToDateString(stepTime));
            //计算开机时间
            long bootTimeMillis = SystemClock.elapsedRealtime();
            // Wall-clock time minus milliseconds since boot gives the boot instant; e.g.
            // 172,800,000 ms since boot is also logged as 2 days on the next line. After these
            // logs the reading goes to addStep.
            long bootTime = System.currentTimeMillis() - bootTimeMillis;
            LogUtils.d(TAG, "sensor onSensorChanged 开机时间:"+YJDateUtils.getToDateString(bootTime));
            LogUtils.d(TAG, "sensor onSensorChanged 开机时间:"+TimeUnit.MILLISECONDS.toDays(bootTimeMillis)+"天");

            //保存计步数据
            getUi().getVm().addStep(stepCount);
        }
        else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            //步伐检测器
            stepCount = (int) event.values[0];
            LogUtils.d(TAG, "sensor onSensorChanged 当前步数:"+stepCount+" time:"+event.timestamp);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        LogUtils.d(TAG, "onAccuracyChanged sensor:"+sensor);
        LogUtils.d(TAG, "onAccuracyChanged i:"+i);
    }
}
