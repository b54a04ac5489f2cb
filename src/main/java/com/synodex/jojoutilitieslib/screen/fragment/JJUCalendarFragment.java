/*
 * Draws one calendar page as rows of TextViews inside gridLayout. configureCalendar builds a list
 * of Cell values for the chosen mode, and addRows lays them out in rows of 3 or 7. createCellView
 * colours each cell and wires its tap to onSelectCell. A tap may update the selected list in the
 * fragment arguments, then tells the listener and redraws through the controller.
 */
package com.synodex.jojoutilitieslib.screen.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUCalendarController;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One page of the calendar picker: the days of a month ("date"), the months of a year ("month")
 * or a dozen years ("year"). Days outside the limits, forbidden days and, unless allowed,
 * holidays cannot be tapped. In manual multiple selection a tap adds the day to the picker's
 * selected list, or removes it when it was there, before the picker is told.
 */
public class JJUCalendarFragment extends JJUBaseFragment {
    private JJUCalendarController controller;
    private JJUCalendarPickerListener listener;
    private LinearLayout gridLayout;

    public void setListener(JJUCalendarPickerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        gridLayout = view.findViewById(R.id.calendar_grid);
        controller = new JJUCalendarController(this);
        controller.setUpCalendar();
        return view;
    }

    /**
     * Redraws the page, e.g. when it becomes the current one after another page changed the
     * selection. Before the view exists, onCreateView draws it.
     */
    public void setUpCalendar() {
        if (controller != null && gridLayout != null && isAdded()) controller.setUpCalendar();
    }

