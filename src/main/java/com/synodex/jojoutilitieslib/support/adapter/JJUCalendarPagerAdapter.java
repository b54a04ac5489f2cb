/*
 * Month pager for a calendar picker that gives each page a JJUCalendarFragment whose arguments
 * name one month plus the picker's settings. The 1000 positions map to month offsets −500 to 499
 * around selectedDate, so position 500 shows selectedDate's own month and about 41 years lie on
 * each side. The listener is reattached in instantiateItem as well as in getItem. setPrimaryItem
 * asks the page in front to set up its calendar.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.synodex.jojoutilitieslib.screen.fragment.JJUCalendarFragment;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class JJUCalendarPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The empty default is always replaced by the constructor argument, even when that argument is
     * null.
     */
    private String calendarType = "";
    private JJUCalendarPickerListener listener;
    private long selectedDate;
    private Date limitStartDate;
    private Date limitEndDate;
    private List<Long> forbiddenDateList;
    private List<Long> listHoliday;
    private int periodType;
    private List<Long> listSelectedDate;
    private boolean canSelectHoliday;
    /**
     * Stored under "picker_type", separate from calendarType, which is stored under "Type".
     */
    private String type;

    public JJUCalendarPagerAdapter(FragmentManager fm, JJUCalendarPickerListener listener, long selectedDate, String calendarType, Date limitStartDate, Date limitEndDate, List<Long> listHoliday, int periodType, List<Long> listSelectedDate, boolean canSelectHoliday, String type, List<Long> forbiddenDateList) {
        super(fm);
        this.listener = listener;
        this.selectedDate = selectedDate;
        this.calendarType = calendarType;
        this.limitStartDate = limitStartDate;
        this.limitEndDate = limitEndDate;
        this.listHoliday = listHoliday;
        this.periodType = periodType;
        this.listSelectedDate = listSelectedDate;
        this.canSelectHoliday = canSelectHoliday;
        this.type = type;
        this.forbiddenDateList = forbiddenDateList;
    }

    @Override
    public Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        // Subtracting 500 centres the range. If selectedDate falls in March, position 498 yields
        // January of that year and position 501 yields April.
        bundle.putLong("month", convertDate(i - 500));
        bundle.putLong("date_start", selectedDate);
        bundle.putString("Type", calendarType);
        bundle.putInt("period_type", periodType);
        bundle.putBoolean("can_select_holiday", canSelectHoliday);
        bundle.putString("picker_type", type);

        // Each optional value is put only when it is non-null, so the fragment sees a missing key
        // rather than a placeholder.
        if (limitStartDate != null) {
            bundle.putLong("limit_date_start", limitStartDate.getTime());
        }

        if (limitEndDate != null) {
            bundle.putLong("limit_date_end", limitEndDate.getTime());
        }

        if (listHoliday != null) {
            // The cast needs a List implementation that is Serializable; any other List throws
            // ClassCastException here.
            bundle.putSerializable("list_holiday", (Serializable) listHoliday);
        }

        if (forbiddenDateList != null) {
            bundle.putSerializable("list_forbidden", (Serializable) forbiddenDateList);
        }

        if (listSelectedDate != null) {
            bundle.putSerializable("list_selected_date", (Serializable) listSelectedDate);
        }


        JJUCalendarFragment fragment = new JJUCalendarFragment();
        fragment.setArguments(bundle);
        // The listener is set on the object, not in the bundle, so a fragment recreated by
        // FragmentStatePagerAdapter after state restore gets it again in instantiateItem.
        fragment.setListener(listener);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        ((JJUCalendarFragment) object).setListener(listener);
        return object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((JJUCalendarFragment) object).setUpCalendar();
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The count is fixed, so the reachable months never depend on the limit dates; only the
        // bundle passes those limits to the fragment.
        return 1000;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Month names follow the device's default locale, for example "March" versus another
        // language's name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(convertDate(position - 500));
    }

    /**
     * Returns epoch milliseconds for selectedDate moved by calendarDiff months, with day and time
     * of day kept. Calendar clamps the day, so 31 January plus one month gives the last day of
     * February.
     */
    private long convertDate(int calendarDiff) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        // getInstance uses the default time zone, which matches the zone the page titles are
        // formatted in.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(selectedDate));
        calendar.add(Calendar.MONTH, calendarDiff);
        return calendar.getTime().getTime();
    }
}
