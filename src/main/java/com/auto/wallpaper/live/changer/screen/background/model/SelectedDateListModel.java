package com.auto.wallpaper.live.changer.screen.background.model;

/**
 * One day of a saved date range; the month is 1-based. Stored in TinyDB as JSON.
 */
public class SelectedDateListModel {

    private int day;
    private int month;
    private int year;

    public SelectedDateListModel(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    /**
     * Joins the fields unpadded as day/month/year, the form SelectedTempDateListModel.getDate()
     * gives, e.g. 5, 3 and 2024 give "5/3/2024".
     */
    public String getDate() {
        return day + "/" + month + "/" + year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
