/*
 * Runs a two-way Gregorian and Hijri date converter built from six scroll wheels, three per
 * calendar, with a text label for each calendar. onViewCreated sets both wheel sets to today's
 * date, attaches one shared scroll listener and fills both labels. After that, a scroll that ends
 * on a Gregorian wheel runs newhijridate, and one that ends on a Hijri wheel runs
 * newgregoriandate, each followed by a short vibration. Each converter first clamps its day wheel
 * to the month's length, converts through HijriCalendar or GregorianCalendar.islToChr, moves the
 * other wheels to match and rewrites the labels. The mili_* and hijri_* fields carry the converted
 * date between these steps, and every year wheel index is the year minus minimum_year.
 */
package com.telralia.qibla.compass.old_files.activity

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import azan.wheel.widget.OnWheelScrollListener
import azan.wheel.widget.WheelView
import azan.wheel.widget.adapters.ArrayWheelAdapter
import azan.wheel.widget.adapters.NumericWheelAdapter

import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.utils.getMonthName

import java.util.Calendar
import java.util.Date

import kotlin.math.min

/**
 * Every lateinit wheel and label field is assigned in onViewCreated, so the conversion methods
 * depend on it having run first.
 */
open class DateConverterFr : Fragment(){
    companion object {
        var isHijri: Boolean = false
    }

    /**
     * One listener is shared by all six wheels and tells them apart by view id when a scroll ends.
     */
    lateinit var listener: OnWheelScrollListener
    var curMonth = 0
    var hcurMonth = 0
    /**
     * Indexed by the zero-based month that Calendar uses, so index 0 is January.
     */
    val months = arrayOf<String?>("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
    /**
     * Index 0 is blank so that a wheel index equals the one-based Hijri month number, e.g. index 9
     * is Ramadhan; hmonth.currentItem is passed straight to the converters as the month.
     */
    val monthsh = arrayOf<String?>("", "Muharram", "Safar", "Rabiul Awwal", "Rabiul Akhir", "Jumadal Ula", "Jumadal Akhira", "Rajab", "Shaaban", "Ramadhan", "Shawwal", "Dhulqaada", "Dhulhijja")
    lateinit var day: WheelView
    lateinit var month: WheelView
    lateinit var year: WheelView
    lateinit var hday: WheelView
    lateinit var hmonth: WheelView
    lateinit var hyear: WheelView
    /**
     * Gregorian date from the last conversion; mili_month is zero-based like Calendar.MONTH.
     */
    var mili_day = 0
    var mili_month = 0
    var mili_year = 0
    /**
     * Hijri date from the last conversion; hijri_month runs 1 to 12 and matches the monthsh index.
     */
    var hijri_day = 0
    var hijri_month = 0
    var hijri_year = 0

    /**
     * Year shown at index 0 of both year wheels; for example, 2024 sits at index 2024 - 623 =
     * 1401.
     */
    var minimum_year = 623
    /**
     * Starting upper bounds for the day adapters, replaced by the real month length once
     * updateDays or hupdateDays runs.
     */
    var gendday = 31
    var hendday = 31
    /**
     * Day indices highlighted by the day adapters; they are set only in onViewCreated, so the
     * highlight stays on today's day while the wheels move.
     */
    var sel_day = 0
    var hsel_day = 0
    var layoutconverter: LinearLayout? = null

     lateinit var hij : TextView
     lateinit var greg : TextView
     lateinit var gregorianc_date : TextView
     lateinit var hijric_date : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_converter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener below captures this to vibrate for 30 ms after each scroll that ends on a
        // date wheel.
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val calendar = Calendar.getInstance()
        val todayDay = calendar[Calendar.DAY_OF_MONTH]
        // HijriCalendar takes a one-based month, while mili_month below keeps Calendar's
        // zero-based value for the month wheel.
        val todayMonth = calendar[Calendar.MONTH] + 1
        val todayYear = calendar[Calendar.YEAR]
        val todayHijri = HijriCalendar(todayYear, todayMonth, todayDay)
        mili_year = calendar[Calendar.YEAR]
        mili_month = calendar[Calendar.MONTH]
        mili_day = calendar[Calendar.DAY_OF_MONTH]
        hijri_year = todayHijri.hijriYear
        hijri_month = todayHijri.hijriMonth
        hijri_day = todayHijri.hijriDay

        greg = view.findViewById(R.id.gregorianc)
        hij = view.findViewById(R.id.hijric)
        gregorianc_date = view.findViewById(R.id.gregorianc_date)
        hijric_date = view.findViewById(R.id.hijric_date)


        month = view.findViewById(R.id.month)
        year = view.findViewById(R.id.year)
        day = view.findViewById(R.id.day)
        hmonth = view.findViewById(R.id.hmonth)
        hyear = view.findViewById(R.id.hyear)
        hday = view.findViewById(R.id.hday)
        listener = object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {}
            override fun onScrollingFinished(wheel: WheelView) {
                // A Gregorian wheel recomputes the Hijri date, a Hijri wheel the Gregorian one
                if (wheel.getId() == R.id.day || wheel.getId() == R.id.month || wheel.getId() == R.id.year) {
                    newhijridate()
                    vibrator.vibrate(30)
                } else if (wheel.getId() == R.id.hday || wheel.getId() == R.id.hmonth || wheel.getId() == R.id.hyear) {
                    newgregoriandate()
                    vibrator.vibrate(30)
                }
            }
        }


