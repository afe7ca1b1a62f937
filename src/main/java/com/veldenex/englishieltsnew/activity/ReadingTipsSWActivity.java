/*
 * Shows reading_tips.txt from assets through the parent's text page, keeping the activity label as
 * title.
 */
package com.veldenex.englishieltsnew.activity;

/**
 * A tips page: the text of its own file, titled by its label.
 */
public class ReadingTipsSWActivity extends GeneralSWritingSubActivity {
    @Override
    protected String getTipType() {
        return "reading_tips.txt";
    }
}
