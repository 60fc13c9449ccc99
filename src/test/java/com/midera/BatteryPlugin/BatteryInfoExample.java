// Plays the game engine that drives BatteryInfo, and the device's battery broadcast (see README).
package com.midera.BatteryPlugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoExample {
    @Test
    public void run() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BatteryInfo info = new BatteryInfo();
        // Each comma-separated step is either level/scale/temperature, which is sent as a battery
        // broadcast, or a word passed to OnPause. Only the word "pause" passes true. With no
        // property set, the run uses a single reading.
        String[] steps = System.getProperty("battery", "45/50/312").split(",");
        for (int i = 0; i < steps.length; i++) {
            String[] v = steps[i].split("/");
            if (v.length == 3) {
                activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                        .putExtra("level", Integer.parseInt(v[0])).putExtra("scale", Integer.parseInt(v[1]))
                        .putExtra("temperature", Integer.parseInt(v[2])));
            } else {
                info.OnPause(steps[i].equals("pause"));
            }
            // Attaching only after the first step means a first reading is already sticky when
            // AttachContext runs.
            if (i == 0) {
                info.AttachContext(activity);
            }
            // Idling the main looper delivers queued broadcasts before the getters are printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(steps[i] + ": level " + info.GetLevel() + ", scale " + info.GetScale()
                    + ", percent " + info.GetPercent() + "%, temperature " + info.GetTemperature() + " C");
        }
        // If the last step was "pause", this call throws IllegalArgumentException, as
        // BatteryInfoTest expects.
        info.OnDestroy();
    }
}