    public void configureCalendar(Date dateStart, Date dateEnd, long activeMonth, String calendarType,
                                  Date limitStartDate, Date limitEndDate, List<Long> holidayList,
                                  int periodType, List<Long> listSelectedDate, boolean canSelectHoliday,
                                  String type, List<Long> forbiddenListDate) {
        gridLayout.removeAllViews();
        Calendar active = Calendar.getInstance();
        active.setTimeInMillis(activeMonth);
        if ("year".equalsIgnoreCase(calendarType)) {
            List<Cell> cells = new ArrayList<>();
            // Twelve years, starting five before the active one. For an active year of 2020 the
            // cells run from 2015 to 2026, in four rows of three.
            int firstYear = active.get(Calendar.YEAR) - 5;
            for (int year = firstYear; year < firstYear + 12; year++) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(activeMonth);
                // Only the year changes; the month and day are kept from activeMonth, so a tapped
                // year cell carries that date.
                cal.set(Calendar.YEAR, year);
                cells.add(new Cell(String.valueOf(year), cal.getTime(), true, year == active.get(Calendar.YEAR), false));
            }
            addRows(cells, 3);
        } else if ("month".equalsIgnoreCase(calendarType)) {
            List<Cell> cells = new ArrayList<>();
            String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
            for (int month = 0; month < 12; month++) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(activeMonth);
                // The day is set to 1 before the month. Otherwise a 31st would roll the cell for a
                // 30-day month into the following month.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.MONTH, month);
                cells.add(new Cell(months[month], cal.getTime(), true, month == active.get(Calendar.MONTH), false));
            }
            addRows(cells, 3);
        } else {
            List<Cell> cells = new ArrayList<>();
            // getShortWeekdays is indexed from Calendar.SUNDAY (1) to SATURDAY (7), and slot 0 is
            // unused, hence the + 1 below.
            String[] weekDays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
            Calendar day = startOfDay(activeMonth);
            day.set(Calendar.DAY_OF_MONTH, 1);
            int firstDayOfWeek = day.getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                // The headers start at the locale's first day of the week and wrap around. With
                // Monday (2) first, i = 6 gives (2 - 1 + 6) % 7 + 1 = 1, which is Sunday.
                cells.add(new Cell(weekDays[(firstDayOfWeek - 1 + i) % 7 + 1], null, false, false, false));
            }
            // Blank cells before day 1. With Monday first and a month that starts on a Wednesday
            // (4), (4 - 2 + 7) % 7 gives 2 blanks.
            int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
            for (int i = 0; i < offset; i++) cells.add(new Cell("", null, false, false, false));
            int month = day.get(Calendar.MONTH);
            // The start date is truncated to midnight so that it can equal a day's time. The end
            // date and limitEndDate are compared as given.
            long selected = dateStart == null ? -1 : startOfDay(dateStart.getTime()).getTimeInMillis();
            // Each day is at local midnight, so the holiday, forbidden and selected lists match
            // only when they hold those exact midnight values.
            while (day.get(Calendar.MONTH) == month) {
                long time = day.getTimeInMillis();
                boolean isHoliday = contains(holidayList, time);
                // The lower limit is truncated so that its own day stays selectable. The upper
                // limit keeps its time: an end at noon still allows that day, because its midnight
                // is earlier.
                boolean isOutOfLimit = (limitStartDate != null && time < startOfDay(limitStartDate.getTime()).getTimeInMillis())
                        || (limitEndDate != null && time > limitEndDate.getTime());
                boolean canSelect = !isOutOfLimit && !contains(forbiddenListDate, time) && (canSelectHoliday || !isHoliday);
                // In manual multiple selection a day counts as selected when it is in the list.
                // Otherwise it must be the start day or lie within the start-to-end range.
                boolean isSelected = "manual_multiple_selection".equalsIgnoreCase(type) ? contains(listSelectedDate, time)
                        : time == selected || (dateEnd != null && time >= selected && time <= dateEnd.getTime());
                cells.add(new Cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), new Date(time), canSelect, isSelected, isHoliday));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addRows(cells, 7);
        }
    }

    private void addRows(List<Cell> cells, int columns) {
        LinearLayout row = null;
        for (int i = 0; i < cells.size(); i++) {
            // A new row starts every columns cells. With 38 cells and 7 columns, rows start at 0,
            // 7, 14, 21, 28 and 35, and the last row holds 3 cells.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                gridLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A width of 0 with weight 1 gives every cell an equal share of the row.
            row.addView(createCellView(cells.get(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row so its cells keep the width of the others.
        while (cells.size() % columns != 0 && row.getChildCount() < columns) {
            // Each spacer takes one column's width and draws nothing. In the 38-cell example, four
            // spacers are added.
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }

    private TextView createCellView(final Cell cell) {
        TextView textView = new TextView(getContext());
        textView.setText(cell.text);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        // Header and blank cells have no date. They get gray text and no click listener.
        if (cell.date == null) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_gray));
            return textView;
        }
        // The selected look is checked first, so a selected day that cannot be selected still
        // shows as selected.
        if (cell.isSelected) {
            textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            textView.setTextColor(Color.WHITE);
        } else if (!cell.canSelect) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
        } else if (cell.isHoliday) {
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
        } else {
            textView.setTextColor(Color.BLACK);
        }
        // A disabled view delivers no clicks, so the listener below fires only for selectable
        // cells.
        textView.setEnabled(cell.canSelect);
        textView.setOnClickListener(view -> onSelectCell(cell.date));
        return textView;
    }

    private void onSelectCell(Date date) {
        String type = getArguments().getString("picker_type");
        // A missing "Type" key counts as the date view.
        boolean isDateView = !getArguments().containsKey("Type") || "date".equalsIgnoreCase(getArguments().getString("Type"));
        if (isDateView && "manual_multiple_selection".equalsIgnoreCase(type)) {
            List<Long> listSelectedDate = (List<Long>) getArguments().getSerializable("list_selected_date");
            // This toggles the day. remove returns false when the day was absent, and only then is
            // it added. A null list is left untouched.
            if (listSelectedDate != null && !listSelectedDate.remove(Long.valueOf(date.getTime()))) {
                listSelectedDate.add(date.getTime());
            }
        }
        // The listener hears every tap in every mode, after the list has been updated.
        if (listener != null) listener.onSelectedDate(date);
        setUpCalendar();
    }

    private static boolean contains(List<Long> list, long time) {
        // A null list contains nothing. The long is boxed, so it matches Long entries by value.
        return list != null && list.contains(time);
    }

    private static Calendar startOfDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * One grid slot. A null date marks a header or blank cell.
     */
    private static class Cell {
        final String text;
        final Date date;
        final boolean canSelect;
        final boolean isSelected;
        final boolean isHoliday;

        Cell(String text, Date date, boolean canSelect, boolean isSelected, boolean isHoliday) {
            this.text = text;
            this.date = date;
            this.canSelect = canSelect;
            this.isSelected = isSelected;
            this.isHoliday = isHoliday;
        }
    }
}
