/*
 * Lists the questions stored for the unit in EXTRA_UNIT_ID, titled by EXTRA_UNIT_NAME, as plain
 * text rows.
 */
package com.veldenex.englishieltsnew.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veldenex.englishieltsnew.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A unit's questions, titled with the unit's name.
 */
public class ShowQuestionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("EXTRA_UNIT_NAME"));
        List<Map<String, Object>> rows = new ArrayList<>();
        // Without the extra, id 0 is queried; no seeded unit has id 0, so the list comes out
        // empty.
        for (String question : Utils.getEnglishDao().getQuestionByUnit(getIntent().getIntExtra("EXTRA_UNIT_ID", 0))) {
            // Icon 0 leaves the row's image empty.
            rows.add(Utils.row(0, question));
        }
        setContentView(Utils.listView(this, rows));
    }
}
