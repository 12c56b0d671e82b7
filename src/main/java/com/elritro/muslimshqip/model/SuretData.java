package com.elritro.muslimshqip.model;

import java.util.List;

/**
 * One surah: its number, names, verse count and, when set, its verses.
 */
public class SuretData {
    // Nr i Sures
    private int numri;
    // Emri i Sures
    private String emri;
    // Nese kjo qe sure e para, e dyta, tretat, .. etj
    private int index;
    // Nr i ajeteve ne kete sure
    private int nrAjeteve;
    // Emri i sures ne anglisht
    private String englishName;
    // Lista e ajeteve ne kete sure
    private List<AyatData> ayatDataList;

    /**
     * Leaves ayatDataList null; callers must set it before they read it.
     */
    public SuretData() {
    }

    // Helper per ta bere me te thjeshte inicializimin e objektit
    public SuretData(int numri, String emri, int index, int nrAjeteve, String englishName) {
        this.numri = numri;
        this.emri = emri;
        this.index = index;
        this.nrAjeteve = nrAjeteve;
        this.englishName = englishName;
    }

    /**
     * Leaves englishName null.
     */
    public SuretData(int numri, String emri, int index, int nrAjeteve, List<AyatData> ayatDataList) {
        this.numri = numri;
        this.emri = emri;
        this.index = index;
        this.nrAjeteve = nrAjeteve;
        this.ayatDataList = ayatDataList;
    }

    public int getNumri() {
        return numri;
    }

    public void setNumri(int numri) {
        this.numri = numri;
    }

    public String getEmri() {
        return emri;
    }

    public void setEmri(String emri) {
        this.emri = emri;
    }

    /**
     * Returns the position of the surah, not its number.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNrAjeteve() {
        return nrAjeteve;
    }

    public void setNrAjeteve(int nrAjeteve) {
        this.nrAjeteve = nrAjeteve;
    }

    public List<AyatData> getAyatDataList() {
        return ayatDataList;
    }

    public void setAyatDataList(List<AyatData> ayatDataList) {
        this.ayatDataList = ayatDataList;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }
}
