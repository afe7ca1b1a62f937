/*
 * Pairs a book with the drawable resource shown in its launcher row.
 */
package com.veldenex.englishieltsnew.model;

/**
 * A book with the icon that its row shows.
 */
public class BookModel {
    public int icon;
    public Book book;

    public BookModel(int icon, Book book) {
        this.icon = icon;
        this.book = book;
    }
}
