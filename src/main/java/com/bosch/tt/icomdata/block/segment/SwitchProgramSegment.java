package com.bosch.tt.icomdata.block.segment;

import com.bosch.tt.icomdata.block.SwitchPoint;
import com.bosch.tt.icomdata.block.SwitchProgram;
import com.bosch.tt.icomdata.block.SwitchProgram.SwitchProgramKind;
import com.bosch.tt.icomdata.block.WeekDayUtils.WeekDay;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a SwitchProgram and mostly delegates to it. Only insert(Segment), remove(Segment) and
 * segmentForTimePoint with an explicit list carry their own logic.
 */
public class SwitchProgramSegment {

    public SwitchProgram program;

    public SwitchProgramSegment(SwitchProgram program) {
        this.program = program;
    }

    /**
     * Returns the chronologically next switchPoint for the given day and minuteOfDay
     *
     * @param day the weekday
     * @param minuteOfDay the minuteOfDay
     * @param validSetpoints should the switchPoint have valid setpoints
     * @return SwitchPoint the next switchPoint
     * @see SwitchProgram#closestNextSwitchPoint(WeekDay, int, boolean)
     */
    public SwitchPoint closestNextSwitchPoint(WeekDay day, int minuteOfDay, boolean validSetpoints) {
        return program.closestNextSwitchPoint(day, minuteOfDay, validSetpoints);
    }

    /**
     * Returns the chronologically previous switchPoint for the given day and minuteOfDay
     *
     * @param day the weekday
     * @param minuteOfDay the minuteOfDay
     * @param validSetpoints should the switchPoint have valid setpoints
     * @return SwitchPoint the previous switchPoint
     * @see SwitchProgram#closestPrevSwitchPoint(WeekDay, int, boolean)
     */

    public SwitchPoint closestPrevSwitchPoint(WeekDay day, int minuteOfDay, boolean validSetpoints) {
        return program.closestPrevSwitchPoint(day, minuteOfDay, validSetpoints);
    }

    /**
     * Returns the chronologically closest switchPoint for the given day and minuteOfDay
     *
     * @param day the weekday
     * @param minuteOfDay the minuteOfDay
     * @param validSetpoints should the switchPoint have valid setpoints
     * @return SwitchPoint the nearest switchPoint
     * @see SwitchProgram#closestSwitchPoint(WeekDay, int, boolean)
     */

    public SwitchPoint closestSwitchPoint(WeekDay day, int minuteOfDay, boolean validSetpoints) {
        return program.closestSwitchPoint(day, minuteOfDay, validSetpoints);
    }

    /**
     * Returns the closest possible SwitchPoint timePoint of the given timePoint
     *
     * @param minuteOfDay time point, e.g. 302 for 5:02
     * @return int
     * @see SwitchProgram#closestTime(int)
     */
    public int closestTime(int minuteOfDay) {
        return program.closestTime(minuteOfDay);
    }

    /**
     * copies a list of SwitchPoints of one day to other days
     *
     * @param sourceWeekDay the weekDay
     * @param targetDays the weekDays
     * @return boolean
     * @see SwitchProgram#copy(WeekDay, List)
     */
    public boolean copy(WeekDay sourceWeekDay, List<WeekDay> targetDays) {
        return program.copy(sourceWeekDay, targetDays);
    }

    /**
     * edits the setpoint of the given SwitchPoint
     *
     * @param switchPoint SwitchPoint to edit
     * @param setpoint the Setpoint
     * @return boolean
     * @see SwitchProgram#edit(SwitchPoint, String)
     */
    public boolean edit(SwitchPoint switchPoint, String setpoint) {
        return program.edit(switchPoint, setpoint);
    }

    /**
     * Returns the switchPoint at the given day and minuteOfDay
     *
     * @param day Weekday
     * @param minuteOfDay Time point, for example 303 for 5:03
     * @return SwitchPoint
     * @see SwitchProgram#exactSwitchPoint(WeekDay, int)
     */
    public SwitchPoint exactSwitchPoint(WeekDay day, int minuteOfDay) {
        return program.exactSwitchPoint(day, minuteOfDay);
    }

    /**
     * Returns the filtered switchPoints of the given weekDay
     *
     * @param weekDay only points of one week day are returned
     * @return the filtered switchPoints of the given day
     * @see SwitchProgram#filterSwitchPoints(WeekDay)
     */
    public List<SwitchPoint> filterSwitchPoints(WeekDay weekDay) {
        return program.filterSwitchPoints(weekDay);
    }

