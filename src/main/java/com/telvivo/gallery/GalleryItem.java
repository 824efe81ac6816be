/*
 * An immutable pair of a creation's name and path. Both are set once in the constructor and
 * returned as stored, with no check, so null stays null.
 */
package com.telvivo.gallery;

/**
 * One saved creation: its file name and its path.
 */
public class GalleryItem {
    private final String name;
    private final String path;

    public GalleryItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
