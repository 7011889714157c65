/*
 * Broadcast receiver that hands each received broadcast to Sensors Analytics push tracking, then
 * notifies SensorsDataInitializer.
 */
package com.mibevo.tourism.seller.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.navigation.SensorsDataInitializer;

@StabilityInferred(parameters = 0)
public final class WXRegisterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver, context and intent go to the tracking helper first, before
        // SensorsDataInitializer.onPushReceived runs.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        SensorsDataInitializer.onPushReceived();
    }
}