    /**
     * Returns the filtered switchPoints of the given weekDays
     *
     * @param weekDays only points of all selected week days are returned
     * @return the filtered switchPoints of the given days
     * @see SwitchProgram#filterSwitchPoints(List)
     */
    public List<SwitchPoint> filterSwitchPoints_weekDays(List<WeekDay> weekDays) {
        return program.filterSwitchPoints(weekDays);
    }

    /**
     * Return the SwitchProgramKind
     *
     * @return SwitchProgramKind SwitchProgramKind
     * @see SwitchProgram#getKind()
     */
    public SwitchProgramKind getKind() {
        return program.getKind();
    }

    /**
     * Returns the maxNbOfSwitchPointsPerDay
     *
     * @return int MaxNbOfSwitchPointsPerDay
     * @see SwitchProgram#getMaxNbOfSwitchPointsPerDay()
     */
    public int getMaxNbOfSwitchPointsPerDay() {
        return program.getMaxNbOfSwitchPointsPerDay();
    }

    /**
     * Returns the maxNbOfSwitchPointsPerWeek
     *
     * @return int MaxNbOfSwitchPointsPerWeek
     * @see SwitchProgram#getMaxNbOfSwitchPointsPerWeek()
     */
    public int getMaxNbOfSwitchPointsPerWeek() {
        return program.getMaxNbOfSwitchPointsPerWeek();
    }

    /**
     * Returns the switchPointTimeRaster
     *
     * @return int SwitchPointTimeRaster
     * @see SwitchProgram#getSwitchPointTimeRaster()
     */
    public int getSwitchPointTimeRaster() {
        return program.getSwitchPointTimeRaster();
    }

    /**
     * Returns the switchPoints
     *
     * @return List<SwitchPoint> The switchPoints
     * @see SwitchProgram#getSwitchPoints()
     */
    public List<SwitchPoint> getSwitchPoints() {
        return program.getSwitchPoints();
    }

    /**
     * inserts a given SwitchPoint in the SwitchProgram.
     *
     * @param switchPoint the switchPoint to insert
     * @return boolean Success status true if successful
     * @see SwitchProgram#insert(SwitchPoint)
     */
    public boolean insert(SwitchPoint switchPoint) {
        return program.insert(switchPoint);
    }

    /**
     * Returns whether the switchProgram is writeable
     *
     * @return boolean
     * @see SwitchProgram#isWriteable()
     */
    public boolean isWriteable() {
        return program.isWriteable();
    }

    /**
     * moves a SwitchPoint on another day and/or another time point
     *
     * @param switchPoint switchPoint to move
     * @param day the weekday
     * @param minuteOfDay the minuteOfDay
     * @return boolean
     * @see SwitchProgram#move(SwitchPoint, WeekDay, int)
     */
    public boolean move(SwitchPoint switchPoint, WeekDay day, int minuteOfDay) {
        return program.move(switchPoint, day, minuteOfDay);
    }

    /**
     * removes the given SwitchPoint
     *
     * @param switchPoint switchPoint to delete
     * @return boolean boolean
     * @see SwitchProgram#remove(SwitchPoint)
     */
    public boolean remove(SwitchPoint switchPoint) {
        return program.remove(switchPoint);
    }

    /**
     * Returns the chronologically segment for the given day and minuteOfDay
     *
     * @param day the weekday
     * @param minuteOfDay the minuteOfDay
     * @return Segment the nearest Segment
     * @see SwitchProgram#closestNextSwitchPoint(WeekDay, int, boolean)
     * @see SwitchProgram#closestPrevSwitchPoint(WeekDay, int, boolean)
     */
    public Segment segmentForTimePoint(WeekDay day, int minuteOfDay) {
        // Both neighbours are looked up with validSetpoints false, so points without valid
        // setpoints can bound the segment.
        return new Segment(closestPrevSwitchPoint(day, minuteOfDay, false), closestNextSwitchPoint(day, minuteOfDay, false));
    }

    /**
     * Returns the switchPoints which are on the given day
     *
     * @param weekDay WeekDay
     * @return List<SwitchPoint> switchpoints
     * @see SwitchProgram#selectSwitchPoints(WeekDay)
     */
    public List<SwitchPoint> selectSwitchPoints(WeekDay weekDay) {
        return program.selectSwitchPoints(weekDay);
    }

    /**
     * Sets the SwitchPoints
     *
     * @param switchPoints List<SwitchPoint>
     * @see SwitchProgram#setSwitchPoints(List)
     */
    public void setSwitchPoints(List<SwitchPoint> switchPoints) {
        program.setSwitchPoints(switchPoints);
    }

