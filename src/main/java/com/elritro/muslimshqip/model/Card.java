package com.elritro.muslimshqip.model;

/**
 * One tile of the main screen grid: its title, the drawable resource shown as its picture, and
 * the index MainActivity uses to decide which screen the tile opens.
 */
public class Card {
    private final String title;
    private final int thumbnail;
    private final int index;

    /**
     * All fields are final, so a tile changes only by building a new Card.
     */
    public Card(String title, int thumbnail, int index) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.index = index;
    }

    /**
     * Bound to the title TextView by CardsBindingImpl; null shows no text.
     */
    public String getTitle() {
        return title;
    }

    /**
     * A drawable resource id, loaded by CardAdapter into the card's image.
     */
    public int getThumbnail() {
        return thumbnail;
    }

    public int getIndex() {
        return index;
    }
}
