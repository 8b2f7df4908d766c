/*
 * Month calendar from this month on, for picking a date or a date range. Past days can't be
 * picked. In range mode the first tap picks the start (reported at once), the next later day the
 * end; in single mode one tap picks the day. Prices given per day from today on are shown under
 * the days, and the picked days are marked with the labels of the calendar's type.
 */
package com.xx.common.widget.calendar.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends ScrollView {
    public interface CalendarListener {
        void onDateRangeSelected(Date start, Date end);

        void onStartDateSelected(Date start);
    }

    /**
     * Six months from the current one are built once, at construction.
     */
    private static final int MONTHS = 6;
    /**
     * Milliseconds in a day, used to turn a date into a number of days from today.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final LinearLayout months;
    /**
     * Parallel with days: index i is one day cell and its date, in calendar order across all
     * months; week headers and blank cells are in neither list.
     */
    private final List<TextView> dayViews = new ArrayList<>();
    private final List<Date> days = new ArrayList<>();
    private boolean range = true;
    private int type;
    /**
     * Entry n is the price n days from today, with today at 0; null entries and entries past the
     * list's end show no price.
     */
    private List<?> prices;
    private CalendarListener listener;
    /**
     * Both null before a pick; in range mode end stays null between the start and end taps; in
     * single mode both hold the same date.
     */
    private Date start;
    private Date end;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
        // Cells are built here once, so the setters below only refresh the labels and colours of
        // existing cells.
        build();
    }

    /** true: pick a start and an end; false: pick one day. */
    public void setModel(boolean range) {
        // Takes effect from the next tap; the marks already drawn stay until a refresh.
        this.range = range;
    }

    /** 0 stay (check-in/out), 1 trip (departure/return), other: start/end. */
    public void setType(int type) {
        this.type = type;
        refresh();
    }

    public void setPrices(List<?> prices) {
        this.prices = prices;
        refresh();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Midnight at the start of today in the default time zone, so each day's date can be compared
     * by day.
     */
    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void build() {
        Context context = getContext();
        Calendar month = today();
        // The cursor starts at the first of this month and moves one month per loop step.
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            TextView title = new TextView(context);
            title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 12);
            months.addView(title);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(7);
            for (String week : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
                grid.addView(cell(week));
            }
            // Blank cells before day 1: DAY_OF_WEEK is 1 on Sunday, so a month that starts on a
            // Wednesday (4) gets three blanks, matching the Sunday-first header.
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                grid.addView(cell(""));
            }
            // A clone, so setting the day doesn't move the month cursor.
            Calendar day = (Calendar) month.clone();
            int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= max; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                Date date = day.getTime();
                TextView view = cell("");
                view.setOnClickListener(v -> onDayClick(date));
                grid.addView(view);
                dayViews.add(view);
                days.add(date);
            }
            months.addView(grid);
            month.add(Calendar.MONTH, 1);
        }
        refresh();
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Width 0 with column weight 1 splits each row evenly across the seven columns.
        params.width = 0;
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.height = Math.round(48 * getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
        return view;
    }

    private void onDayClick(Date date) {
        // Days before today ignore taps; today itself can be picked, since its date equals today's
        // midnight.
        if (date.before(today().getTime())) {
            return;
        }
        if (!range) {
            start = date;
            end = date;
            refresh();
            if (listener != null) {
                listener.onDateRangeSelected(start, end);
            }
        } else if (start == null || end != null || !date.after(start)) {
            start = date;
            end = null;
            refresh();
            if (listener != null) {
                listener.onStartDateSelected(start);
            }
        } else {
            // A later day completes the range; the next tap then begins a new one.
            end = date;
            refresh();
            if (listener != null) {
                listener.onDateRangeSelected(start, end);
            }
        }
    }

    private void refresh() {
        if (days.isEmpty()) {
            return;
        }
        long today = today().getTimeInMillis();
        String[] marks = type == 0 ? new String[]{"入住", "离店"}
                : type == 1 ? new String[]{"启程", "返程"} : new String[]{"开始", "结束"};
        for (int i = 0; i < days.size(); i++) {
            Date date = days.get(i);
            TextView view = dayViews.get(i);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            String text = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            // Rounded rather than truncated, so a day made 23 or 25 hours long by daylight saving
            // still counts as a whole day: 23 h is 0.96 of a day, which rounds to 1.
            int fromToday = (int) Math.round((date.getTime() - today) / (double) DAY);
            boolean past = fromToday < 0;
            boolean isStart = date.equals(start);
            // In single mode start and end are the same date, so only the start label is shown.
            boolean isEnd = date.equals(end) && range;
            if (isStart || isEnd) {
                // A picked day shows its label in place of its price.
                text += "\n" + (isStart ? marks[0] : marks[1]);
            } else if (!past && prices != null && fromToday < prices.size() && prices.get(fromToday) != null) {
                text += "\n¥" + prices.get(fromToday);
            }
            view.setText(text);
            // Only days strictly between start and end get the light fill; the two ends get the
            // strong colour.
            boolean inRange = start != null && end != null && date.after(start) && date.before(end);
            view.setBackgroundColor(isStart || isEnd ? Color.parseColor("#D4A04C")
                    : inRange ? Color.parseColor("#F5E6CC") : Color.TRANSPARENT);
            // Past days are grey whatever else applies; picked days get white text on their fill.
            view.setTextColor(past ? Color.LTGRAY : isStart || isEnd ? Color.WHITE : Color.BLACK);
        }
    }
}
