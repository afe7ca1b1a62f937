/*
 * Base class for list click listeners. onItemClick forwards every tap unchanged to the subclass's
 * itemClick, and the activity held here, set in the constructor or later through setMain, is the
 * context that subclasses use to start screens.
 */
package com.veldenex.englishieltsnew.listener;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

public abstract class GeneralListener implements AdapterView.OnItemClickListener {
    private AppCompatActivity main;
    public GeneralListener(AppCompatActivity main){
        setMain(main);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemClick(parent, view, position, id);
    }

    public abstract void itemClick(AdapterView<?> parent, View view, int position, long id);

    public AppCompatActivity getMain() {
        return main;
    }

    public void setMain(AppCompatActivity main) {
        this.main = main;
    }
}
