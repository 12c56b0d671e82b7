/*
 * Pairs a raw resource id with a display name. The static soundList is read by index in
 * SharedPref.getDefaultSound and matched by name or id in WakefulAlarmStarter.
 */
package com.elritro.muslimshqip.takvimi;

import com.elritro.muslimshqip.R;

public class Sound {

    public int soundResource;
    public String soundName;

    public Sound(int resource,String name){
        soundResource=resource;
        soundName=name;
    }

    public static Sound[] soundList={new Sound(1,"Ska"),new Sound(R.raw.ezani,"Ezani"),new Sound(R.raw.min15,"min15"),new Sound(R.raw.alarm1,"Beep"),new Sound(R.raw.kisasela,"Imsak"),new Sound(354, "Alarm1")};
}
