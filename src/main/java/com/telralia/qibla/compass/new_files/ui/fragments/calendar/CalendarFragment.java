/*
 * Shows a month as a grid that pairs each Gregorian day with its Islamic day number, converted
 * through Joda-Time's IslamicChronology, under a header naming the Hijri month or months the
 * Gregorian month spans. The month and year spinners hold the state. The arrows, swipes on the
 * Hijri header, the date picker and refreshCalendar only change their selections, and each
 * spinner's listener then rebuilds the headers and a GridAdapter from the parallel arrays of
 * gregorian_date and hijrah. Tapping a cell moves the highlight and stores the tapped date in the
 * reminder fields, and the events button starts events_yr with the selected year. Both calendar
 * permissions are requested once the view exists, and a result under that request code without
 * both granted finishes the activity and exits the process.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.calendar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.qibla.compass.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.chrono.IslamicChronology;

public class CalendarFragment extends Fragment {

    GridView m_gridview;
    Spinner monthSpinner;
    Spinner yearSpinner;
    TextView greg_month;
    TextView islam_month;
    RelativeLayout relativeLayout;
    ImageView previousArrow;
    ImageView nextArrow;
    ArrayAdapter<CharSequence> adapter;
    ArrayAdapter<CharSequence> adapter2;
    TextView grid_greg_textview1;
    TextView grid_hijri_textview2;
    /**
     * Hijri month names keyed 1 to 12, as Joda's getMonthOfYear numbers them, so a lookup needs a
     * number in that range. The map is static and is rebuilt on every onViewCreated.
     */
    public static HashMap<Integer, String> all_hijri_months;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Button btnEvents;
    /**
     * Date of the last tapped cell, starting as today: the day as text, the localized month name,
     * the month number 1 to 12, and the year as text. The day is whatever text the tapped cell
     * held.
     */
    public String reminder_gregday;
    public String reminder_gregmonth;
    public int reminder_gregmonth2;
    public String reminder_gregyr;
    /**
     * Display size in pixels, filled from the host activity's default display in onViewCreated and
     * kept in static fields, so they hold the values from the most recent view creation.
     */
    public static DisplayMetrics metrics;
    public static int width;
    public static int height;
    DatabaseHelper myDb;
    View bckgroundDimmer;
    DatePickerDialog datePickerDialog;
    TextView subtitle_nav;
    TextView title_nav;

    private final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    private final int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 2;
    /**
     * Set in onCreateView, so getInstance returns the fragment whose view was created last, or
     * null before any has been.
     */
    private static CalendarFragment instance;

    public static synchronized CalendarFragment getInstance() {
        return instance;
    }

    private final int REQUEST_PERMISSION_READ_CALENDAR = 3;
    private final int REQUEST_PERMISSION_WRITE_CALENDAR = 4;

    /**
     * Grid template of seven weekday headers starting on Monday, then day numbers, so d1[6 + n] is
     * the text of day n. gregorian_date copies days from it and sizes its result by its length.
     */
    String[] d1 = {"Mo", "Tu", "We", "Th", "Fr", "Sa", "Su","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31"};
    /**
     * Same length as d1 but with blank headers. hijrah uses only its length, so both grids get
     * matching cell positions.
     */
    String[] d2 = {"","","","","","","","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31"};

    public CalendarFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        instance = this;
        return inflater.inflate(R.layout.content_main2, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Request code 1 is the case onRequestPermissionsResult checks, and that method expects
        // two results in the order READ then WRITE.
        ActivityCompat.requestPermissions(requireActivity(),
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 1);
        Calendar cal = Calendar.getInstance();


        cal.set(Calendar.YEAR, 2019);
        cal.set(Calendar.MONTH, 5);
        cal.set(Calendar.DAY_OF_MONTH, 20);
        cal.set(Calendar.HOUR, 10);

        cal.set(Calendar.MINUTE, 6 * 720);
        cal.set(Calendar.SECOND, 0);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        System.out.println("this is the time: "+cal.getTime());

        // getMetrics fills the passed object in place, and widthPixels and heightPixels are the
        // default display's size in pixels.
        metrics = new DisplayMetrics();
        getActivity().
                getWindowManager().
                        getDefaultDisplay().
                        getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        m_gridview = view.findViewById(R.id.gridview);
        monthSpinner = view.findViewById(R.id.spinner);
        yearSpinner = view.findViewById(R.id.spinner2);
        greg_month = view.findViewById(R.id.gregorian_month);
        islam_month = view.findViewById(R.id.islamic_month);
        relativeLayout = view.findViewById(R.id.relativelayout1);
        previousArrow = view.findViewById(R.id.imgview5);
        nextArrow = view.findViewById(R.id.imgview6);
        bckgroundDimmer = view.findViewById(R.id.background_dimmer);
        btnEvents = view.findViewById(R.id.btn_events);



        myDb = new DatabaseHelper(requireActivity());
        LayoutInflater inflate = getLayoutInflater();
        // Inflated without a parent, so these two TextViews belong to a detached item view, not to
        // any cell shown in the grid.
        @SuppressLint("InflateParams") View grid_inflate = inflate.inflate(R.layout.single_item, null);
        grid_greg_textview1 = grid_inflate.findViewById(R.id.txtviw1);
        grid_hijri_textview2 = grid_inflate.findViewById(R.id.txtviw2);
        all_hijri_months = new HashMap<Integer, String>();

        all_hijri_months.put(1, "Muharram");
        all_hijri_months.put(2, "Safar");
        all_hijri_months.put(3, "Rabi al Awwal");
        all_hijri_months.put(4, "Rabi al Thani");
        all_hijri_months.put(5, "Jumada al Ula");
        all_hijri_months.put(6, "Jumada al Akhirah");
        all_hijri_months.put(7, "Rajab");
        all_hijri_months.put(8, "Shaban");
        all_hijri_months.put(9, "Ramadan");
        all_hijri_months.put(10, "Shawwal");
        all_hijri_months.put(11, "Zul Qiddah");
        all_hijri_months.put(12, "Zul Hijjah");

        java.util.Calendar cal2 = java.util.Calendar.getInstance();
        // Calendar.MONTH is zero-based while Joda months start at 1, hence the + 1. The same
        // midnight instant is then re-expressed in the Islamic chronology, so the getters below
        // return Hijri fields.
        DateTime dt = new DateTime(cal2.get(cal2.YEAR), cal2.get(cal2.MONTH) + 1, cal2.get(cal2.DATE), 0, 0).
                withChronology(IslamicChronology.getInstance());
        String hijri_year = Integer.toString(dt.getYear());
        String hijri_month = Integer.toString(dt.getMonthOfYear());

        String hijri_day = Integer.toString(dt.getDayOfMonth());
        String date = all_hijri_months.get(Integer.parseInt(hijri_month));

        greg_month.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.biennale_medium));
        islam_month.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.biennale_medium));

        adapter = ArrayAdapter.createFromResource(requireContext(), R.array.months,
                R.layout.color_spinner_layput);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.months));
        List<String> list2 = Arrays.asList(getResources().getStringArray(R.array.year));

        // Shows the strings of R.array.months. Each is later passed to Integer.parseInt, so the
        // array must hold plain month numbers 1 to 12 in order. showPreviousMonth and
        // showNextMonth also rely on that order when they treat position 0 and the last position
        // as the ends of the year.
        monthSpinner.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cast the list view each item as text view
                TextView view = (TextView) super.getView(position, convertView, parent);

                view.setTextColor(getResources().getColor(R.color.dark_brown));
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subMed_txt));
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Cast the drop down items (popup items) as text view
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                // Drop-down rows of the month list are black, while those of the year list use
                // dark brown.
                tv.setTextColor(Color.BLACK);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subMed_txt));
                return tv;


            }


        });

        previousArrow.setOnClickListener((v -> {
            showPreviousMonth();
        }));
        nextArrow.setOnClickListener((v -> {
            showNextMonth();
        }));
        btnEvents.setOnClickListener((v -> {
            upcomingEvents();
        }));
        // SRC_ATOP tints the spinner's background drawable, including its arrow, with dark brown
        // while keeping its shape.
        monthSpinner.getBackground()
                .setColorFilter(getResources().getColor(R.color.dark_brown), PorterDuff.Mode.SRC_ATOP);

        adapter2 = ArrayAdapter.createFromResource(requireContext(), R.array.year,
                R.layout.color_spinner_layput);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        // Year items are parsed with Integer.parseInt too, and their order decides what stepping
        // past December or before January reaches: the neighbouring position, not a computed year.
        yearSpinner.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1, list2) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cast the list view each item as text view

                TextView view = (TextView) super.getView(position, convertView, parent);


                view.setTextColor(getResources().getColor(R.color.dark_brown));
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subMed_txt));

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Cast the drop down items (popup items) as text view
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextColor(getResources().getColor(R.color.dark_brown));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subMed_txt));


                return tv;
            }

        });
        yearSpinner.getBackground()
                .setColorFilter(getResources().getColor(R.color.dark_brown), PorterDuff.Mode.SRC_ATOP);

        // Today's date, used to preselect both spinners and to seed the reminder fields.
        Calendar cal1 = Calendar.getInstance();


        int year = cal1.get(Calendar.YEAR);
        int month = cal1.get(Calendar.MONTH) + 1;
        int day = cal1.get(Calendar.DAY_OF_MONTH);
        String month2 = Integer.toString(month);
        String year2 = Integer.toString(year);

        // Items are matched by exact string, so month 3 matches only "3". If no item matches, the
        // spinner keeps its default position 0.
        for (int i = 0; i < monthSpinner.getCount(); i++) {

            if (monthSpinner.getItemAtPosition(i).equals(month2)) {
                monthSpinner.setSelection(i);
                break;
            }
        }
        for (int j = 0; j < yearSpinner.getCount(); j++) {

            if (yearSpinner.getItemAtPosition(j).equals(year2)) {
                yearSpinner.setSelection(j);
                break;
            }
        }


