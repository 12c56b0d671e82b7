/*
 * Holds one track's data, fixed by the constructor: a numeric id, a name, a description, two text
 * forms and the resource id of its clip. There are no setters.
 */
package com.elritro.muslimshqip.model;

/**
 * One dua or surah of the player: its name, description, raw clip and texts.
 */
public class Track {
    private int id;
    private String name;
    private String description;
    /**
     * A resource id for the clip, not a position in any list.
     */
    private int resId;
    private String transliter;
    private String arabic;

    public Track(int id, String name, String description, int resId, String transliter, String arabic) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.resId = resId;
        this.transliter = transliter;
        this.arabic = arabic;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getResId() {
        return resId;
    }

    public String getTransliter() {
        return transliter;
    }

    public String getArabic() {
        return arabic;
    }
}
