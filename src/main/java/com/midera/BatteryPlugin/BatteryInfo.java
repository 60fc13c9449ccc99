/*
 * Keeps the latest battery level, scale, percentage and whole-degree Celsius temperature from
 * battery-changed broadcasts and returns them through plain getters. AttachContext must run first,
 * because it stores the context that OnPause and OnDestroy use to register and unregister the same
 * receiver. Each getter returns zero until the first broadcast arrives.
 */
package com.midera.BatteryPlugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryInfo {
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BatteryInfo.this.batteryLevel = intent.getIntExtra("level", 0);
            BatteryInfo.this.batteryScale = intent.getIntExtra("scale", 0);
            // The division is done in float so that, for example, level 45 on scale 50 gives 0.9
            // and then 90, rather than 0 from integer division.
            BatteryInfo.this.batteryPercent = (int) (((float) BatteryInfo.this.batteryLevel / BatteryInfo.this.batteryScale) * 100.0f);
            // The temperature extra is reported in tenths of a degree Celsius.
            BatteryInfo.this.batteryTemperature = (int) (intent.getIntExtra("temperature", 0) / 10.0f);
        }
    };
    private int batteryLevel;
    private int batteryPercent;
    private int batteryScale;
    private int batteryTemperature;
    private Context mContext;

    public void AttachContext(Context act) {
        this.mContext = act;
        this.mContext.registerReceiver(this.mBatInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    /**
     * Passing true unregisters the receiver and false registers it again, so calls should
     * alternate, since Android throws on unregistering a receiver that is not registered.
     */
    public void OnPause(boolean isPaused) {
        if (isPaused) {
            this.mContext.unregisterReceiver(this.mBatInfoReceiver);
        } else {
            this.mContext.registerReceiver(this.mBatInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }
    }

    public void OnDestroy() {
        this.mContext.unregisterReceiver(this.mBatInfoReceiver);
    }

    public int GetLevel() {
        return this.batteryLevel;
    }

    public int GetScale() {
        return this.batteryScale;
    }

    public int GetPercent() {
        return this.batteryPercent;
    }

    public int GetTemperature() {
        return this.batteryTemperature;
    }
}
