package com.elritro.muslimshqip.takvimi;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class NamazTimeService extends Service {
    private final IBinder binder = new MyBinder();

    public class MyBinder extends Binder {
        public NamazTimeService getService() {
            return NamazTimeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void openBroadCasts() {
    }

    public void closeBoradCasts() {
    }

    public void alarmChanged() {
    }

    public void checkAlarms() {
    }

    public static void setWidget(Context context, SharedPref sharedPref, TakvimiManager takvimiManager) {
    }
}
