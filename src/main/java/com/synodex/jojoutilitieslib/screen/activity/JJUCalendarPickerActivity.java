/*
 * Calendar picker screen that finds its views, wires the back, arrow and title buttons and the
 * pager's scroll events, and then builds its controller. The arrows, the title and the page events
 * go to the controller, which shapes the screen through configureAdapter, setToolbarTitle and the
 * view getters. The pages report a chosen date back through this activity, acting as
 * JJUCalendarPickerListener, and from there it goes on to the controller.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCalendarPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUCalendarPagerAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUViewPager;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener;

import java.util.Date;
import java.util.List;

/**
 * Calendar picker: a pager of months around the selected date, whose title drills up to the
 * month and year grids. The picked date, range or dates return with result code 110.
 */
public class JJUCalendarPickerActivity extends JJUBaseAutoActivity implements JJUCalendarPickerListener {
    private JJUCalendarPickerController controller;
    private JJUViewPager calendarPager;
    private JJUCalendarPagerAdapter pagerAdapter;
    private TextView titleMonthYear;
    private TextView toolbarTitle;
    private View leftImage;
    private View rightImage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_calendar_picker;
    }

    @Override
    public void initiateDefaultValue() {
        calendarPager = findViewById(R.id.calendar_view_pager);
        titleMonthYear = findViewById(R.id.calendar_month_year_text_view);
        toolbarTitle = findViewById(R.id.toolbar_title_text_view);
        leftImage = findViewById(R.id.calendar_left_image_button);
        rightImage = findViewById(R.id.calendar_right_image_button);
        toolbarTitle.setText(R.string.select_date);
        // Back closes the screen directly without going through the controller, so no result is
        // set here.
        findViewById(R.id.toolbar_back_image_button).setOnClickListener(view -> finish());
        // These lambdas read the controller field when clicked, not when registered, so assigning
        // it at the end of setup is enough.
        leftImage.setOnClickListener(view -> controller.onLeftImageClicked());
        rightImage.setOnClickListener(view -> controller.onRightImageClicked());
        titleMonthYear.setOnClickListener(view -> controller.onTitleMonthYearClicked());
        calendarPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Guarded because a scroll-state event could arrive while the field is still
                // unassigned.
                if (controller != null) controller.onPageScrollStateChanged();
            }
        });
        // Created last, once every view field and listener exists for the controller to use.
        controller = new JJUCalendarPickerController(this);
    }

    /**
     * Rebuilds the pager for the given view type around selectedDate, which becomes page 500.
     */
    public void configureAdapter(long selectedDate, String calendarType, Date limitStartDate, Date limitEndDate,
                                 List<Long> listHoliday, int periodType, boolean canSelectHoliday,
                                 List<Long> listSelectedDate, String type, List<Long> forbiddenDate) {
        // A new adapter is built on every call, with this activity as the page listener, so a
        // change of calendar type replaces all pages. The constructor takes listSelectedDate
        // before canSelectHoliday, which is the reverse of this method's parameter order.
        pagerAdapter = new JJUCalendarPagerAdapter(getSupportFragmentManager(), this, selectedDate, calendarType,
                limitStartDate, limitEndDate, listHoliday, periodType, listSelectedDate, canSelectHoliday, type, forbiddenDate);
        calendarPager.setAdapter(pagerAdapter);
        // Jumps without animation, so the pager lands on the page straight away.
        calendarPager.setCurrentItem(500, false);
    }

    @Override
    public void onSelectedDate(Date selectedDate) {
        // Called by a page when a date is tapped; the controller decides what the tap means.
        controller.onSelectedDate(selectedDate);
    }

    /**
     * Lets the controller change the toolbar text set in initiateDefaultValue.
     */
    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    public JJUViewPager getCalendarPager() {
        return calendarPager;
    }

    public JJUCalendarPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public TextView getTitleMonthYear() {
        return titleMonthYear;
    }

    public View getLeftImage() {
        return leftImage;
    }

    public View getRightImage() {
        return rightImage;
    }
}
