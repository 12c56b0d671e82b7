package com.elritro.muslimshqip.model;

import java.util.ArrayList;

// Kjo klase sherben per te ruajtur id e PendingIntent-eve
public class PendingIntentId {
    /**
     * A public, mutable list that every holder shares and edits directly; duplicates are allowed.
     */
    public ArrayList<Integer> ids = new ArrayList<>();
}
