/*
 * Runs a calendar picker with three levels: day pages, a month grid and a year grid. Options come
 * from intent extras, and setUpCalendar rebuilds the activity's adapter from the shared fields
 * after each change. Tapping the title goes up from days to months to years and locks paging and
 * arrows. A selection goes back down from year to month to days. At day level, a selection ends
 * the picker: it puts the result in an Intent, sets RESULT_CODE_DATE_PICKER and finishes the
 * activity. How it ends depends on type.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JJUCalendarPickerController {
    private static final long SECOND_IN_DAY = 86400;

    private JJUCalendarPickerActivity activity;

    private Date selectedDate;
    private Date limitEndDate;
    private Date limitStartDate;
    /**
     * "multiple_selection" and "manual_multiple_selection" get their own handling; any other
     * value, including the default, returns a single date.
     */
    public String type;

    private List<Long> listHoliday;
    private List<Long> forbiddenDate;
    /**
     * Passed to JJUGenerator to find the period around a date. In the error text, 2 is named as a
     * month and any other value as a week.
     */
    private int periodType;
    private boolean canSelectHoliday;
    /**
     * Handed to the adapter in setUpCalendar; this class only checks its size, clears it, or
     * returns it.
     */
    private List<Long> listSelectedDate;
    private Date dateStart;
    /**
     * How many dates manual mode needs before it returns; default 1.
     */
    private int countSelectableDate;

    /**
     * Current level: "date", "month" or "year".
     */
    private String calendarType;

    public JJUCalendarPickerController(JJUCalendarPickerActivity activity) {
        this.activity = activity;
        this.selectedDate = new Date();
        this.type = "single_selection";
        this.listHoliday = new ArrayList<>();
        this.forbiddenDate = new ArrayList<>();
        this.periodType = 0;
        this.canSelectHoliday = false;
        this.listSelectedDate = new ArrayList<>();
        this.countSelectableDate = 1;
        this.calendarType = "date";

        // getValueFromIntent ends in setUpCalendar, so the pager adapter exists before
        // updateCalendarTitle reads a page title from it.
        getValueFromIntent();
        updateCalendarTitle();
    }

    public void onLeftImageClicked() {
        // In manual mode with period type 2, once any date is picked the arrows do nothing, which
        // keeps the user on the current page.
        if (type.equalsIgnoreCase("manual_multiple_selection") && periodType == 2 && listSelectedDate.size() > 0) {
            return;
        }
        if (calendarType.equalsIgnoreCase("date")) {
            activity.getCalendarPager().setCurrentItem(activity.getCalendarPager().getCurrentItem()-1);
        }
    }

    public void onRightImageClicked() {
        if (type.equalsIgnoreCase("manual_multiple_selection") && periodType == 2 && listSelectedDate.size() > 0) {
            return;
        }
        if (calendarType.equalsIgnoreCase("date")) {
            activity.getCalendarPager().setCurrentItem(activity.getCalendarPager().getCurrentItem()+1);
        }
    }

    private void getValueFromIntent() {
        // Only extras that are present override the constructor defaults; for example, with no
        // count_selectable_date the count stays 1.
        if (activity.getIntent().getExtras() != null) {
            if (activity.getIntent().hasExtra("Type")) {
                type = activity.getIntent().getStringExtra("Type");
            }
            if (activity.getIntent().hasExtra("Title")) {
                activity.setToolbarTitle(activity.getIntent().getStringExtra("Title"));
            }
            if (activity.getIntent().hasExtra("limit_date_start")) {
                long dateToConvert = activity.getIntent().getLongExtra("limit_date_start", 0);
                limitStartDate = new Date(dateToConvert);
            }
            if (activity.getIntent().hasExtra("limit_date_end")) {
                long dateToConvert = activity.getIntent().getLongExtra("limit_date_end", 0);
                limitEndDate = new Date(dateToConvert);
            }
            if (activity.getIntent().hasExtra("selected_date")) {
                selectedDate = new Date(activity.getIntent().getLongExtra("selected_date", 0));
            }
            if (activity.getIntent().hasExtra("list_holiday")) {
                // The extra must hold a List of Long; anything else fails this cast or a later
                // comparison of its elements.
                listHoliday = (List<Long>) activity.getIntent().getSerializableExtra("list_holiday");
            }
            if (activity.getIntent().hasExtra("period_type")) {
                periodType = activity.getIntent().getIntExtra("period_type", 0);
            }
            if (activity.getIntent().hasExtra("can_select_holiday")) {
                canSelectHoliday = activity.getIntent().getBooleanExtra("can_select_holiday", false);
            }
            if (activity.getIntent().hasExtra("count_selectable_date")) {
                countSelectableDate = activity.getIntent().getIntExtra("count_selectable_date", 1);
            }
            if (activity.getIntent().hasExtra("list_forbidden")) {
                forbiddenDate = (List<Long>) activity.getIntent().getSerializableExtra("list_forbidden");
            }
        }
        // Runs even without extras, so the calendar is always built, with defaults if needed.
        setUpCalendar();
    }

    private void updateCalendarTitle() {
        activity.getTitleMonthYear().setText(activity.getPagerAdapter().getPageTitle(activity.getCalendarPager().getCurrentItem()));
    }

    public void onSelectedDate(Date newSelectedDate) {
        // Picking a year opens that year's month grid with paging still off. Picking a month
        // returns to day pages and turns paging and arrows back on.
        if (calendarType.equalsIgnoreCase("year")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
            activity.getTitleMonthYear().setText(sdf.format(newSelectedDate));
            selectedDate = newSelectedDate;
            calendarType = "month";
            disableTitleButtonAndSwipe();
            setUpCalendar();

        } else if (calendarType.equalsIgnoreCase("month")) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.US);
            activity.getTitleMonthYear().setText(sdf.format(newSelectedDate));
            selectedDate = newSelectedDate;
            calendarType = "date";
            enableTitleButtonAndSwipe();
            setUpCalendar();

        } else {

            if (type.equalsIgnoreCase("manual_multiple_selection")) {
                // Checked only when exactly one date is held and more than one is required. If the
                // period around newSelectedDate has fewer selectable days than required, the picks
                // are cleared and an error is shown. For example, a required count of 4 against a
                // week with 3 non-holiday days fails here.
                if (listSelectedDate.size() == 1 && countSelectableDate > 1) {
                    if (countTotalDayCanBeSelected(periodType, newSelectedDate.getTime()) < countSelectableDate) {
                        String period = periodType == 2 ? activity.getString(R.string.month) : activity.getString(R.string.week);
                        listSelectedDate.clear();
                        activity.showError(activity.getString(R.string.error_compressed_work) + " " + countSelectableDate + " " + activity.getString(R.string.days_in_a) + " " + period);
                        return;
                    }
                }
                // Returns only when the list size equals the required count; otherwise it waits
                // for more taps. With the default count of 1, it returns as soon as one entry is
                // held.
                if (listSelectedDate.size() == countSelectableDate) {
                    Intent intent = new Intent();
                    intent.putExtra("Data", (Serializable) listSelectedDate);
                    activity.setResult(JJUConstant.RESULT_CODE_DATE_PICKER, intent);
                    activity.finish();
                }

            } else if (type.equalsIgnoreCase("multiple_selection")) {
                // The first tap only stores the start. The second tap returns start as "Data" and
                // itself as "date_end".
                if (dateStart == null) {
                    dateStart = newSelectedDate;
                } else {
                    Intent intent = new Intent();
                    if (!type.equalsIgnoreCase("")) {
                        intent.putExtra("Type", type);
                    }
                    intent.putExtra("Data", dateStart.getTime());
                    intent.putExtra("date_end", newSelectedDate.getTime());
                    activity.setResult(JJUConstant.RESULT_CODE_DATE_PICKER, intent);
                    activity.finish();
                }

            } else {
                Intent intent = new Intent();
                // The type is echoed back unless the caller passed an empty one.
                if (!type.equalsIgnoreCase("")) {
                    intent.putExtra("Type", type);
                }
                intent.putExtra("Data", newSelectedDate.getTime());
                activity.setResult(JJUConstant.RESULT_CODE_DATE_PICKER, intent);
                activity.finish();
            }

        }
    }

    public void onTitleMonthYearClicked() {
        if (type.equalsIgnoreCase("manual_multiple_selection") && periodType == 2 && listSelectedDate.size() > 0) {
            return;
        }
        if (calendarType.equalsIgnoreCase("date")) {
            // While the month grid is shown, the title is the year of selectedDate.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
            activity.getTitleMonthYear().setText(sdf.format(selectedDate));
            calendarType = "month";
            disableTitleButtonAndSwipe();
            setUpCalendar();

        } else if (calendarType.equalsIgnoreCase("month")) {
            // At year level the title becomes a fixed prompt and the title button does nothing
            // further.
            activity.getTitleMonthYear().setText(R.string.select_year);
            calendarType = "year";
            disableTitleButtonAndSwipe();
            setUpCalendar();

        }
    }

    public void onPageScrollStateChanged() {
        // Keeps the title in step with the page after a swipe.
        activity.getTitleMonthYear().setText(activity.getPagerAdapter().getPageTitle(activity.getCalendarPager().getCurrentItem()));
    }

    private void setUpCalendar() {
        // Rebuilds the adapter from current state; every level change calls this so the pager
        // shows the new grid.
        activity.configureAdapter(selectedDate.getTime(),
                calendarType,
                limitStartDate,
                limitEndDate,
                listHoliday,
                periodType,
                canSelectHoliday,
                listSelectedDate,
                type,
                forbiddenDate
        );
    }

    private void disableTitleButtonAndSwipe() {
        // Outside day level, swiping and arrows are off; the month branch of onSelectedDate turns
        // them back on.
        activity.getCalendarPager().setPagingEnabled(false);
        activity.getLeftImage().setVisibility(View.INVISIBLE);
        activity.getRightImage().setVisibility(View.INVISIBLE);
    }

    private void enableTitleButtonAndSwipe() {
        activity.getCalendarPager().setPagingEnabled(true);
        activity.getLeftImage().setVisibility(View.VISIBLE);
        activity.getRightImage().setVisibility(View.VISIBLE);
    }

    // counts the days of the period containing dateInMillis that are not holidays or out of limits
    private int countTotalDayCanBeSelected(int type, long dateInMillis) {
        int totalData = 0;

        Calendar cal = Calendar.getInstance();
        // Walks day by day from the first to the last date of the period, both included, with both
        // bounds from JJUGenerator for the given period type. For example, a 7-day week with one
        // holiday gives 6.
        cal.setTime(new Date(JJUGenerator.getFirstDate(type, dateInMillis)));

        Calendar calLast = Calendar.getInstance();
        calLast.setTime(new Date(JJUGenerator.getLastDate(type, dateInMillis)));

        while (cal.getTimeInMillis() <= calLast.getTimeInMillis()) {

            boolean canSelect = !isDateHoliday(cal.getTimeInMillis());

            if (canSelect) {
                totalData += 1;
            }

            cal.add(Calendar.DATE, 1);
        }

        return totalData;
    }

    // dates outside the limit range count as holidays
    private boolean isDateHoliday(long time) {
        // If either limit is missing this returns false at once, so the holiday list is then not
        // checked either.
        if (limitStartDate == null || limitEndDate == null) {
            return false;
        }
        if (time < limitStartDate.getTime() || time > limitEndDate.getTime()) {
            return true;
        }

        for (Long holidayDateLong : listHoliday) {
            // Unboxes and compares exact milliseconds, so a holiday matches only if stored at the
            // same time of day as the walked dates, which start from getFirstDate and step whole
            // days.
            if (holidayDateLong == time) {
                return true;
            }
        }
        return false;
    }

}
