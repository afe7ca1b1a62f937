/*
 * Hosts UnitFragment and passes it the whole set of Intent extras as arguments, so the fragment
 * can read EXTRA_UNIT_MODEL.
 */
package com.veldenex.englishieltsnew.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veldenex.englishieltsnew.fragment.UnitFragment;

/**
 * A book's units, titled with the book's name, shown by UnitFragment.
 */
public class UnitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("EXTRA_BOOK_TITLE"));
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second list.
        if (savedInstanceState == null) {
            UnitFragment unitFragment = new UnitFragment();
            unitFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, unitFragment).commit();
        }
    }
}
