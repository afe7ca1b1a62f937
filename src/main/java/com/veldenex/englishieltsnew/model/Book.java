/*
 * Holds a fixed id and name for one row of the launcher list. MainActivity builds database books
 * from the book table and builds the built-in entries with ids -1 to -12.
 */
package com.veldenex.englishieltsnew.model;

/**
 * A row of the book list. Ids of 0 and up are books of the database; BookListener gives fixed
 * negative ids to the built-in entries.
 */
public class Book {
    private int id;
    private String name;

    public Book(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Book{id=" + id + ", name=" + name + "}";
    }
}
