/*
 * Carries a start and end date as strings, an hour and minute, an images-selected flag and two
 * string lists, filled either through the five-argument constructor or through setters.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

import java.util.ArrayList;

public class DateModel {
    private String selectedStartDate, selectedEndDate;
    private int hourTime, minuteTime;
    private boolean imgesSelectedFlag;
    private ArrayList<String> dateSelectedModels, dateSelectedImageModels;

    /**
     * Leaves strings and lists null, hour and minute 0 and the flag false.
     */
    public DateModel() {
    }

    /**
     * The argument order puts the image list before the date list, the reverse of the field
     * declaration, so swapping them silently mixes the two lists. Hour and minute are not set here
     * and stay 0.
     */
    public DateModel(String selectedStartDate, String selectedEndDate, boolean selectedImages, ArrayList<String> dateSelectedImageModels, ArrayList<String> dateSelectedModels) {
        this.selectedStartDate = selectedStartDate;
        this.selectedEndDate = selectedEndDate;
        this.imgesSelectedFlag = selectedImages;
        // Both lists are kept by reference, so later changes the caller makes to them show through
        // the getters.
        this.dateSelectedImageModels = dateSelectedImageModels;
        this.dateSelectedModels = dateSelectedModels;
    }

    public ArrayList<String> getDateSelectedImageModels() {
        return dateSelectedImageModels;
    }

    public ArrayList<String> getDateSelectedModels() {
        return dateSelectedModels;
    }

    public int getHourTime() {
        return hourTime;
    }

    public int getMinuteTime() {
        return minuteTime;
    }

    public String getSelectedEndDate() {
        return selectedEndDate;
    }

    public String getSelectedStartDate() {
        return selectedStartDate;
    }

    public boolean isImgesSelectedFlag() {
        return imgesSelectedFlag;
    }

    public void setDateSelectedImageModels(ArrayList<String> dateSelectedImageModels) {
        this.dateSelectedImageModels = dateSelectedImageModels;
    }

    public void setDateSelectedModels(ArrayList<String> dateSelectedModels) {
        this.dateSelectedModels = dateSelectedModels;
    }

    /**
     * No range check; any int is stored as given.
     */
    public void setHourTime(int hourTime) {
        this.hourTime = hourTime;
    }

    public void setImgesSelectedFlag(boolean imgesSelectedFlag) {
        this.imgesSelectedFlag = imgesSelectedFlag;
    }

    public void setMinuteTime(int minuteTime) {
        this.minuteTime = minuteTime;
    }

    public void setSelectedEndDate(String selectedEndDate) {
        this.selectedEndDate = selectedEndDate;
    }

    public void setSelectedStartDate(String selectedStartDate) {
        this.selectedStartDate = selectedStartDate;
    }
}
