package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.block.SwitchPoint.SwitchPointKind;
import com.bosch.tt.icomdata.block.WeekDayUtils.WeekDay;

import java.util.List;

/**
 * Pre-checks for SwitchProgram edits; they report a status and change nothing.
 */
public class SwitchProgramValidator {

    public static enum InsertStatus {
        INSERT_OK, INSERT_NOK_MAX_POINTS_PER_WEEK, INSERT_NOK_MAX_POINTS_PER_DAY, INSERT_NOK;
    }

    public static final String INSERT_OK_STRING = "insert_ok";
    public static final String INSERT_NOK_MAX_POINTS_PER_WEEK_STRING = "insert_nok_max_points_per_week";
    public static final String INSERT_NOK_MAX_POINTS_PER_DAY_STRING = "insert_nok_max_points_per_day";
    public static final String INSERT_NOK_STRING = "insert_nok";

    /**
     * Tester to check if selected switch points can be copied on destinations days
     *
     * @param source
     *            source weekday from which should be copied
     * @param destinations
     *            WeekDays where switch point should be copied on
     * @param switchProgram
     *            switch program on which the copy will take place
     * @return STATUS as description
     *         <ul>
     *         <li>INSERT_OK: Operation valid</li>
     *         <li>INSERT_NOK_MAX_POINTS_PER_WEEK: It exceeds the maximun of
     *         points in the week</li>
     *         </ul>
     */
    public static InsertStatus canCopy(WeekDay source, List<WeekDay> destinations, SwitchProgram switchProgram) {

        InsertStatus status = InsertStatus.INSERT_OK;

        // Counts the week as it would be after the copy: each destination day gets the source
        // day's count, other days keep theirs. Only the weekly limit is checked.
        int sourceDayCount = switchProgram.filterSwitchPoints(source).size();

        int weekCount = 0;
        for (WeekDay d : WeekDayUtils.weekDays()) {

            if (destinations.contains(d)) {
                weekCount += sourceDayCount;
            } else {
                weekCount += switchProgram.filterSwitchPoints(d).size();
            }
        }

        if (weekCount > switchProgram.getMaxNbOfSwitchPointsPerWeek()) {
            status = InsertStatus.INSERT_NOK_MAX_POINTS_PER_WEEK;
        }

        return status;
    }

    /**
     * Tester to see if new switch point can be inserted.
     *
     * @param switchPoint
     *            the new switch point to be inserted
     * @param switchProgram
     *            the switch program on which the insertion will take place
     * @return STATUS as description
     *         <ul>
     *         <li>INSERT_OK: Operation valid</li>
     *         <li>INSERT_NOK_MAX_POINTS_PER_WEEK: It exceeds the maximun of
     *         points in the week</li>
     *         <li>INSERT_NOK_MAX_POINTS_PER_DAY: It exceeds the maximun of
     *         points in any day</li>
     *         <li>INSERT_NOK: Operation not valid</li>
     *         </ul>
     */
    public static InsertStatus canInsertSwitchPoint(SwitchPoint switchPoint, SwitchProgram switchProgram) {

        // An empty program passes every check, including kind and raster.
        InsertStatus status = InsertStatus.INSERT_OK;

        /* check max number of switch per-week points */

        List<SwitchPoint> switchPoints = switchProgram.getSwitchPoints();
        int weekDayPoints = switchPoints.size();

        if (weekDayPoints > 0) {

            // Counts as full when the size reaches the maximum, even if the insert would only
            // replace a setpoint at an existing time.
            if (isReachedMaxNbOfSwitchPoints(switchProgram.getMaxNbOfSwitchPointsPerWeek(), switchPoints)) {
                status = InsertStatus.INSERT_NOK_MAX_POINTS_PER_WEEK;
            } else {

                /* check max number of switch per-day points */

                List<SwitchPoint> dayPoints = switchProgram.filterSwitchPoints(switchPoint.getDayOfWeek());

                if (isReachedMaxNbOfSwitchPoints(switchProgram.getMaxNbOfSwitchPointsPerDay(), dayPoints)) {
                    status = InsertStatus.INSERT_NOK_MAX_POINTS_PER_DAY;
                } else {

                    /* check kind and that the minute lies on the time raster within the day */

                    boolean valid = false;

                    // The point's kind must match the program's, and its minute must lie in 0 to
                    // 1439 on the raster. Mixed or unknown programs never pass.
                    if (testKinds(switchPoint, switchProgram)) {
                        int minute = switchPoint.getTime();
                        int raster = switchProgram.getSwitchPointTimeRaster();
                        valid = minute >= SwitchPoint.FIRST_MINUTE_OF_DAY && minute < SwitchPoint.LAST_MINUTE_OF_DAY && minute % raster == 0;
                    }

                    if (!valid) {
                        status = InsertStatus.INSERT_NOK;
                    }
                }
            }
        }

        return status;
    }

    /**
     * Tester to check if Switch point exist in the switchProgram.
     *
     * @param switchPoint
     * @param switchProgram
     * @return true if to be removed switch point exist.
     */
    public static boolean canRemoveSwitchPoint(SwitchPoint switchPoint, SwitchProgram switchProgram) {

        return switchProgram.exactSwitchPoint(switchPoint.getDayOfWeek(), switchPoint.getTime()) != null;
    }

    /**
     * A maximum of 0 or less always counts as reached.
     */
    public static boolean isReachedMaxNbOfSwitchPoints(int maxNb, List<SwitchPoint> switchPoints) {
        return maxNb <= switchPoints.size();
    }

    /**
     * False for PROGRAM_MIXED and PROGRAM_UNKNOWN.
     */
    public static boolean testKinds(SwitchPoint switchPoint, SwitchProgram switchProgram) {

        boolean isSameKind = false;
        SwitchPointKind pKind = switchPoint.getKind();

        switch (switchProgram.getKind()) {
        case PROGRAM_STRING:
            isSameKind = pKind == SwitchPointKind.POINT_STRING;
            break;
        case PROGRAM_FLOAT:
            isSameKind = pKind == SwitchPointKind.POINT_FLOAT;
            break;
        }

        return isSameKind;
    }

    public static String toString(InsertStatus status) {

        String result;
        switch (status) {
        case INSERT_OK:
            result = INSERT_OK_STRING;
            break;
        case INSERT_NOK_MAX_POINTS_PER_WEEK:
            result = INSERT_NOK_MAX_POINTS_PER_WEEK_STRING;
            break;
        case INSERT_NOK_MAX_POINTS_PER_DAY:
            result = INSERT_NOK_MAX_POINTS_PER_DAY_STRING;
            break;
        case INSERT_NOK:
            result = INSERT_NOK_STRING;
            break;
        default:
            result = null;
        }

        return result;
    }

}
