/*
 * Shows vocabulary_tips.txt from assets through the parent's text page, keeping the activity label
 * as title.
 */
package com.veldenex.englishieltsnew.activity;

/**
 * A tips page: the text of its own file, titled by its label.
 */
public class VocabularyTipsSWActivity extends GeneralSWritingSubActivity {
    @Override
    protected String getTipType() {
        return "vocabulary_tips.txt";
    }
}
