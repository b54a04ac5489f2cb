/*
 * Draws a six-week month grid of timesheet days, showing each day's worked hours and a marker for
 * a "ready" status, and passes taps on ready days to a listener. Callers give the day models, the
 * listener, the selected date and the active month to setUpData, which stores them and calls
 * refreshView. refreshView fills the selected-day fields and currentDateCalendar, then
 * configureCalender builds 42 dates and a new CalendarAdapter. The inner adapter reads the outer
 * view's selection fields and listener directly. It finds each cell's day model by the cell's
 * offset from the first of the month.
 */
package com.synodex.jojoattendancelib.support.extension

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.support.extension.listener.JJACalendarTimeSheetViewListener

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class JJACalendarTimeSheetView@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defAttrs: Int = 0
): LinearLayout(context, attrs, defAttrs) {


    private var daySelected = 0
    private var monthSelected = 0
    private var yearSelected = 0

    /**
     * Epoch milliseconds of an instant in the month to show; setActiveMonth keeps only the
     * calendar built from it, so any day of that month gives the same grid.
     */
    private var activeMonth: Long = 0L
    /**
     * Declared lateinit and read only by a cell's click handler, so a matching tap before
     * setUpData has run throws UninitializedPropertyAccessException.
     */
    lateinit var listener: JJACalendarTimeSheetViewListener
    /**
     * Index 0 must describe the 1st of the active month, because the adapter maps cell position p
     * to modelsEvent[p - monthBeginningCell].
     */
    var modelsEvent: MutableList<JJATimeSheetDateModel> = ArrayList()
    lateinit var header: LinearLayout
    lateinit var grid: GridView
    private var selectedDate = Date()
    private var currentDateCalendar: Calendar = Calendar.getInstance()
    private val selectedDateCalendar = Calendar.getInstance()
    /**
     * No code here changes its time, so it stays at the moment the view was created; the cell for
     * that day gets a bold number and the red rounded border.
     */
    private val pickedDateCalendar = Calendar.getInstance()

    /**
     * configureCalender already runs here, with the current month and an empty model list, so a
     * grid is shown before setUpData is called.
     */
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_calendar_time_sheet, this)

        assignElementUi()
        configureCalender()
    }

    private fun assignElementUi(){
        header = findViewById(R.id.calendar_header)
        grid = findViewById(R.id.calendar_grid)
    }

    fun setUpData(models: MutableList<JJATimeSheetDateModel>, listener: JJACalendarTimeSheetViewListener, selectedDate: Date, activeMonth: Long){
        this.listener = listener
        modelsEvent = models
        this.selectedDate = selectedDate
        this.activeMonth = activeMonth

        refreshView()
    }

    /**
     * The fields must be set before configureCalender runs, because it clones currentDateCalendar
     * and hands it to the new adapter.
     */
    fun refreshView(){
        setSelectedDate(selectedDate)
        setActiveMonth(activeMonth)
        configureCalender()
    }

    private fun configureCalender(){

        val dateList = ArrayList<Date>()

        val calendar = currentDateCalendar.clone() as Calendar
        header.visibility = View.VISIBLE

        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Calendar.SUNDAY is 1, so this is the number of leading cells from the previous month;
        // for example, if the 1st falls on a Wednesday (4), there are 3 leading cells and the grid
        // starts on the Sunday before.
        val montBeginingCell = calendar.get(Calendar.DAY_OF_WEEK) - 1
        calendar.add(Calendar.DAY_OF_MONTH, -montBeginingCell)

        grid.numColumns = 7

        // six rows of seven days, starting on the week of the first day of the month
        while (dateList.size < 42){
            dateList.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The adapter gets the currentDateCalendar object itself; setActiveMonth replaces that
        // reference instead of changing it, so an adapter that already exists keeps its old month.
        grid.adapter = CalendarAdapter(context, dateList, modelsEvent, currentDateCalendar, montBeginingCell)

        header.setBackgroundColor(resources.getColor(R.color.gray))
    }

    private fun setSelectedDate(date: Date){
        selectedDateCalendar.time = date

        daySelected = selectedDateCalendar.get(Calendar.DAY_OF_MONTH)
        monthSelected = selectedDateCalendar.get(Calendar.MONTH)
        yearSelected = selectedDateCalendar.get(Calendar.YEAR)
    }

    /**
     * Changes no views by itself; the grid shows the new month only after configureCalender runs,
     * as refreshView does.
     */
    fun setActiveMonth(time: Long){
        val date = Date()
        date.time = time
        val calendarSelected = Calendar.getInstance()
        calendarSelected.time = date

        currentDateCalendar = calendarSelected.clone() as Calendar
    }

    private inner class CalendarAdapter(
            context: Context,
            days: ArrayList<Date>,
            val eventDays: MutableList<JJATimeSheetDateModel>,
            private val activeCalendar: Calendar,
            val monthBeginningCell: Int
    ): ArrayAdapter<Date>(context, R.layout.view_day_time_sheet_calendar, days){
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Inflates a new cell on each call and ignores the recycled view, so every cell is
         * restyled from scratch.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        override fun getView(position: Int, parentView: View?, parent: ViewGroup): View{
            val date = getItem(position)

            val convertView = inflater.inflate(R.layout.view_day_time_sheet_calendar, parent, false)

            val calendar = Calendar.getInstance()

            calendar.time = date
            val dayValue = calendar.get(Calendar.DAY_OF_MONTH)
            val displayMonth = calendar.get(Calendar.MONTH)
            val displayYear = calendar.get(Calendar.YEAR)
            val currentWeekDay = calendar.get(Calendar.DAY_OF_WEEK)

            val tvDay: TextView = convertView.findViewById(R.id.textDate)
            val tvHour: TextView = convertView.findViewById(R.id.textHour)
            val eventStatus: ImageView = convertView.findViewById(R.id.eventStatus)
            val contentLayout: RelativeLayout = convertView.findViewById(R.id.contentLayout)

            eventStatus.visibility = View.INVISIBLE

            // Cells from the adjacent months are left blank; comparing only the month is enough,
            // because 42 days can never reach the same month in another year.
            if (displayMonth == activeCalendar.get(Calendar.MONTH)){
                tvDay.text = dayValue.toString()
                tvHour.text = ""

                // Example: with monthBeginningCell 3, position 3 reads eventDays[0], the 1st;
                // cells past the end of the list get no hours and no marker.
                if (position >= monthBeginningCell && (position - monthBeginningCell) < eventDays.size){
                    val timeSheetEventModel = eventDays[position - monthBeginningCell]
                    if (timeSheetEventModel.projectModels.size > 0){
                        val projectModel = timeSheetEventModel.projectModels[0]
                        val projectModels = projectModel.timesheets
                        val endDate = projectModel.component7()

                        if (projectModels.size > 0){
                            val timeSheetModel = projectModels[0]
                            val startDate = timeSheetModel.duration
                            val status = timeSheetModel.status

                            // When the first timesheet has no positive duration, the project's
                            // work time (its seventh component) is shown instead. If neither is
                            // positive, the hour stays empty.
                            if (startDate > 0){
                                tvHour.text = JJAGenerator.generateHourMinute(startDate)
                            } else {
                                if (endDate > 0){
                                    tvHour.text = JJAGenerator.generateHourMinute(endDate)
                                }
                            }

                            // The status icon shows only when the first project's first timesheet
                            // is "ready", in any letter case.
                            if (status.equals("ready", true)){
                                eventStatus.visibility = View.VISIBLE
                            } else {
                                eventStatus.visibility = View.INVISIBLE
                            }
                        }
                    }
                }

                // A value of 1 is Calendar.SUNDAY, so Sundays are drawn bold and dark red and all
                // other days normal and black.
                if (currentWeekDay == 1){
                    tvDay.setTypeface(null, Typeface.BOLD)
                    tvDay.setTextColor(resources.getColor(R.color.dark_red))
                } else {
                    tvDay.setTypeface(null, Typeface.NORMAL)
                    tvDay.setTextColor(Color.BLACK)
                }

                // The selected day is made bold, but its Sunday or black colour stays as set
                // above.
                if (selectedDateCalendar.time != null){
                    if (dayValue == daySelected && displayMonth == monthSelected && displayYear == yearSelected){
                        tvDay.setTypeface(null, Typeface.BOLD)
                    }
                }

                // This runs after the selected-day check, so a day that is both selected and
                // picked gets the red border on top of the bold text.
                if (pickedDateCalendar.time != null){
                    if (dayValue == pickedDateCalendar.get(Calendar.DAY_OF_MONTH) && displayMonth == pickedDateCalendar.get(Calendar.MONTH) && displayYear == pickedDateCalendar.get(
                                    Calendar.YEAR)){
                        tvDay.setTypeface(null, Typeface.BOLD)
                        contentLayout.background = resources.getDrawable(R.drawable.background_rounded_red_border)
                    }

                }
            } else {
                tvHour.text = ""
                tvDay.text = ""
            }

            convertView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                        // Uses the same position-to-model mapping as the display above, so only a
                        // tap on a day whose first project's first timesheet is "ready" reaches
                        // onClickCalendar.
                        if (position > monthBeginningCell - 1 && position < monthBeginningCell + eventDays.size) {
                            if (eventDays.isNotEmpty()){
                                val eventModel = eventDays[(position - monthBeginningCell)]
                                if (eventModel.projectModels.size > 0){
                                    val timeSheetModels = eventModel.projectModels[0].timesheets

                                    if (timeSheetModels.size > 0){
                                        if (timeSheetModels[0].status.equals("ready", true)){
                                            listener.onClickCalendar(eventModel)
                                        }
                                    }

                                }
                            }

                        }
                }

            })
            return convertView
        }
    }

}
