/*
 * Holds one process-wide copy of the stored monthly prayer list and answers questions about today
 * against it. The list comes from SharedPref on construction or in loadPrayerList, and
 * insertPrayerList replaces and persists it. getCurrentDay finds today's Prayer by calendar day
 * and caches its index, which getNextDay and getPreviousDay reuse. getNearestNamaz and
 * getCurrentNamaz compare the current time with today's six prayer times, checked from latest to
 * earliest.
 */
package com.elritro.muslimshqip.takvimi;

import android.content.Context;

import com.elritro.muslimshqip.model.Prayer;
import com.elritro.muslimshqip.model.PrayerTime;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

public class TakvimiManager {
    private ArrayList<Prayer> prayerList;
    Context context;
    SharedPref pref;
    /**
     * Index of today in prayerList, or -1 when unknown; both methods that replace the list reset
     * it, so it never points into a different list.
     */
    private int currentDayIndex=-1;
    private static TakvimiManager instance;


    private TakvimiManager(Context ctx) {
        context = ctx;
        pref = new SharedPref(ctx);
        loadPrayerList();
    }

    public void loadPrayerList() {
        prayerList = pref.getMonthlyDate();
        currentDayIndex=-1;
    }


    /**
     * The instance keeps the first caller's Context; contexts passed on later calls are ignored.
     */
    public static TakvimiManager getInstance(Context ctx) {
        if (instance == null)
            instance = new TakvimiManager(ctx);
        return instance;
    }

    public void insertPrayerList(ArrayList<Prayer> prayerList, Context context) {
        this.prayerList = prayerList;
        // The cached index belongs to the old list, so today is searched again in the new one.
        currentDayIndex=-1;
        pref.setMonthlyDates(prayerList, context);
    }

    public Prayer getCurrentDay() {

        if(prayerList==null || prayerList.isEmpty()){
            return null;
        }
        Date currentDate=new Date();

        // With no cached index, scans for the first entry on the same calendar day as now
        // (DateUtils.isSameDay) and caches its index. If none matches, the index stays -1 and null
        // is returned.
        if(currentDayIndex==-1 ){

            for(int i=0;i<prayerList.size();i++){
                if(DateUtils.isSameDay(currentDate,prayerList.get(i).date)){
                    currentDayIndex=i;
                    return prayerList.get(i);
                }
            }
        }else{
            if(DateUtils.isSameDay(currentDate,prayerList.get(currentDayIndex).date)){
                return prayerList.get(currentDayIndex);
            }else{
                // The cached day is stale, for example after midnight, so the index is reset and
                // the list rescanned. The recursive call starts at -1, so it scans and does not
                // recurse again.
                currentDayIndex=-1;
                return getCurrentDay();
            }


        }

        return null;
    }
    public Prayer getLastDayOfList(){
        if(prayerList==null || prayerList.isEmpty())
            return null;
        else{
            return prayerList.get(prayerList.size()-1);
        }
    }
    public Prayer getFirstDayOfList(){
        if(prayerList==null || prayerList.isEmpty())
            return null;
        else{
            return prayerList.get(0);
        }
    }
    /**
     * If today is not in the list (or there is no list), there is no next day and null is
     * returned.
     */
    public Prayer getNextDay() {
        // getCurrentDay fills currentDayIndex when it finds today, so the recursive call goes
        // straight to the bounds check. On the last day of the list there is no next day, and null
        // is returned.
        if(currentDayIndex==-1){
            if(getCurrentDay()==null)
                return null;
            return getNextDay();
        }

        if (currentDayIndex + 1 < prayerList.size()) {
            return prayerList.get(currentDayIndex + 1);
        } else
            return null;

    }

    /**
     * Mirror of getNextDay: returns null when today is unknown or is the first entry.
     */
    public Prayer getPreviousDay() {
        if(currentDayIndex==-1){
            if(getCurrentDay()==null)
                return null;
            return getPreviousDay();
        }
        if (currentDayIndex - 1 >= 0) {
            return prayerList.get(currentDayIndex - 1);
        } else
            return null;
    }

    /**
     * At least 20 stored days counts as a region having been chosen; a null or shorter list does
     * not.
     */
    public boolean checkRegionSelected(){
        if(prayerList!=null && prayerList.size()>=20)
            return true;
        else
            return false;
    }

    /**
     * Returns the next prayer still to come. Before today's imsaku none of the checks match, so
     * today's imsaku is returned.
     */
    public PrayerTime getNearestNamaz(){
        Date currentDate=new Date();
        Prayer p=getCurrentDay();
        if(p==null)
            return null;

        // Times are checked from latest to earliest. Once jacia has passed, the next prayer is the
        // next day's imsaku, or null at the end of the list.
        if(currentDate.compareTo(p.jacia.date)>=0){
            Prayer next=getNextDay();
            return next==null ? null : next.imsaku;
        }else if(currentDate.compareTo(p.akshami.date)>=0 && currentDate.compareTo(p.jacia.date)<=0){
            // A prayer counts as passed from its own instant. Example: with akshami at 18:00, a
            // time of 18:00 gives jacia and 17:59 gives akshami.
            return p.jacia;
        }else if(currentDate.compareTo(p.ikindia.date)>=0 && currentDate.compareTo(p.akshami.date)<=0){
            return p.akshami;
        }else if(currentDate.compareTo(p.dreka.date)>=0 && currentDate.compareTo(p.ikindia.date)<=0){
            return p.ikindia;
        }else if(currentDate.compareTo(p.sabahu.date)>=0 && currentDate.compareTo(p.dreka.date)<=0){
            return p.dreka;
        }else if(currentDate.compareTo(p.imsaku.date)>=0 && currentDate.compareTo(p.sabahu.date)<=0){
            return p.sabahu;
        }
        return p.imsaku;
    }
    public PrayerTime getSabahuToday(){
        Prayer p=getCurrentDay();
        if(p==null)
            return null;
        return p.sabahu;
    }

    /**
     * Returns the prayer whose time started most recently, using the same latest-first checks as
     * getNearestNamaz.
     */
    public PrayerTime getCurrentNamaz(){
        Date currentDate=new Date();
        Prayer p=getCurrentDay();
        if(p==null)
            return null;

        if(currentDate.compareTo(p.jacia.date)>=0){
            return p.jacia;
        }else if(currentDate.compareTo(p.akshami.date)>=0 && currentDate.compareTo(p.jacia.date)<=0){
            return p.akshami;
        }else if(currentDate.compareTo(p.ikindia.date)>=0 && currentDate.compareTo(p.akshami.date)<=0){
            return p.ikindia;
        }else if(currentDate.compareTo(p.dreka.date)>=0 && currentDate.compareTo(p.ikindia.date)<=0){
            return p.dreka;
        }else if(currentDate.compareTo(p.sabahu.date)>=0 && currentDate.compareTo(p.dreka.date)<=0){
            return p.sabahu;
        }else if(currentDate.compareTo(p.imsaku.date)>=0 && currentDate.compareTo(p.sabahu.date)<=0){
            return p.imsaku;
        }
        // Before today's imsaku the current period is still the previous night's jacia. On the
        // first day of the list, with no previous day, today's jacia is used instead.
        Prayer prev=getPreviousDay();
        if(prev==null)
            return p.jacia;
        else
            return prev.jacia;


    }
}