islam_month.setOnTouchListener(new OnSwipeTouchListener(requireContext()){
    // Swiping right behaves like showPreviousMonth, and swiping left like showNextMonth.
    public void onSwipeRight() {
        int position = monthSpinner.getSelectedItemPosition();
        int position2 = yearSpinner.getSelectedItemPosition();
        if (position != 0) {
            position--;
        } else {
            if (position == 0) {
                if (position2 > 0) {
                    position2--;
                    yearSpinner.setSelection(position2);
                    position = 11;
                }
            }
        }
        monthSpinner.setSelection(position);

        m_gridview.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
        islam_month.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
        previousArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
        nextArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
        return;
    }

    public void onSwipeLeft() {
        int position = monthSpinner.getSelectedItemPosition();
        int position2 = yearSpinner.getSelectedItemPosition();
        int itemCount = monthSpinner.getAdapter().getCount()-1;
        int itemCount2 = yearSpinner.getAdapter().getCount()-1;
        if (position != itemCount) {
            position++;

        } else {
            if (position == itemCount) {
                if (position2 < itemCount2) {
                    position2++;
                    yearSpinner.setSelection(position2);
                    position = 0;

                }
            }
        }
        monthSpinner.setSelection(position);
        m_gridview.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_in));
        islam_month.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_in));
        previousArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_in));
        nextArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_in));

        return;
    }
});

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Either spinner's change rebuilds the view from the current selection of both
                // spinners. The two spinner listeners must therefore compute the same result.
                Object yearItem = yearSpinner.getSelectedItem();
                String yearText = yearItem.toString();
                String monthText = monthSpinner.getSelectedItem().toString();

                int month1 = Integer.parseInt(monthText) ;
                int year1 = Integer.parseInt(yearText);
                // Month names come from DateFormatSymbols for the default locale, indexed 0 to 11,
                // hence month1 - 1.
                String[] month = new DateFormatSymbols().getMonths();
                String monthName = month[month1-1];
                String gregyr = Integer.toString(year1);
                greg_month.setText(monthName + " " + gregyr);


                // The first day of the selected month in Hijri fields. It supplies the starting
                // Hijri month and year.
                DateTime dt = new DateTime(year1, month1, 1, 0, 0).withChronology(IslamicChronology.getInstance());


                String hijri_year1 = Integer.toString(dt.getYear());
                String hijri_month1 = Integer.toString(dt.getMonthOfYear());

                // getActualMaximum gives the length of this particular month, for example 29 for
                // February in a leap year, so dt2 is the month's last day and hijri_year2 is the
                // Hijri year in force then.
                int dayinmonth1 = new GregorianCalendar(year1, month1 - 1, 1)
                        .getActualMaximum(Calendar.DATE);
                DateTime dt2 = new DateTime(year1, month1, dayinmonth1, 0, 0).withChronology(IslamicChronology.getInstance());
                String hijri_year2 = Integer.toString(dt2.getYear());

                String date = all_hijri_months.get(Integer.parseInt(hijri_month1));
                String[] hijriCells = hijrah(month1, year1);

                List<String> hijriDays = new ArrayList<String>(Arrays.asList(hijriCells));
                // Removing the blank header and padding cells leaves one Hijri day number per
                // Gregorian day, in order.
                hijriDays.removeAll(Arrays.asList(""));
                // A second "1" means a new hijri month starts within this gregorian month
                int newMonthStarts = 0;
                // Starting at index 1 skips the month's first day, so a month that itself begins
                // on Hijri day 1 counts only later restarts. Example: if days 1 to 12 read 18 to
                // 29 and day 13 reads 1, the count becomes 1.
                for(int i = 1;i < hijriDays.size(); i++){
                    if(hijriDays.get(i).equals("1")){
                        newMonthStarts+=1;
                    }
                }
                // The following Hijri month. Month 12 gives 13, which wraps to 1, so Zul Hijjah is
                // followed by Muharram.
                int month_selected = dt.getMonthOfYear()+1;
                int  mon = (month_selected<=12)? month_selected:1;
                String mon2 = Integer.toString(mon);
                String date2 = all_hijri_months.get(Integer.parseInt(mon2));

              // With a restart, the header reads start month and start year, a dash, then the next
              // month and end year. The two years differ only when the span crosses from Zul
              // Hijjah into Muharram. Otherwise it shows the single month with the end year.
              if(newMonthStarts>0){
                  islam_month.setText(date + " " + hijri_year1 +" - "+date2+" " + hijri_year2);
              }
              else {
                  islam_month.setText(date + " " + hijri_year2);
              }

                // Both arrays have the same length and layout, so GridAdapter can pair Gregorian
                // and Hijri text by position.
                GridAdapter grid_adapter = new GridAdapter(requireContext(), gregorian_date(month1, year1), hijrah(month1, year1), requireActivity());
                m_gridview.setAdapter(grid_adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Mirrors the month listener. Both take the month from monthSpinner and the year from yearSpinner.
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                Object monthItem = monthSpinner.getSelectedItem();
                String monthText = monthItem.toString();

                String yearText = yearSpinner.getSelectedItem().toString();
                int month1 = Integer.parseInt(monthText);
                int year1 = Integer.parseInt(yearText);
                String[] month = new DateFormatSymbols().getMonths();
                String monthName = month[month1 - 1];
                String gregyr = Integer.toString(year1);

                greg_month.setText(monthName + " " + gregyr);

                DateTime dt = new DateTime(year1, month1, 1, 0, 0).withChronology(IslamicChronology.getInstance());

                String hijri_year1 = Integer.toString(dt.getYear());
                String hijri_month1 = Integer.toString(dt.getMonthOfYear());

                int dayinmonth1 = new GregorianCalendar(year1, month1 - 1, 1)
                        .getActualMaximum(Calendar.DATE);
                DateTime dt2 = new DateTime(year1, month1,dayinmonth1 , 0, 0).withChronology(IslamicChronology.getInstance());
                String hijri_year2 = Integer.toString(dt2.getYear());
                String date = all_hijri_months.get(Integer.parseInt(hijri_month1));
                String[] hijriCells = hijrah(month1, year1);

                List<String> hijriDays = new ArrayList<String>(Arrays.asList(hijriCells));
                hijriDays.removeAll(Arrays.asList(""));
                // A second "1" means a new hijri month starts within this gregorian month
                int newMonthStarts = 0;
                for(int i = 1;i < hijriDays.size(); i++){
                    if(hijriDays.get(i).equals("1")){
                        newMonthStarts+=1;
                    }
                }

                int month_selected = dt.getMonthOfYear()+1;
                int mon = (month_selected<=12)? month_selected:1;

                String mon2 = Integer.toString(mon);

                String date2 = all_hijri_months.get(Integer.parseInt(mon2));

                if(newMonthStarts>0){
                    islam_month.setText(date + " " + hijri_year1 +" - "+date2+" " + hijri_year2);
                }
                else {
                    islam_month.setText(date + " " + hijri_year2);
                }

                GridAdapter grid_adapter = new GridAdapter(requireContext(), gregorian_date(month1, year1), hijrah(month1, year1), requireActivity());
                m_gridview.setAdapter(grid_adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // DatePickerDialog reports months from 0, so the header uses monthOfYear directly with
        // getMonthForInt while the spinner lookup adds 1. The spinner listeners then redraw the
        // grid and rewrite both headers.
        DatePickerDialog.OnDateSetListener dpd = (picker, year1, monthOfYear, dayOfMonth) -> {
            greg_month.setText(getMonthForInt(monthOfYear) + " " + year1);
            monthSpinner.setSelection(getIndex(monthSpinner, Integer.toString(monthOfYear + 1)));
            yearSpinner.setSelection(getIndex(yearSpinner, Integer.toString(year1)));
        };
        Calendar calendar = Calendar.getInstance();
        int year3 = calendar.get(Calendar.YEAR);
        int month3 = calendar.get(Calendar.MONTH);
        int day3 = calendar.get(Calendar.DAY_OF_MONTH);


      // Created once here, starting on today, so every tap on the Gregorian header shows this same
      // dialog instance.
      datePickerDialog = new DatePickerDialog(requireContext(),dpd,year3,month3,day3) ;
        greg_month.setOnClickListener((v -> {
            datePickerDialog.show();
             }));
        // The month is stored both as its name, through the zero-based getMonthForInt, and as its
        // number 1 to 12.
        reminder_gregday = Integer.toString(day);
        reminder_gregmonth = getMonthForInt(month - 1);
        reminder_gregmonth2 = month;
        reminder_gregyr = Integer.toString(year);



        m_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // Scans the grid's cells for one whose day text is white, the highlight colour
                    // set below. The first such cell gets back the plain background and dark brown
                    // text before the new cell is marked.
                    for (int i = 0; i < adapterView.getCount(); i++) {
                        View v1 = adapterView.getChildAt(i);
                        TextView cell = (TextView) (v1.findViewById(R.id.txtviw1));
                        int colorCode = cell.getCurrentTextColor();

                        if (colorCode == getResources().getColor(R.color.white)) {
                            cell.setBackgroundResource(R.drawable.whitebackground);
                            cell.setTextColor(getResources().getColorStateList(R.color.dark_brown));
                            break;
                        }

                    }
                } catch (Exception e) {
                    // Any exception in the scan, for instance from a position with no attached
                    // child view, is shown as a toast, and the new highlight is still applied.
                    Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show();
                }
                View view1 = view.findViewById(R.id.txtviw1);

                // Header labels and blank padding cells fail isNumeric, so only day cells get the
                // highlight. The reminder fields below are written for any tapped cell.
                if (isNumeric(((TextView) view1).getText().toString())) {
                    ((TextView) view1).setBackgroundResource(R.drawable.ic_current_day);
                    ((TextView) view1).setTextColor(getResources().getColorStateList(R.color.white));

                }
                reminder_gregday = ((TextView) view1).getText().toString();
                // Month and year come from the spinners, not from the cell, so they describe the
                // month on display.
                reminder_gregmonth = getMonthForInt(Integer.parseInt(monthSpinner.getSelectedItem().toString()) - 1);
                reminder_gregmonth2 = Integer.parseInt(monthSpinner.getSelectedItem().toString());
                reminder_gregyr = yearSpinner.getSelectedItem().toString();



            }


        });

      Calendar calBegin = Calendar.getInstance();
        Calendar calEnd= Calendar.getInstance();


        calBegin.set(Calendar.YEAR, 2019);
        calBegin.set(Calendar.MONTH, 11);
        calBegin.set(Calendar.DAY_OF_MONTH, 20);
        calBegin.set(Calendar.HOUR_OF_DAY, 10);

        calBegin.set(Calendar.MINUTE, 2 * 1);
        calBegin.set(Calendar.SECOND, 0);
        calEnd.set(Calendar.YEAR, 2019);
        calEnd.set(Calendar.MONTH, 11);
        calEnd.set(Calendar.DAY_OF_MONTH, 40);
        calEnd.set(Calendar.HOUR_OF_DAY, 10);

        calEnd.set(Calendar.MINUTE, 2 * 1);
        calEnd.set(Calendar.SECOND, 0);



    }

    public void refreshCalendar(){
        // Runs one second later on the looper of the calling thread and selects today's month and
        // year. The spinner listeners then do the redraw.
        new Handler().postDelayed(() -> {


            Calendar calendar = Calendar.getInstance();
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentYear = calendar.get(Calendar.YEAR);
            monthSpinner.setSelection(getIndex(monthSpinner, Integer.toString(currentMonth+1)));
            yearSpinner.setSelection(getIndex(yearSpinner, Integer.toString(currentYear)));

        }, 1000);

    }

    public void upcomingEvents(){

        // The selected year is parsed to an int and passed under events_yr.EXTRA_YEAR.
        Intent intent = new Intent(requireActivity(), events_yr.class);
        intent.putExtra(events_yr.EXTRA_YEAR, Integer.parseInt(yearSpinner.getSelectedItem().toString()));
        startActivity(intent);
    }

    /**
     * Accepts anything Double.parseDouble accepts, such as "12" or "1.5". An empty string or "Mo"
     * throws and gives false.
     */
    public static boolean isNumeric(String str)
    {
        if (str == null) {
            return false;
        }
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Expects a zero-based month: 0 gives the default locale's January, 11 gives December, and
     * anything outside 0 to 11 returns "invalid".
     */
    private String getMonthForInt(int num) {
        String month = "invalid";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (num >= 0 && num <= 11) {
            month = months[num];
        }
        return month;
    }

    /**
     * Returns the position of the first item whose text equals myString ignoring case, or -1 when
     * none does.
     */
    private int getIndex(Spinner spinner, String myString){

        for (int i=0;i<spinner.getCount();i++){
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
                return i;
            }
        }

        return -1;
    }

    public String[] gregorian_date(int select_month, int select_year) {

        GregorianCalendar cal = new GregorianCalendar(select_year, select_month - 1, 1);
        Date d = new Date(cal.getTime().getTime());
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTime(d);

        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Subtracting 1 and mapping Sunday's 0 to 7
        // gives a Monday-based 1 to 7 that matches the Monday-first header.
        int curr_month_day = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            if (curr_month_day <= 0) {
                curr_month_day = 7;
            }
                        // The array has room to spare. Cells after the last day stay null and are
                        // dropped below, so the result has 7 + (curr_month_day - 1) +
                        // days-in-month cells.
                        String[] target = new String[d1.length + (curr_month_day)];

        target[0] = "Mo";

        target[1] = "Tu";

        target[2] = "We";

        target[3] = "Th";

        target[4] = "Fr";

        target[5] = "Sa";

        target[6] = "Su";
            // Blank cells before the first weekday of the month
            for (int i = 7; i < curr_month_day + 7 - 1; i++) {
                target[i] = "";
            }
            int l = 0;

            int dayinmonth = cal.getActualMaximum(Calendar.DATE);

            // l counts days from 1, and d1[6 + l] is the text of day l. The loop stops once it
            // writes the month's last day, for example after 30 cells for a 30-day month.
            for (int k = curr_month_day + 7 - 1; k < target.length; k++) {
                l++;
                target[k] = d1[(7 - 1) + l];
                if (Integer.parseInt(target[k]) == dayinmonth) {
                    break;
                }

            }

        List<String> targetList = new ArrayList<>();
        // Dropping nulls trims the unused tail, so the returned array ends with the last day.
        for (String astring : target) {
            if (astring != null) {
                targetList.add(astring);
            }
        }
        String[] result = targetList.toArray(new String[targetList.size()]);
        System.out.println("target for gregorian is: " + Arrays.toString(result));
        System.out.println("target size for gregorian is: " + result.length);
            return result;
        }

    /**
     * Uses the same padding as gregorian_date, so each Hijri number lands at the index of its
     * Gregorian day. The header cells here are blank.
     */
    public String[] hijrah(int select_month, int select_year) {
        GregorianCalendar cal = new GregorianCalendar(select_year, select_month - 1, 1);
        Date d = new Date(cal.getTime().getTime());
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTime(d);
        int curr_month_day = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            if (curr_month_day <= 0) {
                curr_month_day = 7;
            }

                        String[] target2 = new String[d2.length + (curr_month_day)];

        target2[0] = "";

        target2[1] = "";

        target2[2] = "";

        target2[3] = "";

        target2[4] = "";

        target2[5] = "";

        target2[6] = "";
            // Blank cells before the first weekday of the month
            for (int i = 7; i < curr_month_day + 7 - 1; i++) {
                target2[i] = "";
            }

            int l = 0;

            int dayinmonth = cal.getActualMaximum(Calendar.DATE);
            for (int k = curr_month_day + 7 - 1; k < target2.length; k++) {
                // Converts Gregorian day l + 1 of the selected month to the Islamic chronology and
                // keeps only its day of month. A cell therefore reads 1 wherever a new Hijri month
                // begins.
                DateTime dt = new DateTime(select_year, select_month, l + 1, 0, 0).
                        withChronology(IslamicChronology.getInstance());

                l++;
                target2[k] = Integer.toString(dt.getDayOfMonth());

                // Stops after the Gregorian month's last day, so the count of filled cells matches
                // gregorian_date.
                if (l == dayinmonth) {

                    break;
                }
            }

        List<String> targetList = new ArrayList<>();
        for (String astring : target2) {
            if (astring != null) {
                targetList.add(astring);
            }
        }
        String[] result = targetList.toArray(new String[targetList.size()]);
        System.out.println("target for hijrah is: " + Arrays.toString(result));
            System.out.println("target size for hijrah is: " + result.length);
            return result;
        }

    /**
     * Steps the month spinner back one position. From the first month it moves the year spinner
     * back and selects position 11, the last month. On the first year's first month the selection
     * stays, and only the animation runs.
     */
    public void showPreviousMonth() {
        int position = monthSpinner.getSelectedItemPosition();
        int position2 = yearSpinner.getSelectedItemPosition();

        if (position != 0) {
            position--;


        } else {
            if (position == 0) {

                if (position2 > 0) {
                    position2--;
                    yearSpinner.setSelection(position2);
                    position = 11;

                }
            }
        }
        // Each spinner listener reads both spinners, so whichever fires last draws the grid for
        // the combined new month and year.
        monthSpinner.setSelection(position);

        m_gridview.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
        islam_month.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
        previousArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
        nextArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in));
    }

    /**
     * Forward counterpart of showPreviousMonth. Past the last month position it advances the year
     * and returns to position 0. On the last year's last month the selection stays.
     */
    public void showNextMonth() {

        int position = monthSpinner.getSelectedItemPosition();
        int position2 = yearSpinner.getSelectedItemPosition();
        int itemCount = monthSpinner.getAdapter().getCount()-1;
        int itemCount2 = yearSpinner.getAdapter().getCount()-1;
        if (position != itemCount) {
            position++;

        } else {
            if (position == itemCount) {
                if (position2 < itemCount2) {
                    position2++;
                    yearSpinner.setSelection(position2);
                    position = 0;

                }
            }
        }
        monthSpinner.setSelection(position);
        m_gridview.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
        islam_month.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_in));
        previousArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_in));
        nextArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right_in));
    }

    public void writesettingPermission(){
        boolean canWrite = false;
        // Below API 23 canWrite stays false, so the branch always runs there.
        if (Build.VERSION.SDK_INT >=23){
            canWrite = Settings.System.canWrite(getContext());
        }
        if(!canWrite){
            // When the system setting can't be written, the host activity is finished before the
            // settings screen for this package is started with request code 200.
            getActivity().finish();
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:"+getActivity().getPackageName())), 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the calendar request from onViewCreated. Both results must be granted,
        // READ_CALENDAR at index 0 and WRITE_CALENDAR at index 1. Otherwise the activity finishes
        // and System.exit ends the process.
        switch (requestCode){
            case 1:
                if(grantResults.length>0 && grantResults[0] ==PackageManager.PERMISSION_GRANTED&&
                        grantResults[1] ==PackageManager.PERMISSION_GRANTED

                        ){

                }
                else {
                    getActivity().finish();
                    System.exit(0);
                }
                break;
        }
    }

    /**
     * Ordinal text for a day. 11, 12 and 13 take "th", and the rest follow their last digit, so 1
     * gives "1st", 22 gives "22nd", 23 gives "23rd" and 24 gives "24th". Values outside 1 to 31
     * make Preconditions.checkArgument throw IllegalArgumentException.
     */
    String getDayOfMonthSuffix(int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return n + "th";
        }
        switch (n % 10) {
            case 1:
                return n + "st";
            case 2:
                return n + "nd";
            case 3:
                return n + "rd";
            default:
                return n + "th";
        }
    }

    /**
     * Forwards unchanged to Fragment. writesettingPermission starts the settings screen through
     * it.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
