package com.bosch.tt.icomdata.util;

import com.bosch.tt.icomdata.block.StringValue;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;

/**
 * Time utils.
 */
public class TimeUtils {

    public static final Logger logger = Logger.getLogger(TimeUtils.class.getName());
    public static final String GATEWAY_DAY_DATE_FORMAT = "yyyy-MM-dd";
    public static final String ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Gets date time with 01 January 2018.
     * @return SimpleDate Format
     */
    public static SimpleDateFormat dateTimeWithMonthName() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat;
    }

    /**
     * Gets the date from dateString.
     * @param dateString date string
     * @return date
     * @throws ParseException {@link ParseException}
     */
    public static Date getDateFromString(final String dateString) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(ISO8601_FORMAT);
        Date convertedDate = dateFormat.parse(dateString);
        return convertedDate;
    }

    /**
     * Gets the end date from StringValue String (eg: [("2019-02-12"/"2019-02-18")]).
     * @param timeString time String
     * @return convertedDate end date
     * @throws ParseException {@link ParseException}
     */
    public static Date getEndDate(final String timeString) throws ParseException {
        String[] timeArray = timeString.split("/");
        String endDateString = timeArray[1];
        SimpleDateFormat gatewayDateFormat = new SimpleDateFormat(GATEWAY_DAY_DATE_FORMAT);
        Date convertedDate = gatewayDateFormat.parse(endDateString);
        return convertedDate;
    }

    /**
     * Gets the end date from a given StringValue.
     * @param timeString time String
     * @return end date stirng value
     */
    public static String getEndDateFromStringValue(final StringValue timeString) {
        String endDate = "";
        try {
            String[] timeArray = timeString.getValue().split("/");
            endDate = timeArray[1];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // do nothing
        }
        return endDate;
    }

    /**
     * Gets the start date from StringValue String (eg: [("2019-02-12"/"2019-02-18")]).
     * @param timeString time String
     * @return convertedDate start date
     * @throws ParseException {@link ParseException}
     */
    public static Date getStartDate(final String timeString) throws ParseException {
        String[] timeArray = timeString.split("/");
        String startDateString = timeArray[0];
        SimpleDateFormat gatewayDateFormat = new SimpleDateFormat(GATEWAY_DAY_DATE_FORMAT);
        Date convertedDate = gatewayDateFormat.parse(startDateString);
        return convertedDate;
    }

    /**
     * Gets the start data from a given StringValue.
     * @param stringValue {@link StringValue}
     * @return start date stirng value
     */
    public static String getStartDateFromStringValue(final StringValue stringValue) {
        String startDate = "";
        try {
            String[] timeArray = stringValue.getValue().split("/");
            startDate = timeArray[0];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // do nothing
        }
        return startDate;
    }

    /**
     * Convert the Calendar to the format 01 January 2018.
     * @param calendar Calendar
     * @return Formated String
     */
    public static String getStringWithMonthName(final Calendar calendar) {
        final SimpleDateFormat dateFormat = dateTimeWithMonthName();
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Checks if the date is between start and end date.
     * @param startDate starting date
     * @param endDate  ending date
     * @param selectedDate currently selected date
     * @return true if selected date is between start and end date, else false
     */
    public static boolean isBetweenDates(final Calendar startDate, final Calendar endDate,
                                         final Calendar selectedDate) {
        return (selectedDate.after(startDate) && selectedDate.before(endDate))
                || isSameDay(selectedDate, startDate) || isSameDay(selectedDate, endDate);
    }

    /**
     * Checks if the date is on the same day.
     * @param calendar1 first date
     * @param calendar2 second date
     * @return true if date is on the same day, else false
     */
    public static boolean isSameDay(final Calendar calendar1, final Calendar calendar2) {
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR))
                && (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH))
                && (calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Checks if today is in between holiday date period.
     *
     * @param holidayTime between day value
     * @param serverTime found at the properties
     * @return true if the selected date is between start and end date, else false
     */
    public static boolean isTodayBetweenHolidayDate(final String holidayTime, final String serverTime) {

        Calendar currentDate = Calendar.getInstance();
        final SimpleDateFormat isoFormat = new SimpleDateFormat(ISO8601_FORMAT);
        try {
            currentDate.setTime(isoFormat.parse(serverTime));
        } catch (ParseException e) {
            e.getMessage();
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // the message is built but not logged
        new StringBuilder("CURRENT DATE: ").append(currentDate.toString()).toString(); //$NON-NLS-1$
        final SimpleDateFormat gatewayFormat = new SimpleDateFormat(GATEWAY_DAY_DATE_FORMAT,
                Locale.getDefault());
        boolean isBetween = false;
        try {
            String startDateString = holidayTime.split("/")[0];
            String endDateString = holidayTime.split("/")[1];
            startDate.setTime(gatewayFormat.parse(startDateString));
            endDate.setTime(gatewayFormat.parse(endDateString));
            isBetween = TimeUtils.isBetweenDates(startDate, endDate, currentDate);
        } catch (ParseException | ArrayIndexOutOfBoundsException e) {
            logger.warning(new StringBuilder("Error parsing dates in holiday mode status - ").append(e.getMessage()).toString()); //$NON-NLS-1$
        }
        return isBetween;
    }

    /**
     * Generates the start endDate string for the selected dates.
     * @param startDate the startDate
     * @param endDate the endDate
     * @return Start and EndDate String
     */
    public static String startEndDateString(final Calendar startDate, final Calendar endDate) {
        String timeString = ""; // NOPMD
        final SimpleDateFormat formatDate = new SimpleDateFormat(GATEWAY_DAY_DATE_FORMAT);
        timeString = String.format("%s/%s", formatDate.format(startDate.getTime()),
                formatDate.format(endDate.getTime()));
        return timeString;
    }

    /**
     * Converts the time to string format.
     * @param time time value in minutes
     * @return formatted time string
     */
    public static String timeToStringDate(final int time) {
        int minutes;
        int hours = time / 60;
        minutes = time % 60;
        if (hours > 23) {
            hours = hours % 24;
        }
        final DecimalFormat df = new DecimalFormat("00"); //$NON-NLS-1$
        return df.format(hours) + ":" + df.format(minutes); //$NON-NLS-1$
    }
}
