/*
 * Serializable holder of an id and a path string, both public and also reachable through getters
 * and setters; either stays null until set.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

import java.io.Serializable;

public class BeanClass implements Serializable {

    public String id;


    public String pathString;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPathString() {
        return pathString;
    }

    public void setPathString(String pathString) {
        this.pathString = pathString;
    }

}
