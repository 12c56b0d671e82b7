/*
 * Starts NamazTimeService through WakefulBroadcastReceiver.startWakefulService, which starts the
 * service while holding a wake lock. On API 26 and later any exception from the start is caught
 * and printed, so a refused background start does not crash the receiver.
 */
package com.elritro.muslimshqip.takvimi;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class WakefulServiceStarter extends WakefulBroadcastReceiver {
    public WakefulServiceStarter() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service=new Intent(context,NamazTimeService.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startWakefulService(context, service);
        } else {
            // background service starts may be refused on API 26+
            try {
                startWakefulService(context, service);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
