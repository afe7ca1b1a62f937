/*
 * Handles taps on a list of units. A unit whose lock value is exactly 1 opens UnitLockDialog, with
 * the activity and the unit set on the dialog. Any other unit opens ShowQuestionActivity with its
 * name, id and type as extras.
 */
package com.veldenex.englishieltsnew.listener;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.veldenex.englishieltsnew.activity.ShowQuestionActivity;
import com.veldenex.englishieltsnew.dialog.UnitLockDialog;
import com.veldenex.englishieltsnew.model.Unit;
import com.veldenex.englishieltsnew.model.UnitModel;

import java.util.List;

public class UnitListener extends GeneralListener{

    private List<UnitModel> unitModels;

    public UnitListener(AppCompatActivity main, List<UnitModel> unitModels){
        super(main);
        this.unitModels = unitModels;
    }

    @Override
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        Unit unit = unitModels.get(position).unit;
        // Uses the same lock rule as BookListener when it picks the lock icon, so the icon shown
        // on a row matches what a tap on it does.
        if (unit.getLock() == 1) {
            UnitLockDialog unitLockDialog = new UnitLockDialog();
            // Both setters run before show, so the dialog already has its activity and unit when
            // it is displayed through the support FragmentManager.
            unitLockDialog.setMain(getMain());
            unitLockDialog.setUnit(unit);
            unitLockDialog.show(getMain().getSupportFragmentManager(), "");
        }else {
            Intent intent = new Intent(getMain(), ShowQuestionActivity.class);
            intent.putExtra("EXTRA_UNIT_NAME", unitModels.get(position).unit.getName());
            intent.putExtra("EXTRA_UNIT_ID", unitModels.get(position).unit.getId());
            intent.putExtra("EXTRA_UNIT_TYPE", unitModels.get(position).unit.getType());
            getMain().startActivity(intent);
        }
    }
}
