/*
 * Builds a fixed list of five rows, each holding an icon resource and four short labels.
 * getDailyPrayers reads the five static arrays at the same index i, so entry i of every array
 * belongs to the same row. The instance setters only fill that row, and an empty string marks a
 * part the row does not have.
 */
package com.elritro.muslimshqip.model;

import com.elritro.muslimshqip.R;

import java.util.ArrayList;
import java.util.List;

public class DailyPrayer {
    private int ikona;
    private String suneti;
    private String farzi;
    private String sunSuneti;
    private String vitri;

    /**
     * These are parallel arrays, each exactly five long. The loop in getDailyPrayers reads index 0
     * to 4 of every one, so adding a row means extending all five, or an
     * ArrayIndexOutOfBoundsException follows.
     */
    private static int[] ikonat = {R.drawable.sabahu_ic, R.drawable.dreka_ic, R.drawable.ikindia_ic, R.drawable.akshami_ic, R.drawable.jacia_ic};
    private static String[] sunetet = {"2 Reqate Sunet", "4 Reqate Sunet", "4 Reqate Sunet", "", "4 Reqate Sunet"};
    private static String[] farzet = {"2 Reqate Farz", "4 Reqate Farz", "4 Reqate Farz", "3 Reqate Farz", "4 Reqate Farz"};
    private static String[] sunsunetet = {"", "2 Reqate Sunsunet", "", "4 Reqate Sunsunet", "2 Reqate Sunsunet"};
    private static String[] vitrit = {"", "", "", "", "3 Reqate Vitri"};

    /**
     * Returns a new list on each call. For example, row 3 gets akshami_ic, an empty sunet, "3
     * Reqate Farz", "4 Reqate Sunsunet" and an empty vitri.
     */
    public static List<DailyPrayer> getDailyPrayers () {
        List<DailyPrayer> dailyPrayers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            DailyPrayer dailyPrayer = new DailyPrayer();
            dailyPrayer.setIkona(ikonat[i]);
            dailyPrayer.setSuneti(sunetet[i]);
            dailyPrayer.setFarzi(farzet[i]);
            dailyPrayer.setSunSuneti(sunsunetet[i]);
            dailyPrayer.setVitri(vitrit[i]);
            dailyPrayers.add(dailyPrayer);
        }
        return dailyPrayers;
    }

    public int getIkona() {
        return ikona;
    }

    public void setIkona(int ikona) {
        this.ikona = ikona;
    }

    public String getSuneti() {
        return suneti;
    }

    public void setSuneti(String suneti) {
        this.suneti = suneti;
    }

    public String getFarzi() {
        return farzi;
    }

    public void setFarzi(String farzi) {
        this.farzi = farzi;
    }

    public String getSunSuneti() {
        return sunSuneti;
    }

    public void setSunSuneti(String sunSuneti) {
        this.sunSuneti = sunSuneti;
    }

    public String getVitri() {
        return vitri;
    }

    public void setVitri(String vitri) {
        this.vitri = vitri;
    }
}
