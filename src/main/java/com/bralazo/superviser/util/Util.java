package com.bralazo.superviser.util;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The current date and time as the screens send and store them. Dates are "yyyy-MM-dd", like
 * Constants.DATE_START, so the local date column and the server compare them as text.
 */
public class Util {

    public static Util INSTANCE;

    public static Util getInstance(Context context) {
        if (INSTANCE == null)
            INSTANCE = new Util();
        return INSTANCE;
    }

    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public String getYearMonthDay() {
        return now("yyyy-MM-dd");
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public String getCurrentDate() {
        return now("yyyy-MM-dd");
    }

    public String getCurrentTime() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Zero-padded, so "order by time desc" sorts a day's visits by the clock.
     */
    public String getHourStamp() {
        return now("HH:mm:ss");
    }

    /**
     * Shown as the date line of the personnel screen.
     */
    public String getTimeStamp() {
        return now("yyyy-MM-dd HH:mm");
    }

    public long getCurrentSecond() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Epoch milliseconds: the visit key uniq, and the first row key of a visit.
     */
    public long getUniqMillis() {
        return System.currentTimeMillis();
    }
}
