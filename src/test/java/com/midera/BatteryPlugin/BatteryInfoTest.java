/*
 * Checks BatteryInfo against battery broadcasts sent from a Robolectric activity. Each test sends
 * sticky ACTION_BATTERY_CHANGED intents through send, then compares what BatteryInfo reports using
 * assertReading. The expected values give percent as level*100/scale and temperature as the raw
 * value divided by ten, dropping the remainder; for example 45/50 gives 90 and 312 gives 31.
 */
package com.midera.BatteryPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final BatteryInfo info = new BatteryInfo();

    /**
     * The broadcast is sticky, so an AttachContext made afterwards still sees it. Idling the
     * looper delivers it to receivers before any assertion runs.
     */
    private void send(int level, int scale, int temperature) {
        this.activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", scale).putExtra("temperature", temperature));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertReading(int level, int scale, int percent, int temperature) {
        assertEquals(level, this.info.GetLevel());
        assertEquals(scale, this.info.GetScale());
        assertEquals(percent, this.info.GetPercent());
        assertEquals(temperature, this.info.GetTemperature());
    }

    @Test
    public void attachTakesStickyStateAtOnce() {
        send(45, 50, 312);
        this.info.AttachContext(this.activity);
        assertReading(45, 50, 90, 31);
    }

    @Test
    public void laterBroadcastUpdates() {
        this.info.AttachContext(this.activity);
        send(40, 50, 330);
        assertReading(40, 50, 80, 33);
    }

    @Test
    public void pauseStopsAndResumePicksUpCurrentState() {
        send(45, 50, 312);
        this.info.AttachContext(this.activity);
        this.info.OnPause(true);
        // While paused, this reading must not reach info, so the 45/50/312 values stay.
        send(20, 50, 300);
        assertReading(45, 50, 90, 31);
        this.info.OnPause(false);
        // Resuming alone does not change the readings. After idling, the sticky 20/50/300 state
        // shows up as 40 percent and 30 degrees.
        shadowOf(Looper.getMainLooper()).idle();
        assertReading(20, 50, 40, 30);
    }

    @Test
    public void destroyStopsUpdatesAndThrowsAfterPause() {
        send(45, 50, 312);
        this.info.AttachContext(this.activity);
        this.info.OnDestroy();
        send(20, 50, 300);
        assertReading(45, 50, 90, 31);
        // A separate instance that is paused before OnDestroy is expected to throw
        // IllegalArgumentException.
        BatteryInfo paused = new BatteryInfo();
        paused.AttachContext(this.activity);
        paused.OnPause(true);
        assertThrows(IllegalArgumentException.class, paused::OnDestroy);
    }
}
