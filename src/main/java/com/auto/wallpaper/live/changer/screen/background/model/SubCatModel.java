package com.auto.wallpaper.live.changer.screen.background.model;

import java.io.Serializable;

/**
 * Element type of CategoryModel.sub_category and Share.more_apps_data; no member of it is read.
 * Serializable like CategoryModel, which holds a list of it.
 */
public class SubCatModel implements Serializable {
}
