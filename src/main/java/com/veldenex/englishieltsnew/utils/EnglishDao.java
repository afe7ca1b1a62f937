/*
 * SQLite helper for english.db at version 1. On first open it creates the book, unit and question
 * tables and fills them in SQL; after that, three read methods return rows ordered by id. Each
 * reader runs one parameterized query, closes its cursor through try-with-resources and returns an
 * empty list when nothing matches. Callers reach the single instance through Utils.
 */
package com.veldenex.englishieltsnew.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veldenex.englishieltsnew.model.Book;
import com.veldenex.englishieltsnew.model.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: books, their units and the units' questions, created with their data when
 * it is first opened.
 */
public class EnglishDao extends SQLiteOpenHelper {

    public EnglishDao(Context context) {
        // A null factory selects the default cursor factory.
        super(context, "english.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE book (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE unit (id INTEGER PRIMARY KEY, book_id INTEGER, name TEXT, lock INTEGER, type INTEGER)");
        db.execSQL("CREATE TABLE question (id INTEGER PRIMARY KEY, unit_id INTEGER, content TEXT)");
        // Books 1 to 4 with 200 units each, unit ids running on from book to book (1 to 200 in
        // book 1). Every third unit is locked.
        db.execSQL("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 4)"
                + " INSERT INTO book SELECT i, 'Book ' || i FROM n");
        // book_id is (i - 1) / 200 + 1 with integer division: i = 200 gives 199 / 200 + 1 = 1, i =
        // 201 gives 2, and i = 800 gives 4. The comparison i % 3 = 0 stores 1 for units 3, 6, 9
        // and so on, and 0 otherwise; type is always 0.
        db.execSQL("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 800)"
                + " INSERT INTO unit SELECT i, (i - 1) / 200 + 1, 'Unit ' || i, i % 3 = 0, 0 FROM n");
        // Placeholder questions: one for each unit, and a second for the even ones.
        db.execSQL("INSERT INTO question (unit_id, content) SELECT id, name || ': question 1' FROM unit");
        // Question ids are assigned in insertion order, so every second question has a higher id
        // than every first one, and ORDER BY id lists 'Unit 2: question 1' before 'Unit 2:
        // question 2'.
        db.execSQL("INSERT INTO question (unit_id, content) SELECT id, name || ': question 2' FROM unit WHERE id % 2 = 0");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Reads every book in id order; the launcher appends its built-in entries after these.
     */
    public List<Book> getAllBooks() {
        List<Book> books = new ArrayList<>();
        // getReadableDatabase opens the database, running onCreate on first use.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name FROM book ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                books.add(new Book(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return books;
    }

    /**
     * Returns the units of one book in id order, with id, name, lock and type filled and tipType
     * left null. For example, 2 returns units 201 to 400, and an unknown book id returns an empty
     * list.
     */
    public List<Unit> getUnitByBook(int bookId) {
        List<Unit> units = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, name, lock, type FROM unit WHERE book_id = ? ORDER BY id",
                new String[]{String.valueOf(bookId)})) {
            while (cursor.moveToNext()) {
                Unit unit = new Unit();
                unit.setId(cursor.getInt(0));
                unit.setName(cursor.getString(1));
                unit.setLock(cursor.getInt(2));
                unit.setType(cursor.getInt(3));
                units.add(unit);
            }
        }
        return units;
    }

    /**
     * Returns the question texts of one unit in id order; a unit with no questions yields an empty
     * list.
     */
    public List<String> getQuestionByUnit(int unitId) {
        List<String> questions = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT content FROM question WHERE unit_id = ? ORDER BY id",
                new String[]{String.valueOf(unitId)})) {
            while (cursor.moveToNext()) {
                questions.add(cursor.getString(0));
            }
        }
        return questions;
    }
}
