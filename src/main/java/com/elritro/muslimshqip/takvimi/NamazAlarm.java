package com.elritro.muslimshqip.takvimi;

/**
 * The two reminder offsets, in minutes, of one prayer.
 */
public class NamazAlarm {
    /**
     * Added to the prayer time, so a negative value fires before it and 0 fires at it.
     */
    public int alarm1;
    public int alarm2;
}
