/*
 * Holds one row of times as eight strings fixed at construction. There are getters but no setters,
 * so the values never change once set. No parsing or checking is done, and each string is returned
 * exactly as passed.
 */
package com.elritro.muslimshqip.model;

public class Kohet {
    // Atributet
    private String data;
    private String imsaku;
    private String sabahu;
    private String dreka;
    private String ikindia;
    private String akshami;
    private String jacia;
    private String hixhri;

    /**
     * Leaves every field null, so each getter returns null for an object made this way.
     */
    public Kohet() {
    }


    // Konstruktori
    public Kohet(String data, String imsaku, String sabahu, String dreka, String ikindia, String akshami, String jacia, String hixhri) {
        this.data = data;
        this.imsaku = imsaku;
        this.sabahu = sabahu;
        this.dreka = dreka;
        this.ikindia = ikindia;
        this.akshami = akshami;
        this.jacia = jacia;
        this.hixhri = hixhri;
    }


    // Getter-at
    public String getData() {
        return data;
    }

    public String getImsaku() {
        return imsaku;
    }

    public String getSabahu() {
        return sabahu;
    }

    public String getDreka() {
        return dreka;
    }

    public String getIkindia() {
        return ikindia;
    }

    public String getAkshami() {
        return akshami;
    }

    public String getJacia() {
        return jacia;
    }

    public String getHixhri() {return hixhri;}

}
