/*
 * Handles taps on lists of tip units built in memory, such as the lists BookListener creates for
 * books -6, -7 and -10. The unit carrying the marker id -7147145 opens another
 * GeneralSWritingActivity that lists a True False Not Given tips entry and four exercises, each
 * named by a tip file. Any other unit opens GeneralSWritingSubActivity with its name and tip file
 * name.
 */
package com.veldenex.englishieltsnew.listener;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.veldenex.englishieltsnew.activity.GeneralSWritingActivity;
import com.veldenex.englishieltsnew.activity.GeneralSWritingSubActivity;
import com.veldenex.englishieltsnew.model.Unit;
import com.veldenex.englishieltsnew.model.UnitModel;
import com.veldenex.englishieltsnew.model.UnitModelWrapper;

import java.util.ArrayList;
import java.util.List;

public class GeneralSWritingListener extends GeneralListener {
    private List<UnitModel> unitModels;

    public GeneralSWritingListener(AppCompatActivity main, List<UnitModel> unitModels) {
        super(main);
        this.unitModels = unitModels;
    }

    @Override
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        Unit unit = unitModels.get(position).unit;
        // The marker matches the id BookListener gives the first entry of book -10. The nested
        // entries use ids -1 to -5, so tapping one of them takes the else branch and does not nest
        // again.
        if (unit.getId() == -7147145) {
            Intent intent = new Intent(getMain(), GeneralSWritingActivity.class);
            // The tapped unit's name becomes the title of the nested screen.
            intent.putExtra("EXTRA_BOOK_TITLE", unit.getName());
            // This local list shadows the field, and the else branch still reads the field.
            List<UnitModel> unitModels = new ArrayList<>();
            Unit unit1 = new Unit();
            unit1.setId(-1);
            unit1.setName("IELTS Reading True False Not Given Tips");
            unit1.setTipType("menu_main_True_False_Not_Given_Tips.txt");

            unitModels.add(new UnitModel(0, unit1));

            unit1 = new Unit();
            unit1.setId(-2);
            unit1.setName("TFNG Reading: Exercise 1");
            unit1.setTipType("menu_main_ex1.txt");

            unitModels.add(new UnitModel(0, unit1));

            unit1 = new Unit();
            unit1.setId(-3);
            unit1.setName("TFNG Reading: Exercise 2");
            unit1.setTipType("menu_main_ex2.txt");

            unitModels.add(new UnitModel(0, unit1));

            unit1 = new Unit();
            unit1.setId(-4);
            unit1.setName("TFNG Reading: Exercise 3");
            unit1.setTipType("menu_main_ex3.txt");

            unitModels.add(new UnitModel(0, unit1));

            unit1 = new Unit();
            unit1.setId(-5);
            unit1.setName("TFNG Reading: Exercise 4");
            unit1.setTipType("menu_main_ex4.txt");

            unitModels.add(new UnitModel(0, unit1));

            UnitModelWrapper unitModelWrapper = new UnitModelWrapper(unitModels);
            intent.putExtra("EXTRA_UNIT_MODEL", unitModelWrapper);

            getMain().startActivity(intent);
        } else {
            Intent intent = new Intent(getMain(), GeneralSWritingSubActivity.class);
            // Only the name and the tip file name are passed on; the unit's id and icon are
            // dropped.
            intent.putExtra("EXTRA_UNIT_NAME", unitModels.get(position).unit.getName());
            intent.putExtra("EXTRA_TIP_TYPE", unitModels.get(position).unit.getTipType());
            getMain().startActivity(intent);
        }
    }
}
