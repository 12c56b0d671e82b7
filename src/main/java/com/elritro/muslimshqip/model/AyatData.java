/*
 * Holds one ayah as a mutable record: ids and positions as ints, and its text in several forms as
 * strings. The values are set through one constructor and read or replaced through plain getters
 * and setters. Nothing is checked or derived, so whatever the caller passes, null strings
 * included, comes back unchanged.
 */
package com.elritro.muslimshqip.model;

public class AyatData {
    // Identifikuesi i Ajetit neper sure
    private int idAjet;
    // Index i ajetit permes te gjithe kuranit
    private int index;
    // Ajeti Shqip
    private String shqip;
    // Ajeti Arabisht
    private String arabisht;
    // Trasliterimi i ajetit
    private String trasliterim;
    // Id e sures ne lidhje me kete sure
    private int surahId;
    // Nr i Ajetit
    private int nrAjeti;
    /**
     * Text returned by getEnglish; it is the sixth constructor argument.
     */
    private String english;
    /**
     * The parameter order differs from the field order: english comes sixth, then surahId seventh
     * and nrAjeti eighth. Both of those are int, so swapping them still compiles and silently
     * fills the wrong fields.
     */
    public AyatData(int idAjet, int index, String shqip, String arabisht, String trasliterim, String english, int surahId, int nrAjeti) {
        this.idAjet = idAjet;
        this.index = index;
        this.shqip = shqip;
        this.arabisht = arabisht;
        this.trasliterim = trasliterim;
        this.surahId = surahId;
        this.nrAjeti = nrAjeti;
        this.english = english;
    }

    public int getIdAjet() {
        return idAjet;
    }

    public void setIdAjet(int idAjet) {
        this.idAjet = idAjet;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getShqip() {
        return shqip;
    }

    public void setShqip(String shqip) {
        this.shqip = shqip;
    }

    public String getArabisht() {
        return arabisht;
    }

    public void setArabisht(String arabisht) {
        this.arabisht = arabisht;
    }

    public String getTrasliterim() {
        return trasliterim;
    }

    public void setTrasliterim(String trasliterim) {
        this.trasliterim = trasliterim;
    }

    public int getSurahId() {
        return surahId;
    }

    public void setSurahId(int surahId) {
        this.surahId = surahId;
    }

    public int getNrAjeti() {
        return nrAjeti;
    }

    public void setNrAjeti(int nrAjeti) {
        this.nrAjeti = nrAjeti;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
