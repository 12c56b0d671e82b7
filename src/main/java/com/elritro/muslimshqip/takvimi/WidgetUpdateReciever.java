/*
 * Refreshes the widget on each broadcast through NamazTimeService.setWidget, but only when
 * checkRegionSelected finds at least 20 stored days.
 */
package com.elritro.muslimshqip.takvimi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetUpdateReciever extends BroadcastReceiver {
    public WidgetUpdateReciever() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(TakvimiManager.getInstance(context).checkRegionSelected())
            NamazTimeService.setWidget(context,new SharedPref(context),TakvimiManager.getInstance(context));
    }
}
