/*
 * Builds the launcher list: every book in the database in id order, followed by twelve built-in
 * entries with ids -1 to -12. Rows are made in the same order as bookModels, so a tapped position
 * indexes the list that BookListener receives. With the four seeded books, position 4 is id -1 and
 * position 15 is id -12.
 */
package com.veldenex.englishieltsnew.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.veldenex.englishieltsnew.R;
import com.veldenex.englishieltsnew.listener.BookListener;
import com.veldenex.englishieltsnew.model.Book;
import com.veldenex.englishieltsnew.model.BookModel;
import com.veldenex.englishieltsnew.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The launcher: the books of the database, then the built-in entries that BookListener routes.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The built-in entries' names, for the ids -1, -2, ... -12 in turn.
     */
    private static final String[] ENTRIES = {"How to Learn IELTS", "Extra Book 1", "Extra Book 2",
            "Reading Tips", "Listening Tips", "Speaking Tips", "Writing Tips", "Common Mistakes",
            "Vocabulary Tips", "Reading Practice", "Extra Book 3", "Extra Book 4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<BookModel> bookModels = new ArrayList<>();
        for (Book book : Utils.getEnglishDao().getAllBooks()) {
            bookModels.add(new BookModel(R.drawable.ic_book, book));
        }
        // Entry i gets id -1 - i, so index 0 is -1 and index 11 is -12; these stay apart from the
        // seeded books' ids 1 to 4.
        for (int i = 0; i < ENTRIES.length; i++) {
            bookModels.add(new BookModel(R.drawable.ic_book, new Book(-1 - i, ENTRIES[i])));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (BookModel bookModel : bookModels) {
            rows.add(Utils.row(bookModel.icon, bookModel.book.getName()));
        }
        ListView listView = Utils.listView(this, rows);
        listView.setOnItemClickListener(new BookListener(this, bookModels));
        setContentView(listView);
    }
}