        curMonth = mili_month
        month.setViewAdapter(DateArrayAdapter(requireContext(), months, curMonth))
        month.currentItem = curMonth
        month.addScrollingListener(listener)
        val thisYear = mili_year

        // year
        year.setViewAdapter(DateNumericAdapter(requireContext(), minimum_year, 2500, thisYear - minimum_year))
        year.currentItem = thisYear - minimum_year
        year.addScrollingListener(listener)
        // day
        day.setCurrentItem(mili_day - 1)
        sel_day = mili_day - 1
        day.setViewAdapter(DateNumericAdapter(requireContext(), 1, gendday, sel_day))
        updateDays(year, month, day)
        day.currentItem = mili_day - 1
        day.addScrollingListener(listener)


        hcurMonth = hijri_month
        hmonth.setViewAdapter(DateArrayAdapter(requireContext(), monthsh, hcurMonth))
        hmonth.currentItem = hcurMonth
        hmonth.addScrollingListener(listener)
        val thisHijriYear = hijri_year
        // The Hijri year wheel uses the same 623 to 2500 range and offset as the Gregorian one.
        hyear.setViewAdapter(DateNumericAdapter(requireContext(), minimum_year, 2500, thisHijriYear - minimum_year))
        hyear.currentItem = thisHijriYear - minimum_year
        hyear.addScrollingListener(listener)
        // day
        hday.setCurrentItem(hijri_day - 1)
        hsel_day = hijri_day - 1
        hday.setViewAdapter(DateNumericAdapter(requireContext(), 1, hendday, hsel_day))
        hupdateDays(hyear, hmonth, hday)
        hday.currentItem = hijri_day - 1
        hday.addScrollingListener(listener)
        // Fills both labels once all wheels are in place; newgregoriandate also reruns
        // setHijriDate from the Gregorian wheels.
        newgregoriandate()
        newhijridate()

    }

    /**
     * Moves the Hijri wheels to hijri_year, hijri_month and hijri_day, resizing the day wheel for
     * the new year and month before placing the day.
     */
    private fun setHijriCalendar() {
        hcurMonth = hijri_month
        hmonth.currentItem = hcurMonth
        val hijriYear = hijri_year
        hyear.currentItem = hijriYear - minimum_year
        var dayOfMonth = hijri_day
        hupdateDays(hyear, hmonth, hday)
        hday.currentItem = dayOfMonth - 1
    }
    /**
     * Moves the Gregorian wheels to mili_year, mili_month and mili_day, resizing the day wheel for
     * the chosen month before placing the day.
     */
    fun setGregorianCalendar() {
        curMonth = mili_month
        month.setCurrentItem(curMonth)
        // A day of 0 would give wheel index -1, so it is raised to 1.
        if(mili_day==0)
            mili_day++
        val gregorianYear = mili_year
        year.setCurrentItem(gregorianYear - minimum_year)
        var dayOfMonth = mili_day
        updateDays(year, month, day)
        day.setCurrentItem(dayOfMonth - 1)
    }

    /**
     * Updates day wheel. Sets max days according to selected month and year
     */
    private fun updateDays(year: WheelView, month: WheelView, day: WheelView) {
        // Builds the first day of the selected month so that getActualMaximum returns that month's
        // length, e.g. 29 for February 2024.
        val calendar = Calendar.getInstance()
        // The day is set to 1 before the year and month: a lenient Calendar still holding the 31st
        // would read February 31 as a March date and report 31 days.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = year.currentItem + minimum_year
        calendar[Calendar.MONTH] = month.currentItem
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // A new adapter limits the wheel to days 1 through maxDays and still highlights sel_day.
        day.setViewAdapter(DateNumericAdapter(requireContext(), 1, maxDays, sel_day))
        // Clamps the selection to the new length: day index 30 (the 31st) in a 30-day month gives
        // curDay 30 and index 29.
        var curDay = min(maxDays, day.currentItem + 1)
        day.setCurrentItem(curDay - 1, true)
    }

    /**
     * Updates day wheel. Sets max days according to selected month and year
     */
    fun hupdateDays(hyear: WheelView, hmonth: WheelView, hday: WheelView) {
        // Gets the Hijri month length from HijriCalendar.monthLength, using the wheel's year and
        // its month index, which equals the Hijri month number.
        val maxDays = HijriCalendar.monthLength(hyear.currentItem + minimum_year, hmonth.currentItem)
        hday.setViewAdapter(DateNumericAdapter(requireContext(), 1, maxDays, hsel_day))
        // Same clamping as updateDays, e.g. day 30 in a 29-day month moves to index 28.
        var curDay = min(maxDays, hday.currentItem + 1)
        hday.setCurrentItem(curDay - 1, true)
    }
    /**
     * Runs after a Gregorian wheel settles. Clamps the Gregorian day, converts the wheel date to
     * Hijri through setHijriDate, moves the Hijri wheels to the result and shows the Gregorian
     * label.
     */
    fun newhijridate() {
        updateDays(year, month, day)
        // Turns wheel indices into a real date: day and month become one-based and the year is
        // offset by minimum_year.
        val d = day.currentItem + 1
        val m = month.currentItem + 1
        val y = year.currentItem + minimum_year


        setHijriDate(y, m, d)
        val converter = GregorianCalendar()
        // islToChr returns the day, one-based month and year at indices 0, 1 and 2; here it reads
        // the Hijri wheels before setHijriCalendar moves them.
        val gregorian = converter.islToChr(hyear.currentItem + minimum_year, hmonth.currentItem, hday.currentItem + 1, 0)
        mili_year = gregorian[2]
        mili_month = gregorian[1] - 1
        mili_day = gregorian[0]
        setHijriCalendar()
        // Calendar months are zero-based, hence m - 1.
        setGregorianDate(y, m-1, d)
    }

    /**
     * Writes a Gregorian date, with a zero-based month, to the Gregorian label as text from
     * getMonthName.
     */
    fun setGregorianDate(year: Int, month: Int, day: Int) {

        val mydate = Calendar.getInstance()
        // Indexed assignment calls Calendar.set(year, month, date); the time of day keeps the
        // current instant.
        mydate[year, month] = day
        val date = Date(mydate.timeInMillis)
        val spdate = getMonthName(date)
        gregorianc_date.setText(spdate)

    }

    /**
     * Converts a Gregorian date with a one-based month into the hijri_* fields and writes the day,
     * month name and year to the Hijri label.
     */
    fun setHijriDate(year: Int, month: Int, day: Int) {
        val hijriCalendar = HijriCalendar(year, month, day)
        hijri_year = hijriCalendar.hijriYear
        hijri_month = hijriCalendar.hijriMonth
        hijri_day = hijriCalendar.hijriDay
        // A negative month is made positive before it indexes monthsh.
        if (hijri_month < 0) {
            hijri_month *= -1
        }
        // For example, day 1, month 9 and year 1445 become "1 Ramadhan 1445".
        val s = String.format("%d %s %d", hijri_day, monthsh[hijri_month], hijri_year)
        hijric_date.setText(s)
    }

    /**
     * Runs after a Hijri wheel settles. Clamps the Hijri day, converts the Hijri wheels to
     * Gregorian and moves the Gregorian wheels and label, then converts those wheels back to
     * refresh hijri_* and the Hijri label.
     */
    fun newgregoriandate() {
        hupdateDays(hyear, hmonth, hday)
        val converter = GregorianCalendar()
        val gregorian = converter.islToChr(hyear.currentItem + minimum_year, hmonth.currentItem, hday.currentItem + 1, 0)
        mili_year = gregorian[2]
        // islToChr gives a one-based month; subtracting 1 matches Calendar and the months array.
        mili_month = gregorian[1] - 1
        mili_day = gregorian[0]
        setGregorianCalendar()
        setGregorianDate(mili_year, mili_month, mili_day)
        // Reads the wheels that setGregorianCalendar has just moved, so this call has to come
        // after it.
        setHijriDate(year.currentItem + minimum_year, month.currentItem + 1, day.currentItem + 1)
    }


    /**
     * Adapter for numeric wheels. Highlights the current value.
     */
    inner class DateNumericAdapter(context: Context, minValue: Int, maxValue: Int, current: Int) : NumericWheelAdapter(context, minValue, maxValue) {
        // Index of current item
        var currentItem = 0

        // Index of item to be highlighted
        var currentValue = 0


        /**
         * Constructor
         */
        init {
            // current is the wheel index to highlight: sel_day or hsel_day for the day wheels and
            // the year offset for the year wheels.
            currentValue = current
            // Base text size; configureTextView then sets each view to 18 or 16 sp.
            setTextSize(20)

        }


        /**
         * After the base styling, the item whose index equals currentValue gets orange semibold 18
         * sp text and every other item gets dark brown medium 16 sp text.
         */
        override fun configureTextView(view: TextView) {
            super.configureTextView(view)
            if (currentItem == currentValue) {
                view.setTextColor(ContextCompat.getColor(requireContext(),R.color.orange_new))
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                view.setTypeface(ResourcesCompat.getFont(context,R.font.biennale_semibold))
            }
            else{
                view.setTextColor(ContextCompat.getColor(requireContext(),R.color.dark_brown))
                view.setTypeface(ResourcesCompat.getFont(context,R.font.biennale_medium))
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            }
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup): View {
            // Records the index before delegating, so a configureTextView call for this item can
            // compare it with currentValue.
            currentItem = index
            return super.getItem(index, cachedView, parent)
        }
    }

    /**
     * Highlights items the same way as DateNumericAdapter, but for the month name wheels; on the
     * Hijri wheel, index 0 shows the blank entry.
     */
    inner class DateArrayAdapter(context: Context, items: Array<String?>, current: Int) : ArrayWheelAdapter<String?>(context, items) {
        // Index of current item
        var currentItem = 0

        // Index of item to be highlighted
        var currentValue = 0


        /**
         * Constructor
         */
        init {
            // current is the month index to highlight, either curMonth or hcurMonth.
            currentValue = current
            setTextSize(20)
        }

        /**
         * Same rule as the numeric adapter: only the item at currentValue is styled orange,
         * semibold and 18 sp.
         */
        override fun configureTextView(view: TextView) {
            super.configureTextView(view)
            if (currentItem == currentValue) {
                view.setTextColor(ContextCompat.getColor(requireContext(),R.color.orange_new))
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                view.setTypeface(ResourcesCompat.getFont(context,R.font.biennale_semibold))
            }
            else {
                view.setTextColor(ContextCompat.getColor(requireContext(),R.color.dark_brown))
                view.setTypeface(ResourcesCompat.getFont(context,R.font.biennale_medium))
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            }
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup): View {
            // Stores the index first so the styling for this item can compare it with
            // currentValue.
            currentItem = index
            return super.getItem(index, cachedView, parent)
        }
    }


}
