/*
 * Holds a day, month and year as plain ints and renders them as a slash-separated date.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

public class SelectedTempDateListModel {

    private int tday;
    private int tmonth;
    private int tyear;

    /**
     * Values are stored unchecked.
     */
    public SelectedTempDateListModel(int tday, int tmonth, int tyear) {
        this.tday = tday;
        this.tmonth = tmonth;
        this.tyear = tyear;
    }

    public String getDate() {
        // No zero padding or validation: day 5, month 3, year 2024 gives 5/3/2024.
        return tday + "/" + tmonth + "/" + tyear;
    }

    public int getTday() {
        return tday;
    }

    public int getTmonth() {
        return tmonth;
    }

    public int getTyear() {
        return tyear;
    }

    public void setTday(int tday) {
        this.tday = tday;
    }

    public void setTmonth(int tmonth) {
        this.tmonth = tmonth;
    }

    public void setTyear(int tyear) {
        this.tyear = tyear;
    }
}
