/*
 * Holds one hadith with the id and name of its chapter, through plain getters and setters that do
 * no checks. It implements Serializable, so all four fields can be written and restored by Java
 * serialization.
 */
package com.elritro.muslimshqip.model;

import java.io.Serializable;

public class Hadith implements Serializable {
    private int idKapitullit;
    private String emriKapitullit;
    private int idHadithit;
    private String hadithi;

    /**
     * Leaves both ids at 0 and both strings null until the setters are called.
     */
    public Hadith() {
    }

    public Hadith(int idKapitullit, String emriKapitullit, int idHadithit, String hadithi) {
        this.idKapitullit = idKapitullit;
        this.emriKapitullit = emriKapitullit;
        this.idHadithit = idHadithit;
        this.hadithi = hadithi;
    }

    public int getIdKapitullit() {
        return idKapitullit;
    }

    public void setIdKapitullit(int idKapitullit) {
        this.idKapitullit = idKapitullit;
    }

    public String getEmriKapitullit() {
        return emriKapitullit;
    }

    public void setEmriKapitullit(String emriKapitullit) {
        this.emriKapitullit = emriKapitullit;
    }

    public int getIdHadithit() {
        return idHadithit;
    }

    public void setIdHadithit(int idHadithit) {
        this.idHadithit = idHadithit;
    }

    public String getHadithi() {
        return hadithi;
    }

    public void setHadithi(String hadithi) {
        this.hadithi = hadithi;
    }
}
