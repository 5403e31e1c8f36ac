/*
 * Holds a name and its sortLetters string; both have setters and start as null.
 */
package com.brisalin.android.model;

public class SortModel {
    private String name;
    private String sortLetters;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSortLetters() { return sortLetters; }
    public void setSortLetters(String sortLetters) { this.sortLetters = sortLetters; }
}
