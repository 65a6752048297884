/*
 * Converts between the gateway's ISO 8601 date-time strings and Calendar objects, and measures how
 * far the gateway clock is from the device clock. It also formats times, dates, durations and UTC
 * offsets for display. A gateway string is parsed to an instant with SimpleDateFormat. Its zone is
 * read from the offset text after the seconds, so the resulting Calendar shows gateway wall-clock
 * time. getMinutesOfToday accepts a clock offset, such as one from calculateGatewayTimeOffset, and
 * applies it to the device clock.
 */
package com.bosch.tt.pandroid.presentation.util;

import com.bosch.tt.icomdata.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PandTimeUtils extends TimeUtils {

    /**
     * Z reads an offset such as +0100 placed right after the 19 date and time characters.
     */
    public static final String ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static final String GATEWAY_TIME_ZONE = "GMT";

    /**
     * Length of "yyyy-MM-ddTHH:mm:ss"; the offset text starts here.
     */
    public static final int TIME_ZONE_INDEX_IN_ISO8601_FORMAT = 19;

    /**
     * A null string gives 0; an unparsable one also ends in 0, because the Calendar overload then
     * gets null.
     */
    public static long calculateGatewayTimeOffset(String gatewayDateTimeString) {

        long timeOffset = 0;

        if (gatewayDateTimeString != null) {
            Calendar gatewayCalendar = getCalendarFromGatewayDateTime(gatewayDateTimeString);
            timeOffset = calculateGatewayTimeOffset(gatewayCalendar);
        }

        return timeOffset;
    }

    public static long calculateGatewayTimeOffset(Calendar gatewayDateTime) {

        long timeOffset = 0;

        if (gatewayDateTime != null) {
            Calendar deviceCalendar = Calendar.getInstance();
            // Positive when the gateway clock is ahead, e.g. a gateway 60000 ms later than the
            // device gives 60000.
            timeOffset = gatewayDateTime.getTimeInMillis() - deviceCalendar.getTimeInMillis();
        }

        return timeOffset;
    }

    public static String displayTimeZone(TimeZone tz) {

        // Uses the raw offset, without daylight saving. toHours truncates toward zero: for -5:30,
        // hours is -5 and minutes is |(-330) - (-300)| = 30, giving "GMT-05:30".
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes =
                Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));

        if (hours >= 0) {
            return String.format("%s+%02d:%02d", GATEWAY_TIME_ZONE, hours, minutes, tz.getID());
        } else {
            return String.format("%s-%02d:%02d", GATEWAY_TIME_ZONE, Math.abs(hours), minutes, tz.getID());
        }
    }

    public static Calendar getCalendarFromGatewayDateTime(String gatewayDateTimeString) {

        Calendar gatewayCalendar = null;

        try {
            SimpleDateFormat iso8601DateFormater = new SimpleDateFormat(ISO8601_FORMAT);
            // The string carries its own offset, so the parsed Date is the same instant whatever
            // the device zone.
            Date gatewayDateTime = iso8601DateFormater.parse(gatewayDateTimeString);

            gatewayCalendar = Calendar.getInstance();
            gatewayCalendar.setTime(gatewayDateTime);

            // Setting the zone keeps the instant but makes field reads give gateway wall-clock
            // time.
            TimeZone gatewayTimeZone = getGatewayTimeZone(gatewayDateTimeString);
            gatewayCalendar.setTimeZone(gatewayTimeZone);

            Timber.d("Parsed date and time from gateway: %s", gatewayCalendar.toString());
            Timber.d("Parsed timezone: %s", gatewayCalendar.getTimeZone().getID());
        } catch (ParseException parseException) {
            // A bad string leaves the result null.
            Timber.w(parseException, "Oops! Exception parsing gateway date and time");
        }

        return gatewayCalendar;
    }

    public static String getDateStringFromCalendar(Calendar cal) {

        // Gives dd/MM/yyyy in the calendar's own zone; MONTH counts from 0, hence the +1, so March
        // prints "03".
        final String formated = String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)) + "/" + String.format(
                "%02d",
                cal.get(Calendar.MONTH) + 1) + "/" + String.format("%04d", cal.get(Calendar.YEAR));
        Timber.d("FORMATED DATE: %s", formated);

        return formated;
    }

    public static String getGatewayDateTime(Calendar gatewayDateTimeCalendar) {

        SimpleDateFormat iso8601DateFormater = new SimpleDateFormat(ISO8601_FORMAT);
        // Formats in the calendar's zone, so a GMT+01:00 calendar prints the offset "+0100".
        iso8601DateFormater.setTimeZone(gatewayDateTimeCalendar.getTimeZone());

        String gatewayDateTime = iso8601DateFormater.format(gatewayDateTimeCalendar.getTimeInMillis());

        Timber.d("GATEWAY DATE FORMAT: %s", gatewayDateTime);
        return gatewayDateTime;
    }

    public static TimeZone getGatewayTimeZone(String gatewayDateTimeString) {

        String gatewayTimeZoneId = GATEWAY_TIME_ZONE;

        try {
            SimpleDateFormat iso8601DateFormater = new SimpleDateFormat(ISO8601_FORMAT);
            // Parsing only validates the string here; the result is discarded.
            iso8601DateFormater.parse(gatewayDateTimeString);

            // Appending the offset text gives an id like "GMT+0100", which TimeZone accepts; an id
            // it cannot read yields GMT.
            gatewayTimeZoneId = GATEWAY_TIME_ZONE + gatewayDateTimeString.substring(TIME_ZONE_INDEX_IN_ISO8601_FORMAT);
        } catch (ParseException parseException) {
            Timber.w(parseException,
                   "Oops! Exception parsing gateway time zone. The time zone will be set to: %s",
                   GATEWAY_TIME_ZONE);
        }

        return TimeZone.getTimeZone(gatewayTimeZoneId);
    }

    public static String getHoursAndMinutesString(int intervalMinutes) {

        // Integer division splits the total, e.g. 135 minutes gives "02:15h".
        long hours = intervalMinutes / 60;
        long minutes = (intervalMinutes % 60);

        return String.format(
                "%s:%sh",
                String.format(Locale.getDefault(), "%02d", hours),
                String.format(Locale.getDefault(), "%02d", minutes));
    }

    /**
     * Linear scan returning the first key, in map iteration order, whose value equals the
     * argument, or null when none does.
     */
    public static Object getKeyFromValue(Map<?, ?> hm, Object value) {

        for (Object key : hm.keySet()) {
            if (hm.get(key).equals(value)) {
                return key;
            }
        }
        return null;
    }

    public static int getMinutesOfToday(long offset) {

        final Calendar now = Calendar.getInstance();

        // Shifts the device clock before reading fields, e.g. 14:00 plus 3600000 ms gives 15 * 60
        // = 900.
        now.setTimeInMillis(now.getTimeInMillis() + offset);

        final int minutesToday = (now.get(Calendar.HOUR_OF_DAY) * 60) + now.get(Calendar.MINUTE);

        return minutesToday;
    }

    public static String getTimeStringFromCalendar(Calendar cal) {

        // 24-hour HH:mm in the calendar's zone.
        final String formated = String.format("%02d", cal.get(Calendar.HOUR_OF_DAY)) + ":" + String.format(
                "%02d",
                cal.get(Calendar.MINUTE));

        Timber.d("FORMATED TIME: %s", formated);

        return formated;
    }

    public static Map<Integer, String> getTimeZoneMap() {

        Map<Integer, String> timeZonesList = new TreeMap<>();

        // The TreeMap keeps offsets in ascending order and only the first id seen for each offset;
        // the label depends on the offset alone, so any such id gives the same text.
        for (String id : TimeZone.getAvailableIDs()) {

            TimeZone timeZone = TimeZone.getTimeZone(id);

            if (!timeZonesList.containsKey(timeZone.getRawOffset())) {
                timeZonesList.put(timeZone.getRawOffset(), displayTimeZone(timeZone));
            }
        }

        return timeZonesList;
    }
}
