/*
 * Turns the serialized unit list in its arguments into icon-and-name rows and routes taps to
 * UnitListener with the same list, so a position indexes unitModels. Its arguments must carry
 * EXTRA_UNIT_MODEL, and its host must be an AppCompatActivity because the listener receives it
 * cast; UnitActivity meets both.
 */
package com.veldenex.englishieltsnew.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.veldenex.englishieltsnew.listener.UnitListener;
import com.veldenex.englishieltsnew.model.UnitModel;
import com.veldenex.englishieltsnew.model.UnitModelWrapper;
import com.veldenex.englishieltsnew.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the units of its EXTRA_UNIT_MODEL argument, each with its icon and name.
 */
public class UnitFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UnitModelWrapper unitModelWrapper = (UnitModelWrapper) getArguments().getSerializable("EXTRA_UNIT_MODEL");
        List<UnitModel> unitModels = unitModelWrapper.getUnitModels();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (UnitModel unitModel : unitModels) {
            rows.add(Utils.row(unitModel.icon, unitModel.unit.getName()));
        }
        // getContext is available here because onCreateView runs while the fragment is attached.
        ListView listView = Utils.listView(getContext(), rows);
        listView.setOnItemClickListener(new UnitListener((AppCompatActivity) getActivity(), unitModels));
        return listView;
    }
}
