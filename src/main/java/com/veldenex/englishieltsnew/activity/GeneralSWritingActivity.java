/*
 * Shows a titled list of entries carried in the opening Intent and hands taps to
 * GeneralSWritingListener along with the same unit list. The Intent must carry EXTRA_UNIT_MODEL,
 * because the wrapper is read without a null check.
 */
package com.veldenex.englishieltsnew.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.veldenex.englishieltsnew.listener.GeneralSWritingListener;
import com.veldenex.englishieltsnew.model.UnitModel;
import com.veldenex.englishieltsnew.model.UnitModelWrapper;
import com.veldenex.englishieltsnew.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A list of tips or exercises by name, titled with the entry that opened it.
 */
public class GeneralSWritingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("EXTRA_BOOK_TITLE"));
        UnitModelWrapper unitModelWrapper = (UnitModelWrapper) getIntent().getSerializableExtra("EXTRA_UNIT_MODEL");
        List<UnitModel> unitModels = unitModelWrapper.getUnitModels();
        List<Map<String, Object>> rows = new ArrayList<>();
        // Rows are built in the order of unitModels, so a tapped position indexes the same list
        // that the listener receives.
        for (UnitModel unitModel : unitModels) {
            rows.add(Utils.row(unitModel.icon, unitModel.unit.getName()));
        }
        ListView listView = Utils.listView(this, rows);
        listView.setOnItemClickListener(new GeneralSWritingListener(this, unitModels));
        setContentView(listView);
    }
}
