/*
 * Plain bean that EnglishDao fills from the unit table, where the seed stores lock as 1 or 0. It
 * is Serializable so that UnitModel lists can travel inside Intent extras. getUnitByBook never
 * sets tipType, so database units carry null there.
 */
package com.veldenex.englishieltsnew.model;

import java.io.Serializable;

/**
 * A unit of a book, or an entry of a tips list, whose tip type names its text file in assets/.
 * A lock of 1 means locked.
 */
public class Unit implements Serializable {
    private int id;
    private String name;
    private int lock;
    private int type;
    private String tipType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTipType() {
        return tipType;
    }

    public void setTipType(String tipType) {
        this.tipType = tipType;
    }
}
