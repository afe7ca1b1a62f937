/*
 * Holds the process-wide database helper and builds the icon-and-text rows and the ListViews that
 * all list screens share. setEnglishDao must run first, which EnglishApplication does in onCreate;
 * until then getEnglishDao returns null.
 */
package com.veldenex.englishieltsnew.utils;

import android.content.Context;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.veldenex.englishieltsnew.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utils {
    private static EnglishDao englishDao;

    public static EnglishDao getEnglishDao() {
        return englishDao;
    }

    public static void setEnglishDao(EnglishDao englishDao) {
        Utils.englishDao = englishDao;
    }

    /**
     * A row of a list: an icon (0 shows none) and a text.
     */
    public static Map<String, Object> row(int icon, String text) {
        Map<String, Object> row = new HashMap<>();
        // The keys "icon" and "text" must match the from-array in listView, which binds them to
        // R.id.icon and R.id.text.
        row.put("icon", icon);
        row.put("text", text);
        return row;
    }

    /**
     * A list that shows the rows in their order, so a row's position indexes the list they were
     * made from.
     */
    public static ListView listView(Context context, List<Map<String, Object>> rows) {
        ListView listView = new ListView(context);
        // SimpleAdapter passes an Integer bound to an ImageView to setImageResource, so each icon
        // must be a drawable id or 0.
        listView.setAdapter(new SimpleAdapter(context, rows, R.layout.item_row,
                new String[]{"icon", "text"}, new int[]{R.id.icon, R.id.text}));
        return listView;
    }
}
