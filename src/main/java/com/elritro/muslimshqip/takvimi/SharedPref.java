/*
 * Stores the app's settings and the monthly prayer table in one private SharedPreferences file
 * named by PREFS, with a getter and setter pair per key. The monthly list of Prayer days is saved
 * twice. One copy is Gson JSON under "gunList", which getMonthlyDate reads back. The other is a
 * flat JSON array of formatted strings handed to PreferenceHelper. Alarm offsets, on/off flags and
 * sounds are resolved per AlarmType by getNamazAlarms, defaultAlarmTimes and getDefaultSound.
 * Every read passes a default, so a key that was never written still yields a value.
 */
package com.elritro.muslimshqip.takvimi;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elritro.muslimshqip.PreferenceHelper;
import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.model.Prayer;
import com.elritro.muslimshqip.model.PrayerTime;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedPref {

    /**
     * Opened once in the constructor; every read in the class goes through this instance.
     */
    SharedPreferences userInformations;
    /**
     * One editor is created up front and shared by all setters. Most setters call commit(), which
     * writes synchronously; setAllAlarmsStatus uses apply(), which writes in the background.
     */
    SharedPreferences.Editor userInfoEditor;
    /**
     * File name of the preferences store; changing it would leave every value saved under the old
     * name unread.
     */
    private String PREFS = "KohaENamazit";


    public SharedPref(Context ctx) {

        userInformations = ctx.getSharedPreferences(PREFS,
                Context.MODE_PRIVATE);

        userInfoEditor = userInformations.edit();

    }

    /**
     * Writes the Gson form first and then the formatted form through PreferenceHelper; if
     * formatting fails, the second store receives an empty string.
     */
    public void setMonthlyDates(ArrayList<Prayer> list, Context context) {
        Gson gson = new Gson();
        userInfoEditor.putString("gunList", gson.toJson(list));
        userInfoEditor.commit();
        PreferenceHelper.setPrayerList(context, getMonthlyDatesString(list));

    }

    /**
     * Builds one JSON object per day at index i, holding the formatted date and the six prayer
     * times as date-with-time strings. Any JSONException drops the whole array and returns ""
     * rather than a partial list; an empty input list yields "[]".
     */
    private String getMonthlyDatesString(ArrayList<Prayer> list) {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                JSONObject object = new JSONObject();

                object.put("data", Utils.getDate(list.get(i).date));
                object.put("imsaku", Utils.getStringFromDateWithTime(list.get(i).imsaku.date));
                object.put("sabahu", Utils.getStringFromDateWithTime(list.get(i).sabahu.date));
                object.put("dreka", Utils.getStringFromDateWithTime(list.get(i).dreka.date));
                object.put("ikinida", Utils.getStringFromDateWithTime(list.get(i).ikindia.date));
                object.put("akshami", Utils.getStringFromDateWithTime(list.get(i).akshami.date));
                object.put("jacia", Utils.getStringFromDateWithTime(list.get(i).jacia.date));
                // The hixhri value is computed from the formatted Gregorian date string, not from
                // the Date object itself.
                object.put("hixhri", Utils.gregorianToHixhri(Utils.getDate(list.get(i).date)));
                array.put(i, object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return array.toString();
    }

    /**
     * Returns null, not an empty list, when nothing has been stored; TakvimiManager treats a null
     * list as having no days at all.
     */
    public ArrayList<Prayer> getMonthlyDate() {
        String json = userInformations.getString("gunList", "");
        Gson gson = new Gson();
        if (json.isEmpty())
            return null;
        else {
            // The anonymous TypeToken subclass keeps the ArrayList<Prayer> element type that
            // erasure would drop, so Gson rebuilds Prayer objects instead of generic maps.
            return gson.fromJson(json, new TypeToken<ArrayList<Prayer>>() {
            }.getType());
        }

    }

    public String getCurrentStateName() {
        return userInformations.getString("cstaName", "");
    }

    public String getCurrentCityName() {
        return userInformations.getString("ccName", "");
    }

    public String getCurrentCountryName() {
        return userInformations.getString("ccoName", "");
    }

    /**
     * -1 means no city has been chosen yet; the country and state codes below use the same
     * default.
     */
    public int getCurrentCityCode() {
        return userInformations.getInt("ccCode", -1);
    }

    public int getCurrentCountryCode() {
        return userInformations.getInt("ccoCode", -1);
    }

    public int getCurrentStateCode() {
        return userInformations.getInt("cstaCode", -1);
    }

    public void setCurrentCityCode(int i) {
        userInfoEditor.putInt("ccCode", i);
        userInfoEditor.commit();
    }

    public void setCurrentCountryCode(int i) {
        userInfoEditor.putInt("ccoCode", i);
        userInfoEditor.commit();
    }

    public void setCurrentCountryName(String s) {
        userInfoEditor.putString("ccoName", s);
        userInfoEditor.commit();
    }

    public void setCurrentStateCode(int i) {
        userInfoEditor.putInt("cstaCode", i);
        userInfoEditor.commit();
    }

    public void setCurrentStateName(String s) {
        userInfoEditor.putString("cstaName", s);
        userInfoEditor.commit();
    }

    public void setCurrentCityName(String s) {
        userInfoEditor.putString("ccName", s);
        userInfoEditor.commit();
    }

    /**
     * Stores the imsak alarm offset in minutes; defaultAlarmTimes returns it for AlarmType.Imsak2,
     * and -60 when it is unset.
     */
    public void chooseTimeForImsaku(int timeInMinutes) {
        userInfoEditor.putInt("customImsakuAlarm", timeInMinutes);
        userInfoEditor.commit();
    }

    public int getChoosenImsakuAlarmTime() {
        return userInformations.getInt("customImsakuAlarm", -60);
    }

    /**
     * Offsets for the two sabahu alarms, returned by defaultAlarmTimes for Gunes1 and Gunes2; when
     * unset they give -50 and -60.
     */
    public int getSabahuAlarm1() {
        return userInformations.getInt("alarmSabahu1", -50);
    }
    public int getSabahuAlarm2() {
        return userInformations.getInt("alarmSabahu2", -60);
    }

    public void setSabahuAlarm1(int time) {
        userInfoEditor.putInt("alarmSabahu1", time);
        userInfoEditor.commit();
    }
    public void setSabahuAlarm2(int time) {
        userInfoEditor.putInt("alarmSabahu2", time);
        userInfoEditor.commit();
    }

    /**
     * The dreka, ikindia, akshami and jacia offsets all default to -15 and back Ogle1, Ikindi1,
     * Aksam1 and Yatsi1 in defaultAlarmTimes.
     */
    public void setDrekaAlarm1(int time) {
        userInfoEditor.putInt("alarmDreka1", time);
        userInfoEditor.commit();
    }
    public int getDrekaAlarm1() {
        return userInformations.getInt("alarmDreka1", -15);
    }



    public void setIkindiaAlarm1(int time) {
        userInfoEditor.putInt("alarmIkindia1", time);
        userInfoEditor.commit();
    }

    public int getIkindiaAlarm1() {
        return userInformations.getInt("alarmIkindia1", -15);
    }

    public void setAkshamiAlarm1(int time) {
        userInfoEditor.putInt("alarmAkshami1", time);
        userInfoEditor.commit();
    }

    public int getAkshamiAlarm1() {
        return userInformations.getInt("alarmAkshami1", -15);
    }

    public void setJaciaAlarm1(int time) {
        userInfoEditor.putInt("alarmJacia1", time);
        userInfoEditor.commit();
    }

    public int getJaciaAlarm1() {
        return userInformations.getInt("alarmJacia1", -15);
    }

    public void setEzani(String e) {
        userInfoEditor.putString("ezani", e);
        userInfoEditor.commit();
    }

    public String getEzani() {
        // Returns the string "ezani" when no choice has been saved.
        return userInformations.getString("ezani", "ezani");
    }

    public void setImsakuAlarm(boolean active) {
        userInfoEditor.putBoolean("alarmImsaku", active);
        userInfoEditor.commit();
    }
    public void setSabahuAlarm(boolean active) {
        userInfoEditor.putBoolean("alarmSabahu", active);
        userInfoEditor.commit();
    }
    public void setDrekaAlarm(boolean active) {
        userInfoEditor.putBoolean("alarmDreka", active);
        userInfoEditor.commit();
    }
    public void setIkindiaAlarm(boolean active) {
        userInfoEditor.putBoolean("alarmIkindia", active);
        userInfoEditor.commit();

    }
    public void setAkshamiAlarm(boolean active) {
        userInfoEditor.putBoolean("alarmAkshami", active);
        userInfoEditor.commit();

    }
    public void setJaciaAlarm(boolean active) {
        userInfoEditor.putBoolean("alarmJacia", active);
        userInfoEditor.commit();
    }

    /**
     * On/off flags per prayer, whose keys match the names accepted by getActiveAlarmFromAlarmName.
     * Imsaku, sabahu, dreka and ikindia default to off; akshami and jacia default to on.
     */
    public boolean getImsakuAlarm() {
        return userInformations.getBoolean("alarmImsaku", false);
    }
    public boolean getSabahuAlarm() {
        return userInformations.getBoolean("alarmSabahu", false);
    }
    public boolean getDrekaAlarm() {
        return userInformations.getBoolean("alarmDreka", false);
    }
    public boolean getIkindiaAlarm() {
        return userInformations.getBoolean("alarmIkindia", false);
    }
    public boolean getAkshamiAlarm() {
        return userInformations.getBoolean("alarmAkshami", true);
    }
    public boolean getJaciaAlarm() {
        return userInformations.getBoolean("alarmJacia", true);
    }


    /**
     * Maps a preference key name to its flag getter, so the same defaults apply as when the getter
     * is called directly. An unmatched name returns false, and a null name throws because a switch
     * on a String dereferences it.
     */
    public boolean getActiveAlarmFromAlarmName(String name){
        switch (name){
            case "alarmImsaku":
                return getImsakuAlarm();
            case "alarmSabahu":
                return getSabahuAlarm();
            case "alarmDreka":
                return getDrekaAlarm();
            case "alarmIkindia":
                return getIkindiaAlarm();
            case "alarmAkshami":
                return getAkshamiAlarm();
            case "alarmJacia":
                return getJaciaAlarm();
        }
        return false;
    }



    /**
     * Stores the value under "alarm" followed by the AlarmType's string form; for an enum that
     * keeps the default toString, Ogle1 gives "alarmOgle1".
     */
    public void setAlarm(Utils.AlarmType alarm,int alarmTime){
        userInfoEditor.putInt("alarm"+alarm,alarmTime);
        userInfoEditor.commit();
    }
    /**
     * Saves the sound as Gson JSON under "alarmSound" followed by the AlarmType's string form.
     */
    public void setAlarmSound(Utils.AlarmType alarm,Sound sound){
        Gson gson=new Gson();
        userInfoEditor.putString("alarmSound"+alarm,gson.toJson(sound));
        userInfoEditor.commit();
    }
    /**
     * Resolves the sound through getDefaultSound's fixed mapping for the type.
     */
    public Sound getAlarmSound(Utils.AlarmType alarm){
        return getDefaultSound(alarm);

    }

    /**
     * Resolves the offset through defaultAlarmTimes, which either reads a per-prayer offset key
     * such as alarmDreka1 or returns a fixed value.
     */
    public int getAlarm(Utils.AlarmType alarm){

        return defaultAlarmTimes(alarm);

    }

    public boolean getAllAlarmsStatus() {
        return userInformations.getBoolean("allAlarms", true);
    }
    public void setAllAlarmsStatus(boolean status){
        // Unlike the other setters, this one uses apply(), so the write is queued asynchronously
        // and its success is not reported.
        userInfoEditor.putBoolean("allAlarms",status).apply();
    }
    /**
     * Picks the AlarmType pair for the prayer's numeric type, 1 through 7, and fills alarm1 and
     * alarm2 from getAlarm. Type 7 sets only alarm1, and any other number returns nz with neither
     * field assigned here. Example: type 3 gives alarm1 as the alarmDreka1 value (-15 when unset)
     * and alarm2 as 0.
     */
    public NamazAlarm getNamazAlarms(PrayerTime namaz){
        NamazAlarm nz=new NamazAlarm();
        if(namaz.type==1){
            nz.alarm1=getAlarm(Utils.AlarmType.Imsak1);
            nz.alarm2=getAlarm(Utils.AlarmType.Imsak2);
        }else if(namaz.type==2){
            nz.alarm1=getAlarm(Utils.AlarmType.Gunes1);
            nz.alarm2=getAlarm(Utils.AlarmType.Gunes2);
        }
        else if(namaz.type==3){
            nz.alarm1=getAlarm(Utils.AlarmType.Ogle1);
            nz.alarm2=getAlarm(Utils.AlarmType.Ogle2);
        }
        else if(namaz.type==4){
            nz.alarm1=getAlarm(Utils.AlarmType.Ikindi1);
            nz.alarm2=getAlarm(Utils.AlarmType.Ikindi2);
        }
        else if(namaz.type==5){
            nz.alarm1=getAlarm(Utils.AlarmType.Aksam1);
            nz.alarm2=getAlarm(Utils.AlarmType.Aksam2);
        }
        else if(namaz.type==6){
            nz.alarm1=getAlarm(Utils.AlarmType.Yatsi1);
            nz.alarm2=getAlarm(Utils.AlarmType.Yatsi2);
        }
        else if(namaz.type==7){
            nz.alarm1=getAlarm(Utils.AlarmType.Cuma1);
        }
        return nz;
    }

    /**
     * Fixed mapping from alarm type to an entry of Sound.soundList. Ogle1, Ikindi1, Aksam1 and
     * Yatsi1 get index 5 ("Alarm1"), and Gunes2 through Yatsi2 get index 1 ("Ezani"). Gunes1 gets
     * 3 ("Beep"), while Cuma1 and Imsak2 get 4 ("Imsak"). Any remaining type, such as Imsak1,
     * falls back to 3.
     */
    public Sound getDefaultSound(Utils.AlarmType type){
        if(type==Utils.AlarmType.Ogle1 || type==Utils.AlarmType.Ikindi1 || type==Utils.AlarmType.Aksam1 || type==Utils.AlarmType.Yatsi1){
            return Sound.soundList[5];
        }else if(type==Utils.AlarmType.Gunes2 || type==Utils.AlarmType.Ogle2 || type==Utils.AlarmType.Ikindi2 || type==Utils.AlarmType.Aksam2 || type==Utils.AlarmType.Yatsi2){
            return Sound.soundList[1];
        }else{
            if(type== Utils.AlarmType.Gunes1)
                return Sound.soundList[3];
            else if(type== Utils.AlarmType.Cuma1)
                return Sound.soundList[4];
            else if(type== Utils.AlarmType.Imsak2)
                return Sound.soundList[4];
            else
                return Sound.soundList[3];
        }
    }

    /**
     * Returns a stored offset for Imsak2, Gunes1, Gunes2 and Ogle1 through Yatsi1. It gives 0 for
     * Ogle2 through Yatsi2, -60 for Cuma1 and -1 for anything else. Example: Imsak1 matches no
     * branch and yields -1, while Imsak2 yields the chosen imsaku time, or -60 when it is unset.
     */
    public int defaultAlarmTimes(Utils.AlarmType type){
        if(type== Utils.AlarmType.Imsak2){
           return getChoosenImsakuAlarmTime();
       }
       else if(type== Utils.AlarmType.Gunes1){
           return getSabahuAlarm1();
       }
       else if(type== Utils.AlarmType.Gunes2){
           return getSabahuAlarm2();
       }else if(type== Utils.AlarmType.Ogle1){
            return getDrekaAlarm1();
        }else if(type== Utils.AlarmType.Ikindi1){
            return getIkindiaAlarm1();
        }else if(type== Utils.AlarmType.Aksam1){
            return getAkshamiAlarm1();
        }else if(type== Utils.AlarmType.Yatsi1){
            return getJaciaAlarm1();
        }if(type== Utils.AlarmType.Ogle2 || type==Utils.AlarmType.Ikindi2 || type==Utils.AlarmType.Aksam2 || type==Utils.AlarmType.Yatsi2){
            // Every earlier branch returns, so this separate if behaves like one more else-if.
            return 0;
        }else if(type== Utils.AlarmType.Cuma1){
            return -60;
        }
       return -1;
    }

    public void setAlarm1(int alarm){
        userInfoEditor.putInt("alarmIntent1",alarm).commit();
    }
    public int getAlarm1(){
        return userInformations.getInt("alarmIntent1",-1);
    }

    public void setAlarm2(int alarm){
        userInfoEditor.putInt("alarmIntent2",alarm).commit();
    }
    public int getAlarm2(){
        return userInformations.getInt("alarmIntent2",-1);
    }

    public void setAlarmsCount(int alarm){
        userInfoEditor.putInt("alarmCount",alarm).commit();
    }
    public int getAlarmsCount(){
        // 0 when no count has been stored.
        return userInformations.getInt("alarmCount",0);
    }

    public int getWidgetTextType(){
        return userInformations.getInt("wtt",0);
    }

    public boolean getSilentMode(){
        return userInformations.getBoolean("sMode",false);
    }

    public void setNamaziListViewStyle(boolean style){
        userInfoEditor.putBoolean("isListStyle",style);
        userInfoEditor.commit();
    }

    public boolean getNamaziViewStyle(){
        // The list style is used when the flag was never set.
        return userInformations.getBoolean("isListStyle",true);
    }

    public void setSilentAlarm(boolean silent){
        userInfoEditor.putBoolean("isSilent",silent).commit();
    }

    public boolean isSilentAlarm(){
        return userInformations.getBoolean("isSilent",false);
    }

    public void setParanjoftimetMeze(boolean withSound){
        userInfoEditor.putBoolean("paranjoftimetMeze",withSound).commit();
    }

    public boolean areParanjoftimetMeze(){
        return userInformations.getBoolean("paranjoftimetMeze",false);
    }
    /**
     * Each call overwrites the single "logg" string; nothing is appended.
     */
    public void setLog(String log){
        userInfoEditor.putString("logg",log).commit();
    }
    public String getLog(){
        return userInformations.getString("logg","");
    }

    public void setReloadData(boolean reload){
        userInfoEditor.putBoolean("reloadData",reload).commit();
    }
    public boolean isReloadedData(){
        return userInformations.getBoolean("reloadData",false);
    }

}
