/*
 * Reads a whole text file from assets and shows it in a padded, scrolling TextView. The file name
 * comes from getTipType, which reads EXTRA_TIP_TYPE here; the tips pages override it with a fixed
 * name.
 */
package com.veldenex.englishieltsnew.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the text of the assets/ file that the tip type names. Opened from a list, it is titled
 * with the entry's name; the tips pages give their own file and keep their label as title.
 */
public class GeneralSWritingSubActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("EXTRA_UNIT_NAME");
        // Without EXTRA_UNIT_NAME the activity keeps its label as title.
        if (name != null) {
            setTitle(name);
        }
        TextView textView = new TextView(this);
        // Converts 16 dp to pixels; at density 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        try (InputStream in = getAssets().open(getTipType())) {
            // The \A delimiter matches only the start of input, so next() returns the whole file
            // as one token; an empty file has no token, and next() throws.
            textView.setText(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException e) {
            // A missing file stops the activity, with the file name in the message.
            throw new IllegalStateException("No tip file " + getTipType(), e);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }

    protected String getTipType() {
        return getIntent().getStringExtra("EXTRA_TIP_TYPE");
    }
}
