/*
 * Shows an alert naming a locked unit, with a single OK button that only dismisses it. setMain and
 * setUnit must both be called before the dialog is shown, because onCreateDialog builds from the
 * activity and reads the unit's name. Nothing here changes the unit.
 */
package com.veldenex.englishieltsnew.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.veldenex.englishieltsnew.model.Unit;

/**
 * Tells that a unit is locked. It unlocks nothing.
 */
public class UnitLockDialog extends DialogFragment {
    private AppCompatActivity main;
    private Unit unit;

    public void setMain(AppCompatActivity main) {
        this.main = main;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(main)
                .setTitle("Unit locked")
                .setMessage(unit.getName() + " is locked.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
