/*
 * Shows how_to_learn_ielts.txt from assets through the parent's text page, keeping the activity
 * label as title.
 */
package com.veldenex.englishieltsnew.activity;

/**
 * A tips page: the text of its own file, titled by its label.
 */
public class HowToLearnIeltsSWActivity extends GeneralSWritingSubActivity {
    @Override
    protected String getTipType() {
        return "how_to_learn_ielts.txt";
    }
}
