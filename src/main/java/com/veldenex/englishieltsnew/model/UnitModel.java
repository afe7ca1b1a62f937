/*
 * Serializable pair of a row icon and a unit, kept in a UnitModelWrapper so it can travel in an
 * Intent extra.
 */
package com.veldenex.englishieltsnew.model;

import java.io.Serializable;

/**
 * A unit with the icon that its row shows; 0 shows none.
 */
public class UnitModel implements Serializable {
    public int icon;
    public Unit unit;

    public UnitModel(int icon, Unit unit) {
        this.icon = icon;
        this.unit = unit;
    }
}