    /**
     * updates the template of the SwitchProgram with the given switchPoints
     *
     * @param switchPoints list of SwitchPoint
     * @param refresh refresh flag
     * @see SwitchProgram#updateTemplate(List, boolean)
     */
    public void updateTemplate(List<SwitchPoint> switchPoints, boolean refresh) {
        program.updateTemplate(switchPoints, refresh);
    }

    /**
     * inserts a given Segment (Pair of SwitchPoints) in the SwitchProgram.
     *
     * @param segment Segment
     * @return boolean
     * @see SwitchProgram#insert(List, List)
     */
    public boolean insert(Segment segment) {
        // The segment's own SwitchPoint objects are modified in place, so the caller sees the
        // snapped times and the new end setpoint.
        SwitchPoint startSwitchPoint = segment.getFirstSwitchPoint();
        SwitchPoint endSwitchPoint = segment.getSecondSwitchPoint();

        // Ensure that timePoints satisfy expectations
        startSwitchPoint.setTime(closestTime(startSwitchPoint.getTime()));
        // Snapping must happen before filtering and inserting, so both steps use times the program
        // accepts.
        endSwitchPoint.setTime(closestTime(endSwitchPoint.getTime()));

        // Prepare setting of default setpoint
        final List<SwitchPoint> switchPointList = new ArrayList<>(getSwitchPoints());

        // Remove the switchPoints covered by the segment
        switchPointList.removeAll(SwitchProgram.filterSwitchPoints(startSwitchPoint, endSwitchPoint, switchPointList));
        // With no points left, the end point keeps the setpoint it came with.
        if (switchPointList.size() > 0) {
            // Determines the new previous closest switchPoint
            SwitchPoint switchPoint = SwitchProgram.closestSwitchPoint(endSwitchPoint.getDayOfWeek(), endSwitchPoint.getTime(),
                    switchPointList, -1, true);
            endSwitchPoint.setSetpoint(switchPoint.getSetpoint());
        }

        // Now insert into switchPointList
        boolean isInserted = SwitchProgram.insert(segment.asList(), switchPointList);
        // Called even when insertion fails; isInserted is passed on as the refresh flag.
        updateTemplate(switchPointList, isInserted);
        return isInserted;
    }

    /**
     * removes the first SwitchPoint of the given segment
     *
     * @param segment segment to be removed (a List of two SwitchPoints)
     * @return boolean
     * @see SwitchProgram#remove(SwitchPoint)
     */
    public boolean remove(Segment segment) {
        // Only the first point is removed, and the second stays in the program.
        return program.remove(segment.getFirstSwitchPoint());
    }

    /**
     * Returns the chronologically segment for the given day and minuteOfDay
     *
     * @param day the weekday
     * @param minuteOfDay the minuteOfDay
     * @param switchPoints set of switchPoints, with which the Segment should be retrieved
     * @return Segment the nearest Segment
     */
    public Segment segmentForTimePoint(WeekDay day, int minuteOfDay, List<SwitchPoint> switchPoints) {
        // Assumes switchPoints is sorted in SwitchPoint.compareTo order. An exact match gives
        // (match, null), a single point gives (point, null), and an empty list gives null.
        Segment segment = null;
        // Probe point with an empty setpoint, used only for comparison.
        SwitchPoint switchPoint = new SwitchPoint(day, "", minuteOfDay);
        int size = switchPoints.size();
        if (size > 1) {
            // Iterate over the switchPoints and stop at the first one later than or equal to the time point

            for (int i = 0; i < size; i++) {
                SwitchPoint currentSwitchPoint = switchPoints.get(i);
                int res = switchPoint.compareTo(currentSwitchPoint);
                if (res < 0) {
                    if (size > 0) {
                        // When the first later point is at index 0, the previous point wraps to
                        // the last one. With Mo 360 and Mo 1320, a probe at Mo 300 gives (Mo 1320,
                        // Mo 360).
                        int prev = i - 1;
                        if (prev < 0) {
                            prev = size - 1;
                        }
                        segment = new Segment(switchPoints.get(prev), currentSwitchPoint);
                    }
                    break;
                } else if (res == 0) {
                    segment = new Segment(currentSwitchPoint, null);
                    break;
                }
            }

            // No segment found: wrap around from the last switchPoint to the first one.
            if (segment == null || segment.getFirstSwitchPoint() == null) {
                // Reached when every point is earlier than the probe. With Mo 360 and Mo 1320, a
                // probe at Mo 1400 gives (Mo 1320, Mo 360).
                segment = new Segment(switchPoints.get(size - 1), switchPoints.get(0));
            }
        } else if (size == 1) {
            SwitchPoint currentSwitchPoint = switchPoints.get(0);
            segment = new Segment(currentSwitchPoint, null);
        }

        return segment;
    }
}
