/*
 * Serializable category record with id, name, an active marker kept as a string, and a list of
 * sub-categories.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {
    public String id;
    public String name;
    public String is_active;
    /**
     * Starts as an empty list, so getSub_category returns non-null unless the setter is given
     * null; the setter replaces the list object rather than copying it.
     */
    public ArrayList<SubCatModel> sub_category = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SubCatModel> getSub_category() {
        return sub_category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_category(ArrayList<SubCatModel> sub_category) {
        this.sub_category = sub_category;
    }
}
