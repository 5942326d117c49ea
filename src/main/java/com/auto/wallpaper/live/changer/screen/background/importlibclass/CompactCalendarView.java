/*
 * Draws a month grid and handles taps and swipes on it. month always holds the first day of the
 * shown month at midnight, and firstCell steps back from it to the start of the week that contains
 * it. onDraw paints a weekday header, then 42 cells starting from that day. onTouchEvent maps a
 * tap back to a cell by the same arithmetic and mirrors columns the same way when isRtl is set.
 * Events, the selection and the drawn cells are matched by dayKey, so only the calendar day
 * counts, not the time of day.
 */
package com.auto.wallpaper.live.changer.screen.background.importlibclass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.auto.wallpaper.live.changer.screen.background.importlibclass.domain.Event;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month calendar: a row of weekday names over six week rows. Days that have events get a mark in
 * the event's colour, the selected day a grey disc. A tap reports its day, a horizontal swipe or
 * scrollLeft/scrollRight changes the month.
 */
public class CompactCalendarView extends View {

    /**
     * Callbacks are made on the thread that calls scrollLeft, scrollRight or setCurrentDate, or
     * that delivers touch events.
     */
    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    // Indicator style 3 is a small dot under the day; any other style rings the day.
    private static final int SMALL_INDICATOR = 3;

    private final Calendar month = Calendar.getInstance();
    /**
     * Keeps the full time that was set but is only compared through dayKey.
     */
    private final Calendar selected = Calendar.getInstance();
    // Event colour by day key (see dayKey).
    private final Map<Integer, Integer> eventDays = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CompactCalendarViewListener listener;
    /**
     * A Calendar constant from SUNDAY (1) to SATURDAY (7), used both in firstCell's offset and in
     * the header name index.
     */
    private int firstDayOfWeek = Calendar.MONDAY;
    private int eventIndicatorStyle = SMALL_INDICATOR;
    private boolean useThreeLetterAbbreviation;
    private boolean isRtl;
    private boolean displayOtherMonthDays;
    private float downX;

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMonth(new Date());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Month is 0-based here, e.g. 5 March 2024 gives 2024*10000 + 2*100 + 5 = 20240205; month
     * below 100 and day below 100 keep the keys of different days apart.
     */
    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private void setMonth(Date date) {
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
    }

    // The day shown in the first cell of the grid.
    private Calendar firstCell() {
        Calendar c = (Calendar) month.clone();
        // Days back to the week start, e.g. a month starting on Wednesday (4) with firstDayOfWeek
        // Monday (2) gives (4-2+7)%7 = 2; starting on Sunday (1) gives 6, and the +7 keeps the
        // value non-negative.
        c.add(Calendar.DAY_OF_MONTH, -((month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        return c;
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public Date getFirstDayOfCurrentMonth() {
        return month.getTime();
    }

    public void setCurrentDate(Date date) {
        setMonth(date);
        selected.setTime(date);
        invalidate();
    }

    public void removeAllEvents() {
        eventDays.clear();
        invalidate();
    }

    /**
     * Each event is keyed in the default time zone; a second event on the same day replaces the
     * earlier colour.
     */
    public void addEvents(List<Event> events) {
        Calendar c = Calendar.getInstance();
        for (Event event : events) {
            c.setTimeInMillis(event.getTimeInMillis());
            eventDays.put(dayKey(c), event.getColor());
        }
        invalidate();
    }

    public void setEventIndicatorStyle(int eventIndicatorStyle) {
        this.eventIndicatorStyle = eventIndicatorStyle;
        invalidate();
    }

    public void setUseThreeLetterAbbreviation(boolean useThreeLetterAbbreviation) {
        this.useThreeLetterAbbreviation = useThreeLetterAbbreviation;
        invalidate();
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        invalidate();
    }

    public void setIsRtl(boolean isRtl) {
        this.isRtl = isRtl;
        invalidate();
    }

    public void displayOtherMonthDays(boolean displayOtherMonthDays) {
        this.displayOtherMonthDays = displayOtherMonthDays;
        invalidate();
    }

    public void scrollLeft() {
        scrollMonth(-1);
    }

    public void scrollRight() {
        scrollMonth(1);
    }

    private void scrollMonth(int months) {
        // month stays on day 1, so adding months never clamps, e.g. from 31 January.
        month.add(Calendar.MONTH, months);
        invalidate();
        if (listener != null) listener.onMonthScroll(getFirstDayOfCurrentMonth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Seven rows of 40dp unless the layout fixes the height.
        int height = resolveSize((int) (280 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        float radius = Math.min(cellW, cellH) * 0.4f;
        paint.setTextSize(cellH * 0.35f);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        Calendar day = firstCell();
        int selectedKey = dayKey(selected);
        for (int col = 0; col < 7; col++) {
            float x = ((isRtl ? 6 - col : col) + 0.5f) * cellW;
            // getShortWeekdays is indexed from 1 (Sunday), e.g. with Monday (2) first, col 0 gives
            // (1+0)%7+1 = 2 (Monday) and col 6 gives 1 (Sunday).
            String name = names[(firstDayOfWeek - 1 + col) % 7 + 1];
            paint.setColor(Color.DKGRAY);
            paint.setStyle(Paint.Style.FILL);
            // Without the flag only the first letter of the short name is drawn.
            canvas.drawText(useThreeLetterAbbreviation ? name : name.substring(0, 1), x, cellH * 0.6f, paint);
        }
        // 42 cells are six full weeks, enough for any month at any week start.
        for (int i = 0; i < 42; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            if (!inMonth && !displayOtherMonthDays) continue;
            float cx = ((isRtl ? 6 - i % 7 : i % 7) + 0.5f) * cellW;
            // The +1 skips the header row, so grid row r is centred at (r+1.5) cell heights.
            float cy = (i / 7 + 1.5f) * cellH;
            int key = dayKey(day);
            paint.setStyle(Paint.Style.FILL);
            if (key == selectedKey) {
                paint.setColor(Color.LTGRAY);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            Integer eventColor = eventDays.get(key);
            if (eventColor != null) {
                paint.setColor(eventColor);
                if (eventIndicatorStyle == SMALL_INDICATOR) {
                    canvas.drawCircle(cx, cy + radius * 0.75f, radius * 0.15f, paint);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(cx, cy, radius, paint);
                    // Restores FILL so that the day number below is drawn filled.
                    paint.setStyle(Paint.Style.FILL);
                }
            }
            paint.setColor(inMonth ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, cy + paint.getTextSize() * 0.35f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // Only a horizontal move of more than a quarter of the width counts as a swipe;
            // shorter moves are treated as a tap at the lifting point.
            if (Math.abs(dx) > getWidth() / 4f) {
                // A swipe to the left shows the next month.
                scrollMonth(dx < 0 ? 1 : -1);
                return true;
            }
            // Subtracting 1 drops the header row, so a tap there gives -1 and is ignored below.
            int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
            // Clamps x at the right edge, where x / cellW can reach 7.
            int col = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
            if (row < 0 || row > 5) return true;
            Calendar day = firstCell();
            // The same offset onDraw used for this cell, with the column mirrored back under RTL.
            day.add(Calendar.DAY_OF_MONTH, row * 7 + (isRtl ? 6 - col : col));
            if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH) && !displayOtherMonthDays) {
                return true;
            }
            selected.setTime(day.getTime());
            invalidate();
            if (listener != null) listener.onDayClick(day.getTime());
        }
        // Returning true for ACTION_DOWN as well is what makes the view receive the matching
        // ACTION_UP.
        return true;
    }
}
