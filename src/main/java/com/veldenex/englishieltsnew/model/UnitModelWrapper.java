/*
 * Wraps a unit list so that a whole list travels as a single serializable Intent extra.
 */
package com.veldenex.englishieltsnew.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries a unit list as one Intent extra.
 */
public class UnitModelWrapper implements Serializable {
    private ArrayList<UnitModel> unitModels;

    public UnitModelWrapper(List<UnitModel> unitModels) {
        // Copying into an ArrayList gives a serializable concrete list whatever list type the
        // caller passed, and later changes to the caller's list do not reach the wrapper.
        this.unitModels = new ArrayList<>(unitModels);
    }

    /**
     * Returns the stored list itself, so edits to it change the wrapper.
     */
    public List<UnitModel> getUnitModels() {
        return unitModels;
    }
}
