/*
 * Orders events by timestamp, earliest first.
 */
package com.auto.wallpaper.live.changer.screen.background.importlibclass.comparators;

import com.auto.wallpaper.live.changer.screen.background.importlibclass.domain.Event;

import java.util.Comparator;

public class EventComparator implements Comparator<Event> {

    @Override
    public int compare(Event event, Event event1) {
        // Long.compare avoids the overflow that subtracting two long times and casting to int
        // could cause.
        return Long.compare(event.getTimeInMillis(), event1.getTimeInMillis());
    }
}
