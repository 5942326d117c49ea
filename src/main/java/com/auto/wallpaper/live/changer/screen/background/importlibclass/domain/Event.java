/*
 * Holds a timed, coloured entry with a flag and an optional data object. Equality and hashing use
 * color, time and data but leave out the flag, so toggling the flag leaves an event's identity
 * unchanged.
 */
package com.auto.wallpaper.live.changer.screen.background.importlibclass.domain;

import androidx.annotation.Nullable;

public class Event {

    private Object data;
    private int color;
    private long timeInMillis;

    private boolean eventFlag;

    public Event(int color, long timeInMillis, boolean eventFlag) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.eventFlag = eventFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Event event = (Event) o;

        if (color != event.color) {
            return false;
        }
        if (timeInMillis != event.timeInMillis) {
            return false;
        }
        // Null-safe comparison: two events with null data match, while one null and one non-null
        // do not.
        if (data != null ? !data.equals(event.data) : event.data != null) {
            return false;
        }

        return true;
    }

    public int getColor() {
        return color;
    }

    @Nullable
    public Object getData() {

        return data;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    @Override
    public int hashCode() {
        int result = color;
        // Folds the 64-bit time into 32 bits by XOR of its two halves; for 0x100000001 the low
        // bits cancel, so the int cast gives 0.
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    public boolean isEventFlag() {
        return eventFlag;
    }

    public void setEventFlag(boolean eventFlag) {
        this.eventFlag = eventFlag;
    }

    @Override
    public String toString() {
        // Prints only color and time.
        return "Event{" +
                "color=" + color +
                ", timeInMillis=" + timeInMillis +
                '}';
    }
}
