/*
 * Handles the home-screen widget's lifecycle. Each update redraws the widget through
 * NamazTimeService.setWidget once a region is chosen. Placing the first widget starts a repeating
 * background alarm, and removing the last one stops it.
 */
package com.elritro.muslimshqip.takvimi;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.elritro.muslimshqip.Utils;

/**
 * The home-screen widget: NamazTimeService.setWidget fills it, and WidgetUpdateReciever refreshes
 * it every minute while one is placed.
 */
public class NamazWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // If no region is selected, the update draws nothing and the widget stays as it was.
        if (TakvimiManager.getInstance(context).checkRegionSelected())
            NamazTimeService.setWidget(context, new SharedPref(context), TakvimiManager.getInstance(context));
    }

    @Override
    public void onEnabled(Context context) {
        Utils.setWidgetBackgroundAlarm(context);
    }

    @Override
    public void onDisabled(Context context) {
        Utils.stopWidgetBackgroundAlarm(context);
    }
}
