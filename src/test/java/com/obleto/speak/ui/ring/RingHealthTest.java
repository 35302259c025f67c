package com.obleto.speak.ui.ring;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.fenroria.mosstalk.AppDriver.idle;
import static com.obleto.speak.ui.AppHome.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.LayoutInflater;
import android.bluetooth.BluetoothGattCharacteristic;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroria.mosstalk.AppDriver;
import com.fenroria.mosstalk.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.obleto.base.store.AppStore;
import com.obleto.ble.BleClient;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.ring.bean.RingHeartBean;
import com.obleto.speak.common.ring.bean.RingOxygenBean;
import com.obleto.speak.common.ring.bean.RingStepBean;
import com.obleto.speak.common.ring.db.RingDbManager;
import com.obleto.speak.databinding.FragmentSpepsBinding;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.ring.settings.RingSettingsDialog;
import com.obleto.speak.ui.ring.steps.StepsViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import cn.wandersnail.ble.Peripherals;

/**
 * A ring of our own on a build that isn't the Google Play one: the login opens the ring home, the
 * ring stays connected, its sync writes the clock and the sync request, and a heart-rate and an
 * SpO2 measurement asked of the ring are shown, stored and drawn on their pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RingHealthTest {
    /** DeviceManager takes "02:09:" for a ring, which RingDeviceHandle drives. */
    private static final String RING_MAC = "02:09:34:56:78:9A";
    private static final UUID SERVICE = UUID.fromString("000056ff-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("000033f3-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("000033f4-0000-1000-8000-00805f9b34fb");

    private final AppDriver app = new AppDriver();
    /** The opcodes of the frames that the ring got, in order. */
    private final List<Integer> written = new CopyOnWriteArrayList<>();

    @After
    public void endApp() {
        AppHome.close(app);
    }

    private static byte[] frame(int... bytes) {
        byte[] frame = new byte[20];
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
        }
        return frame;
    }

    /**
     * The ring answers in 20-byte frames on its notify characteristic, the opcode first: a
     * heart-rate measurement (14 2B) with readings (14, the time in seconds little-endian, the
     * rate, the sleep state) and its end (27); an SpO2 measurement (23 01) with its start (23), a
     * reading not ready yet (24 and zeros), readings (24, rate, two pressures, SpO2) and its end (28).
     */
    private void pairRing() {
        AppDriver.pairEarphones(new Peripherals.Peripheral(RING_MAC, "Ring")
                .addCharacteristic(SERVICE, NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[0])
                .addCharacteristic(SERVICE, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, new byte[0])
                .setWriteHandler((ring, service, characteristic, value) -> {
                    written.add(value[0] & 0xFF);
                    long now = System.currentTimeMillis() / 1000;
                    int t0 = (int) now & 0xFF, t1 = (int) (now >> 8) & 0xFF, t2 = (int) (now >> 16) & 0xFF, t3 = (int) (now >> 24) & 0xFF;
                    if (value[0] == 0x14) {
                        for (int rate : new int[]{72, 76, 80}) {
                            ring.notify(SERVICE, NOTIFY, frame(0x14, t0, t1, t2, t3, rate, 0));
                        }
                        ring.notify(SERVICE, NOTIFY, frame(0x27));
                    } else if (value[0] == 0x23 && value[1] == 1) {
                        ring.notify(SERVICE, NOTIFY, frame(0x23));
                        ring.notify(SERVICE, NOTIFY, frame(0x24));
                        ring.notify(SERVICE, NOTIFY, frame(0x24, 75, 118, 78, 97));
                        ring.notify(SERVICE, NOTIFY, frame(0x24, 74, 120, 80, 98));
                        ring.notify(SERVICE, NOTIFY, frame(0x28));
                    }
                }));
    }

    /** Starts the services that the app asked for, as the system does (Robolectric only records the request). */
    private static void startServices() {
        for (Intent intent; (intent = shadowOf(AppDriver.app()).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether the chart, in sight, draws a point of that value. */
    private static boolean drawsValue(Chart<?> chart, float y) {
        AppDriver.inSight(chart);
        if (chart.getData() == null) {
            return false;
        }
        IDataSet<?> set = (IDataSet<?>) chart.getData().getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() == y) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void heartRateAndSpO2AreMeasuredShownStoredAndDrawn() {
        pairRing();
        AppHome.freshProcess();
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        AppDriver.allowPermissions();
        Activity splash = app.launch();
        // a build that isn't the Google Play one leaves the flag false after the splash
        AppConfig.isGooglePlay = false;
        idle(2500);
        click(splash.findViewById(R.id.cb_agreement));
        click(splash.findViewById(R.id.tv_agree));
        Activity login = app.awaitNext(10000);
        assertNotNull("the login page did not open", login);
        click(login.findViewById(R.id.button_ble_login));
        AppDriver.switchEarphonesOn();
        TextView name = login.findViewById(R.id.tv_device_name);
        AppDriver.waitUntil(() -> name.getText().length() > 0, 10000);
        // the system gets round to the service that the login asked for once the ring is on: its
        // start looks for the connected device again
        startServices();
        AppDriver.waitUntil(() -> false, 1000);
        click(login.findViewById(R.id.button_ble_login));
        Activity home = app.awaitNext(20000);
        assertNotNull("the ring home did not open", home);
        assertEquals(RingHomeActivity.class, home.getClass());
        await("the App ID frame", () -> written.contains(0x48), 10000);
        // the home reads its store as it opens; a person looks before tapping
        AppDriver.waitUntil(() -> false, 1000);

        // sync: the clock, then the sync request
        AppHome.tap(home, "Sync");
        await("the sync request", () -> written.contains(0x10), 5000);
        assertEquals(0x01, (int) written.get(written.indexOf(0x10) - 1));

        click(home.findViewById(R.id.tv_heartrate_check));
        TextView resting = home.findViewById(R.id.tv_heartrate_value);
        await("the heart rate shown", () -> "76".contentEquals(resting.getText()), 10000);
        assertTrue(written.contains(0x14));
        click(AppHome.view("iv_close"));

        click(home.findViewById(R.id.tv_oxygen_check));
        TextView oxygen = home.findViewById(R.id.tv_oxygen_value);
        await("the SpO2 shown", () -> "97%".contentEquals(oxygen.getText()), 10000);
        assertTrue(written.contains(0x23));
        click(AppHome.view("iv_close"));
        assertEquals(2, DeviceStore.getInstance().getDeviceState());
        assertNotNull("the ring stays connected", BleClient.getInstance().getConnection(RING_MAC));

        AtomicReference<List<RingHeartBean>> hearts = new AtomicReference<>();
        AtomicReference<List<RingOxygenBean>> oxygens = new AtomicReference<>();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        RingDbManager.getInstance().getHeartRateDataDay(today, hearts::set);
        RingDbManager.getInstance().getOxygenDataDay(today, oxygens::set);
        await("the readings stored", () -> hearts.get() != null && oxygens.get() != null, 5000);
        assertEquals(80, hearts.get().get(0).getHeartrate_max());
        assertEquals(97, oxygens.get().get(0).getOxygen());

        AppHome.tap(home, home.getString(com.obleto.speak.common.R.string.app_ring_v1_title));
        await("the heart page drawing the reading", () -> AppHome.view("v_action_bg0") != null
                && drawsValue((Chart<?>) AppHome.view("v_action_bg0"), 76), 10000);
        click(AppHome.view("iv_back"));
        AppDriver.waitUntil(() -> false, 1000);

        AppHome.tap(home, home.getString(com.obleto.speak.common.R.string.app_ring_v3_title));
        await("the oxygen page drawing the reading", () -> AppHome.view("v_action_bg0") != null
                && drawsValue((Chart<?>) AppHome.view("v_action_bg0"), 97), 10000);
    }

    private static RingStepBean stepRow(int dayTotal, long time) {
        RingStepBean row = new RingStepBean();
        row.setStep(dayTotal);
        row.setUpdate_time(time);
        return row;
    }

    /**
     * Each of a day's step rows holds the running day total at its hour, so the day shows its
     * latest total, 3000 steps, with the kilocalories burnt: 2.25 km at 50 kcal a km, times 1.55
     * for 65 kg, is 174.38.
     */
    @Test
    public void aDayShowsItsStepTotalAndItsKilocalories() {
        BaseRingViewModel<?> day = new BaseRingViewModel<>();
        day.setContext(AppDriver.app());
        long eight = 1_767_600_000_000L; // 2026-01-05 08:00 UTC
        day.stepList = Arrays.asList(stepRow(1000, eight), stepRow(3000, eight + 3_600_000L));
        day.stepDayData();
        assertEquals(3000, (int) day.stepNumber.getValue());
        assertEquals(174.38, day.usageNumberShow.getValue(), 0.001);
    }

    /** The steps bar shows the day's steps against the goal: 300 of 10000 at first. */
    @Test
    public void theStepsBarShowsTheStepsAgainstTheGoal() {
        FragmentSpepsBinding page = FragmentSpepsBinding.inflate(LayoutInflater.from(AppDriver.app()));
        page.setVm(new StepsViewModel());
        page.executePendingBindings();
        assertEquals(300, page.tvStepsProgress1.getProgress());
    }

    /** The settings sheet opens with the stored voice checked: 2 is the male one. */
    @Test
    public void theSettingsSheetChecksTheStoredVoice() {
        AppStore.getInstance().setSoundEnable(2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RingSettingsDialog settings = new RingSettingsDialog();
        settings.show(host.getSupportFragmentManager(), "ringSettingsDialog");
        idle(100);
        assertTrue(((CompoundButton) settings.getDialog().findViewById(R.id.radio_male)).isChecked());
    }
}
