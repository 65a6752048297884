/*
 * Converts weekdays between Calendar day constants, the 1-based Monday-first WeekDay enum,
 * two-letter codes such as "Mo", and locale-dependent full or short names from DateFormatSymbols.
 * Day arithmetic in nextWeekDay and previousWeekDay works on the enum values 1..7 and converts
 * back through toWeekDay(int), which indexes WeekDay.values(). Locale name lists are reordered by
 * startWithMonday, so list index i corresponds to enum value i + 1, which is what
 * translationToWeekDay relies on.
 */
package com.bosch.tt.icomdata.block;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WeekDayUtils {

    public enum WeekDay {
        /**
         * Declaration order must stay MO..SU with WEEK_DAY_UNKNOWN last, because toWeekDay(int)
         * maps value v to values()[v - 1].
         */
        MO(1), TU(2), WE(3), TH(4), FR(5), SA(6), SU(7), WEEK_DAY_UNKNOWN(-1);

        public final int value;

        WeekDay(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Calendar numbers SUNDAY as 1, so the mapping is spelled out case by case instead of
     * computed; a value outside the seven constants leaves the result null.
     */
    public static WeekDay calendarToWeekDay(Calendar calendar) {
        WeekDay day = null;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                day = WeekDay.MO;
                break;
            case Calendar.TUESDAY:
                day = WeekDay.TU;
                break;
            case Calendar.WEDNESDAY:
                day = WeekDay.WE;
                break;
            case Calendar.THURSDAY:
                day = WeekDay.TH;
                break;
            case Calendar.FRIDAY:
                day = WeekDay.FR;
                break;
            case Calendar.SATURDAY:
                day = WeekDay.SA;
                break;
            case Calendar.SUNDAY:
                day = WeekDay.SU;
                break;
        }
        return day;
    }

    public static WeekDay getTodayWeekDay() {
        return calendarToWeekDay(Calendar.getInstance());
    }

    public static List<String> getTranslatedShortWeekDays() {
        return startWithMonday(new DateFormatSymbols().getShortWeekdays());
    }

    public static List<String> getTranslatedWeekDays() {
        return startWithMonday(new DateFormatSymbols().getWeekdays());
    }

    public static WeekDay nextWeekDay(WeekDay day, int nb) {

        // Normalize a negative offset in order to move only forward.
        if (nb < 0) {
            // A negative offset becomes the equivalent forward step: nb = -3 gives -3 % 7 = -3,
            // then 7 - 3 = 4, and moving forward 4 days equals moving back 3; nb = -7 gives 7, a
            // full week.
            nb = 7 - (nb % 7) * -1;
        }
        int nextDay = day.getValue() + nb;
        // Rollover to first week day when the last day is passed.
        if (nextDay > 7) {
            // There is only one wrap, e.g. SU(7) + 1 = 8 becomes 1 = MO; sums above 14 stay out of
            // range, and toWeekDay then returns WEEK_DAY_UNKNOWN.
            nextDay -= 7;
        }
        return WeekDayUtils.toWeekDay(nextDay);
    }

    public static WeekDay previousWeekDay(WeekDay day, int nb) {

        // Normalize a negative offset in order to move only backward.
        if (nb < 0) {
            // Uses the same normalization as nextWeekDay, so nb = -3 becomes 4 and stepping back 4
            // days lands on the day 3 days ahead.
            nb = 7 - (nb % 7) * -1;
        }
        int prevDay = day.getValue() - nb;
        // Rollover to the last week day when the first day is passed.
        if (prevDay < 1) {
            // For example MO(1) - 1 = 0 becomes 7 = SU; a single wrap covers differences down to
            // -6.
            prevDay += 7;
        }
        return toWeekDay(prevDay);
    }

    /**
     * DateFormatSymbols arrays are indexed by Calendar constants, with slot 0 unused, SUNDAY at 1
     * and SATURDAY at 7, so subList(2, 8) yields Monday..Saturday and Sunday from slot 1 is
     * appended. The add goes through the sublist view of a fresh ArrayList, so the result has 7
     * entries and the input array is untouched.
     */
    public static List<String> startWithMonday(String[] shortWeekDays) {
        // Sub-list from Monday to Saturday.
        List<String> shortWeekDaysList = new ArrayList<>(Arrays.asList(shortWeekDays)).subList(2, 8);
        // We have to move the "Sunday" to the end of the list.
        shortWeekDaysList.add(shortWeekDays[1]);
        return shortWeekDaysList;
    }

    /**
     * Returns the codes that toWeekDay(String) accepts; WEEK_DAY_UNKNOWN matches no case and gives
     * null.
     */
    public static String toName(WeekDay day) {
        String weekDayName = null;
        switch (day) {
            case MO:
                weekDayName = "Mo";
                break;
            case TU:
                weekDayName = "Tu";
                break;
            case WE:
                weekDayName = "We";
                break;
            case TH:
                weekDayName = "Th";
                break;
            case FR:
                weekDayName = "Fr";
                break;
            case SA:
                weekDayName = "Sa";
                break;
            case SU:
                weekDayName = "Su";
                break;
        }
        return weekDayName;
    }

    /**
     * Any value outside 1..7, including 0 and negatives, yields WEEK_DAY_UNKNOWN instead of
     * throwing.
     */
    public static WeekDay toWeekDay(int wday) {
        WeekDay weekDay = WeekDay.WEEK_DAY_UNKNOWN;
        if (wday >= 1 && wday <= 7) {
            weekDay = WeekDay.values()[wday - 1];
        }

        return weekDay;
    }

    /**
     * Matching is exact and case-sensitive, so "mo" gives WEEK_DAY_UNKNOWN; a null argument throws
     * NullPointerException from the String switch.
     */
    public static WeekDay toWeekDay(String weekDay) {
        WeekDay day;
        switch (weekDay) {
            case "Mo":
                day = WeekDay.MO;
                break;
            case "Tu":
                day = WeekDay.TU;
                break;
            case "We":
                day = WeekDay.WE;
                break;
            case "Th":
                day = WeekDay.TH;
                break;
            case "Fr":
                day = WeekDay.FR;
                break;
            case "Sa":
                day = WeekDay.SA;
                break;
            case "Su":
                day = WeekDay.SU;
                break;
            default:
                day = WeekDay.WEEK_DAY_UNKNOWN;
        }
        return day;
    }

    /**
     * Compares against full day names in the default locale; index 0 (Monday) gives toWeekDay(1) =
     * MO, and an unmatched name also falls back to MO, not to WEEK_DAY_UNKNOWN.
     */
    public static WeekDay translationToWeekDay(String dayName) {
        // The list starts with Monday.
        int index = getTranslatedWeekDays().indexOf(dayName);
        WeekDay day;
        if (index != -1) {
            day = toWeekDay(index + 1);
        } else {
            day = WeekDay.MO;
        }
        return day;
    }

    public static List<String> values() {
        // Each call builds a new mutable list in Monday-first order, so callers may modify it
        // without affecting other callers.
        return new ArrayList<String>() {
            {
                add("Mo");
                add("Tu");
                add("We");
                add("Th");
                add("Fr");
                add("Sa");
                add("Su");
            }
        };
    }

    public static List<WeekDay> weekDays() {
        return new ArrayList<WeekDay>() {
            {
                add(WeekDay.MO);
                add(WeekDay.TU);
                add(WeekDay.WE);
                add(WeekDay.TH);
                add(WeekDay.FR);
                add(WeekDay.SA);
                add(WeekDay.SU);
            }
        };
    }

    /**
     * Shifts the current time by the given offset before reading the day, e.g. 86400000 ms gives
     * tomorrow's weekday and a negative offset looks back.
     */
    public static WeekDay getTodayWeekDay(long millis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + millis);
        return WeekDayUtils.calendarToWeekDay(calendar);
    }

}
