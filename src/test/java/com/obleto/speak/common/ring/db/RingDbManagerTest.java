/*
 * Exercises RingDbManager's storage of ring readings and its per-day queries, plus
 * ExternalDbHelper's report for a database that cannot be opened. Both reading tests call init,
 * then wait until JDbManager lists ring-v2.db before they write. The queries answer through
 * callbacks, so each test sends its query again inside waitFor until a list arrives. It then
 * checks the first reading's value and its time, which comes back as a millisecond string.
 */
package com.obleto.speak.common.ring.db;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obleto.speak.common.ring.bean.RingHeartBean;
import com.obleto.speak.common.ring.bean.RingOxygenBean;
import com.telnevan.trans.offine.db.base.ExternalDbHelper;
import com.telnevan.trans.offine.db.base.JDbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The ring's readings go into ring-v2.db, copied from the app's assets, and come back by day. */
@RunWith(RobolectricTestRunner.class)
public class RingDbManagerTest {

    @Test
    public void anOxygenReadingIsStoredAndReadByItsDay() {
        RingDbManager.getInstance().init();
        // init does not block, so writing before the database is registered would run ahead of it.
        waitFor("the ring database", () -> JDbManager.getInstance().isDbPathMap("ring-v2.db"));
        long time = 1_767_600_000_000L; // 2026-01-05 08:00 UTC
        RingDbManager.getInstance().addOxygenData(time, 97);

        AtomicReference<List<RingOxygenBean>> day = new AtomicReference<>();
        // The query is sent again on each poll until a callback has delivered a list.
        waitFor("the day's readings", () -> {
            RingDbManager.getInstance().getOxygenDataDay("2026-01-05", list -> day.set(list));
            return day.get() != null;
        });
        assertEquals(97, day.get().get(0).getOxygen());
        // The time comes back as the decimal string of the stored milliseconds.
        assertEquals(String.valueOf(time), day.get().get(0).getTime());
    }

    @Test
    public void aHeartReadingJustAfterLocalMidnightIsReadByItsLocalDay() {
        RingDbManager.getInstance().init();
        waitFor("the ring database", () -> JDbManager.getInstance().isDbPathMap("ring-v2.db"));
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so the time is exactly 00:30:00.000 on the
        // local clock.
        calendar.clear();
        calendar.set(2026, Calendar.JANUARY, 5, 0, 30);
        long time = calendar.getTimeInMillis(); // 2026-01-05 00:30 on this machine's clock
        RingDbManager.getInstance().addHeartRateData(time, 72, 90, 60, 58);

        AtomicReference<List<RingHeartBean>> day = new AtomicReference<>();
        waitFor("the day's readings", () -> {
            // This query takes a timestamp rather than a date string, and a reading half an hour
            // after local midnight must come back in that local day.
            RingDbManager.getInstance().getHeartRateDataDay(time, list -> day.set(list));
            return day.get() != null;
        });
        assertEquals(72, day.get().get(0).getHeartrate_avg());
        assertEquals(String.valueOf(time), day.get().get(0).getTime());
    }

    @Test
    public void aDatabaseThatCannotOpenReportsItself() {
        AtomicReference<Boolean> connected = new AtomicReference<>();
        // The folder does not exist; openDb reports the outcome through the callback instead of
        // returning it.
        new ExternalDbHelper("/absent/ring-v2.db").openDb(connected::set);
        waitFor("the open result", () -> connected.get() != null);
        assertFalse(connected.get());
    }
}
