package com.auto.wallpaper.live.changer.screen.background.common;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Days from a start date to an end date. Months are 1-based, as in the "d/M/yyyy" strings the
 * callers split, so 30/1/2024 to 2/2/2024 gives 3.
 */
public class SimpleDate {

    private final int daysLeft;

    public SimpleDate(int endYear, int endMonth, int endDay, int startYear, int startMonth, int startDay) {
        // UTC has no daylight saving shifts, so every day is exactly 24 hours long.
        TimeZone utc = TimeZone.getTimeZone("UTC");
        Calendar end = Calendar.getInstance(utc);
        end.clear();
        end.set(endYear, endMonth - 1, endDay);
        Calendar start = Calendar.getInstance(utc);
        start.clear();
        start.set(startYear, startMonth - 1, startDay);
        daysLeft = (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / (24L * 60 * 60 * 1000));
    }

    public int getDaysLeft() {
        return daysLeft;
    }
}
