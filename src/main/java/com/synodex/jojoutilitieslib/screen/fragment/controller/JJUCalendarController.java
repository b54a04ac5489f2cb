/*
 * Reads a date picker's configuration from the fragment's arguments once, in the constructor, and
 * keeps it in fields. setUpCalendar later hands all of it to the fragment in a single
 * configureCalendar call. Every key except "month" and "date_start" is optional. A missing
 * optional key leaves its field null, or at its default, and that value is passed through
 * unchanged.
 */
package com.synodex.jojoutilitieslib.screen.fragment.controller;

import com.synodex.jojoutilitieslib.screen.fragment.JJUCalendarFragment;

import java.util.Date;
import java.util.List;

public class JJUCalendarController {
    private JJUCalendarFragment fragment;
    private long activeMonth;
    private Date dateStart;
    private Date dateEnd;
    private Date limitStartDate;
    private Date limitEndDate;
    private List<Long> holidayList;
    private List<Long> listSelectedDate;
    private List<Long> forbiddenListDate;
    /**
     * Defaults to an empty string rather than null when "Type" is absent, and periodType defaults
     * to 0 when "period_type" is absent.
     */
    private String calendarType = "";
    private int periodType = 0;
    private boolean canSelectHoliday;
    private String type;

    public JJUCalendarController(JJUCalendarFragment fragment){
        this.fragment = fragment;
        // Arguments must have been set before the controller is built; with a null bundle the
        // first getLong in loadArgument throws.
        loadArgument();
    }

    private void loadArgument(){
        activeMonth = this.fragment.getArguments().getLong("month", 0);
        // dateStart is never null: a missing "date_start" gives new Date(0), the epoch instant,
        // not an unset date.
        dateStart = new Date(this.fragment.getArguments().getLong("date_start", 0));
        if(this.fragment.getArguments().containsKey("Type")){
            calendarType = this.fragment.getArguments().getString("Type");
        }
        if(this.fragment.getArguments().containsKey("limit_date_start")){
            long limitStartDateValue = this.fragment.getArguments().getLong("limit_date_start");
            limitStartDate = new Date(limitStartDateValue);
        }
        if(this.fragment.getArguments().containsKey("limit_date_end")){
            long limitEndDateValue = this.fragment.getArguments().getLong("limit_date_end");
            limitEndDate = new Date(limitEndDateValue);
        }
        if(this.fragment.getArguments().containsKey("list_holiday")){
            // Unchecked cast: the bundle must hold a serializable List of Long values, or a
            // ClassCastException surfaces later when an element is read.
            holidayList = (List<Long>) this.fragment.getArguments().getSerializable("list_holiday");
        }
        if(this.fragment.getArguments().containsKey("period_type")){
            periodType = this.fragment.getArguments().getInt("period_type");
        }
        if(this.fragment.getArguments().containsKey("list_selected_date")) {
            listSelectedDate = (List<Long>) this.fragment.getArguments().getSerializable("list_selected_date");
        }
        if(this.fragment.getArguments().containsKey("can_select_holiday")){
            canSelectHoliday = this.fragment.getArguments().getBoolean("can_select_holiday");
        }
        if(this.fragment.getArguments().containsKey("picker_type")) {
            type = this.fragment.getArguments().getString("picker_type");
        }
        // Unlike dateStart, dateEnd stays null when the key is absent; the 0 default only applies
        // when the key exists but holds no long.
        if (this.fragment.getArguments().containsKey("date_end")) {
            dateEnd = new Date(this.fragment.getArguments().getLong("date_end", 0));
        }
        if (this.fragment.getArguments().containsKey("list_forbidden")){
            forbiddenListDate = (List<Long>) this.fragment.getArguments().getSerializable("list_forbidden");
        }
    }

    /**
     * Can be called any number of times and always sends the values captured at construction.
     * Several neighbouring parameters share a type (Date, List of Long), so swapping two of them
     * would still compile; keep the order in line with configureCalendar.
     */
    public void setUpCalendar(){
        this.fragment.configureCalendar(
                dateStart,
                dateEnd,
                activeMonth,
                calendarType,
                limitStartDate,
                limitEndDate,
                holidayList,
                periodType,
                listSelectedDate,
                canSelectHoliday,
                type,
                forbiddenListDate);
    }
}
