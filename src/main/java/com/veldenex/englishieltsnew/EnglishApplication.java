/*
 * Creates the database helper once per process, before any activity runs, and stores it in Utils,
 * where every screen reads it.
 */
package com.veldenex.englishieltsnew;

import android.app.Application;

import com.veldenex.englishieltsnew.utils.EnglishDao;
import com.veldenex.englishieltsnew.utils.Utils;

/**
 * Opens the database when the app starts.
 */
public class EnglishApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.setEnglishDao(new EnglishDao(this));
    }
}
