/*
 * Collects one chapter's id, name and verses through setters after construction. The getters
 * return the live lists, so a caller that adds to them changes this object.
 */
package com.elritro.muslimshqip.model;

import java.util.ArrayList;

/**
 * One chapter of the searchable translation, with its verse ids and verse texts in step.
 */
public class SureText {
    private String chapterId;
    private String chapterName;
    /**
     * Starts empty rather than null, so a chapter with no verses can be iterated without a check.
     * A setter call with null replaces the list with null.
     */
    private ArrayList<String> verseIds = new ArrayList<>();
    private ArrayList<String> verses = new ArrayList<>();

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public ArrayList<String> getVerseIds() {
        return verseIds;
    }

    public void setVerseIds(ArrayList<String> verseIds) {
        this.verseIds = verseIds;
    }

    public ArrayList<String> getVerses() {
        return verses;
    }

    public void setVerses(ArrayList<String> verses) {
        this.verses = verses;
    }
}
