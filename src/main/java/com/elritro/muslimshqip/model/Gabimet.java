/*
 * Carries a title, a second string and three arrays (int resource ids and two string arrays) so
 * the record can be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The constructor and setters store arrays by reference, so later changes the
 * caller makes to them show through the getters.
 */
package com.elritro.muslimshqip.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Gabimet implements Parcelable {
    private String title;
    private String hapat;
    private int[] images;
    private String[] descriptions;
    private String[] mistakes;

    public Gabimet(String title, String hapat, int[] images, String[] descriptions, String[] mistakes) {
        this.title = title;
        this.hapat = hapat;
        this.images = images;
        this.descriptions = descriptions;
        this.mistakes = mistakes;
    }

    /**
     * Must read in exactly the order writeToParcel writes: title, hapat, images, descriptions,
     * mistakes. Reordering either side shifts every later field.
     */
    protected Gabimet(Parcel in) {
        title = in.readString();
        hapat = in.readString();
        images = in.createIntArray();
        descriptions = in.createStringArray();
        mistakes = in.createStringArray();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(hapat);
        dest.writeIntArray(images);
        dest.writeStringArray(descriptions);
        dest.writeStringArray(mistakes);
    }

    /**
     * Used by the platform to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<Gabimet> CREATOR = new Parcelable.Creator<Gabimet>() {
        @Override
        public Gabimet createFromParcel(Parcel in) {
            return new Gabimet(in);
        }

        @Override
        public Gabimet[] newArray(int size) {
            return new Gabimet[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHapat() {
        return hapat;
    }

    public void setHapat(String hapat) {
        this.hapat = hapat;
    }

    public int[] getImages() {
        return images;
    }

    public void setImages(int[] images) {
        this.images = images;
    }

    public String[] getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String[] descriptions) {
        this.descriptions = descriptions;
    }

    public String[] getMistakes() {
        return mistakes;
    }

    public void setMistakes(String[] mistakes) {
        this.mistakes = mistakes;
    }
}
