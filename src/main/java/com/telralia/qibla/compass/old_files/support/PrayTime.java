/*
 * Turns a date and a place into seven formatted daily times for the legacy alarm receiver, with
 * the adhan library doing the astronomy. The setters and tune only store settings; getPrayerTimes
 * builds fresh library parameters from them on every call, so a change takes effect on the next
 * call. The result lines up index for index with getTimeNames and with the offsets array.
 */
package com.telralia.qibla.compass.old_files.support;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * The legacy prayer-time calculator of the old alarm receiver (PrayAlarm), computed with the adhan
 * library. Seven times: Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha.
 * Methods: 0 Jafari, 1 Karachi, 2 ISNA, 3 MWL, 4 Makkah, 5 Egypt, 6 custom, 7 Tehran. Asr: 0
 * Shafii, 1 Hanafi. High latitudes: 0 none, 1 midnight, 2 one seventh, 3 angle based.
 */
public class PrayTime {
    /**
     * Public instance constants rather than static ones; only Time12 changes the output pattern.
     */
    public final int Time24 = 0;
    public final int Time12 = 1;

    private int timeFormat = Time24;
    private int calcMethod = 3;
    private int asrJuristic = 0;
    private int adjustHighLats = 3;
    /**
     * One offset in minutes per time, all zero until tune is called.
     */
    private int[] offsets = new int[7];

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setCalcMethod(int calcMethod) {
        this.calcMethod = calcMethod;
    }

    public void setAsrJuristic(int asrJuristic) {
        this.asrJuristic = asrJuristic;
    }

    public void setAdjustHighLats(int adjustHighLats) {
        this.adjustHighLats = adjustHighLats;
    }

    /**
     * Minutes added to each of the seven times.
     */
    public void tune(int[] offsets) {
        // copyOf cuts a longer array and pads a shorter one with zeros, so index i always exists
        // below: {2, 0, 1} shifts Fajr by 2 and Dhuhr by 1 minute and leaves the rest unchanged.
        this.offsets = Arrays.copyOf(offsets, 7);
    }

    public ArrayList<String> getTimeNames() {
        return new ArrayList<>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"));
    }

    /**
     * The seven times of the day of date at the place, shown in the time zone timezone (hours from
     * UTC).
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timezone) {
        PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude),
                DateComponents.from(date.getTime()), parameters());
        // Sunset and Maghrib both take the library's maghrib instant, so those two entries can
        // differ only through their own offsets.
        Date[] all = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.maghrib, times.isha};
        SimpleDateFormat format = new SimpleDateFormat(timeFormat == Time12 ? "hh:mm a" : "HH:mm", Locale.US);
        // A fixed offset with no daylight rule: 5.5 hours becomes 19,800,000 ms, so a 00:10 UTC
        // time prints as 05:40.
        format.setTimeZone(new SimpleTimeZone((int) Math.round(timezone * 3600000), "prayer"));
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < all.length; i++) {
            // The minutes are multiplied as a long; a negative offset moves the time earlier.
            result.add(format.format(new Date(all[i].getTime() + offsets[i] * 60000L)));
        }
        return result;
    }

    private CalculationParameters parameters() {
        CalculationParameters parameters;
        // Codes 3, 6 and any unlisted value fall to the Muslim World League parameters; codes 0
        // and 7 start from OTHER and set only the two twilight angles.
        switch (calcMethod) {
            case 1: parameters = CalculationMethod.KARACHI.getParameters(); break;
            case 2: parameters = CalculationMethod.NORTH_AMERICA.getParameters(); break;
            case 4: parameters = CalculationMethod.UMM_AL_QURA.getParameters(); break;
            case 5: parameters = CalculationMethod.EGYPTIAN.getParameters(); break;
            case 0:
                parameters = CalculationMethod.OTHER.getParameters();
                parameters.fajrAngle = 16;
                parameters.ishaAngle = 14;
                break;
            case 7:
                parameters = CalculationMethod.OTHER.getParameters();
                parameters.fajrAngle = 17.7;
                parameters.ishaAngle = 14;
                break;
            default: parameters = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        }
        // Any Asr value other than 1 counts as Shafi.
        parameters.madhab = asrJuristic == 1 ? Madhab.HANAFI : Madhab.SHAFI;
        // A value of 0 or any unlisted one leaves the rule the chosen method's parameters already
        // carry.
        if (adjustHighLats == 1) parameters.highLatitudeRule = HighLatitudeRule.MIDDLE_OF_THE_NIGHT;
        else if (adjustHighLats == 2) parameters.highLatitudeRule = HighLatitudeRule.SEVENTH_OF_THE_NIGHT;
        else if (adjustHighLats == 3) parameters.highLatitudeRule = HighLatitudeRule.TWILIGHT_ANGLE;
        return parameters;
    }
}
