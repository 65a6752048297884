/*
 * Edits a weekly schedule of switch points held in a SwitchProgramTemplate. The editing methods
 * (insert, remove, move, copy, edit) read a fresh cleaned list through getSwitchPoints, change
 * that list in place, mostly through a static helper of the same name, and write it back through
 * updateTemplate only when a change is reported. Order on the week comes from
 * SwitchPoint.compareTo, and neighbours are found circularly, so the week's last point precedes
 * its first. clean keeps neighbouring points, the last and first included, from sharing a setpoint
 * or a day and time.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.block.SwitchPoint.SwitchPointKind;
import com.bosch.tt.icomdata.block.WeekDayUtils.WeekDay;
import com.bosch.tt.icomdata.pojo.SwitchPointTemplate;
import com.bosch.tt.icomdata.pojo.SwitchProgramTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import unnamed.StringBuilderUtils;

public class SwitchProgram extends SimpleBlock implements PutBlock, Cloneable {

    public enum SwitchProgramKind {
        PROGRAM_STRING, PROGRAM_FLOAT, PROGRAM_MIXED, PROGRAM_UNKNOWN
    }

    public static final Logger logger = Logger.getLogger(SwitchProgram.class.getName());

    public SwitchProgramTemplate template;

    /**
     * An empty list also yields true, since no point differs from the day.
     */
    public static boolean belongToWeekDay(List<SwitchPoint> switchPoints, final WeekDay day) {
        for (SwitchPoint switchPoint : switchPoints) {
            if (!switchPoint.getDayOfWeek().equals(day)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clean switch points. Remove all switch points with setpoint equal to
     * previous setpoint or weekday and time belong to previous one.
     */
    public static void clean(List<SwitchPoint> switchPoints) {
        // After each removal the scan restarts at index 0 by recursion, so on return no
        // neighbouring pair matches. Example: Mon 0 "20", Mon 360 "20", Mon 600 "17" drops Mon
        // 360; then Mon 600 against Mon 0 differs and the scan ends. Lists of one point or none
        // are left alone.
        int nbOfPoints = switchPoints.size();

        if (nbOfPoints > 1) {

            for (int i_current = 0; i_current < nbOfPoints; i_current++) {

                // The last point is compared with the first, because the week repeats.
                int i_next = (i_current + 1) % nbOfPoints;

                SwitchPoint current = switchPoints.get(i_current % nbOfPoints);
                final SwitchPoint next = switchPoints.get(i_next);

                if (current.equalsToSetpoint(next) || current.equalsToWeekDayAndTime(next)) {
                    switchPoints.remove(next);
                    clean(switchPoints);
                    break;
                }
            }
        }
    }

    /**
     * Direction below 0 gives the point before the day and minute in week order, above 0 the one
     * after, and 0 the one with the smaller key distance, ties going to the later one. With
     * exactCompliant a point exactly at that moment wins outright. An empty list throws
     * IllegalArgumentException.
     */
    public static SwitchPoint closestSwitchPoint(WeekDay weekDay, int time, List<SwitchPoint> switchPoints,
            int direction, boolean exactCompliant) {

        SwitchPoint closest = null;

        if (switchPoints.size() <= 0)
            throw new IllegalArgumentException("Oops! No closest prev switch point!");

        if (exactCompliant)
            closest = exactSwitchPoint(weekDay, time, switchPoints);

        if (closest == null) {

            List<SwitchPoint> mySwitchPoints = new ArrayList<SwitchPoint>(switchPoints);
            // The probe goes into a copy, so the caller's list is untouched; its position after
            // sorting marks where the moment falls.
            SwitchPoint test = new SwitchPoint(weekDay, "", time);

            mySwitchPoints.add(test);
            // Collections.sort is stable and the probe was appended last, so it sorts after any
            // point with the same key; with direction -1 such a point is the one returned.
            Collections.sort(mySwitchPoints);

            int idx = mySwitchPoints.indexOf(test);

            if (direction < 0) {
                closest = prev(idx, mySwitchPoints);
            } else if (direction > 0) {
                closest = next(idx, mySwitchPoints);
            } else {
                SwitchPoint prev = prev(idx, mySwitchPoints);
                SwitchPoint next = next(idx, mySwitchPoints);

                // Distances are plain key differences, not wrapped over the week. Example: probe
                // 1000, prev 880, next 1300 gives 120 against 300, so prev is chosen.
                int dNext = Math.abs(test.hashCode() - next.hashCode());
                int dPrev = Math.abs(test.hashCode() - prev.hashCode());

                closest = dPrev < dNext ? prev : next;
            }
        }

        return closest;
    }

    /**
     * Replaces the points of the destination days with those of the source day; returns true when
     * at least one destination was given.
     */
    public static boolean copy(WeekDay source, List<WeekDay> destinations, List<SwitchPoint> switchPoints) {

        boolean copied = false;

        // select the switch points of the destination days
        List<SwitchPoint> filtered = filterSwitchPoints(destinations, switchPoints);

        // keep all switch points (this is not a clone)
        List<SwitchPoint> origin = new ArrayList<SwitchPoint>(switchPoints);

        // remove the switch points of the destination days
        switchPoints.removeAll(filtered);

        // copy the switch point recurs to selected destinations day
        for (WeekDay destination : destinations) {

            // Source points come from origin, taken before destinations were cleared, so a source
            // that is also a destination still finds its points.
            List<SwitchPoint> mineSwitchPoints = createSwitchPointsToCopy(source, destination, origin);
            switchPoints.addAll(mineSwitchPoints);
            copied = true;

        }

        // sort and remove redundant switch points
        sortAndClean(switchPoints);

        return copied;
    }

    /**
     * Yields the source day's points plus the one active at its midnight, cloned and relabelled,
     * with the first set to minute 0 so the destination opens with the source's midnight setpoint.
     */
    public static List<SwitchPoint> createSwitchPointsToCopy(WeekDay source, WeekDay destination,
            List<SwitchPoint> origin) {

        List<SwitchPoint> recurses = selectSwitchPoints(source, origin);

        List<SwitchPoint> copied = new ArrayList<SwitchPoint>();

        for (SwitchPoint sp : recurses) {

            // Cloning keeps the relabelling off the points in origin, which the caller's list also
            // holds.
            SwitchPoint clone = sp.clone();
            clone.setDayOfWeek(destination);
            copied.add(clone);
        }

        if (copied.size() > 0) {
            SwitchPoint first = copied.get(0);
            if (first.getTime() != SwitchPoint.FIRST_MINUTE_OF_DAY) {
                first.setTime(SwitchPoint.FIRST_MINUTE_OF_DAY);
            }
        }

        return copied;
    }

    public static SwitchPoint exactSwitchPoint(WeekDay weekDay, int time, List<SwitchPoint> switchPoints) {

        for (SwitchPoint point : switchPoints) {
            if (point.getTime() == time && point.getDayOfWeek().equals(weekDay)) {
                return point;
            }
        }

        return null;
    }

    public static List<SwitchPoint> filterSwitchPoints(List<WeekDay> weekDays, List<SwitchPoint> switchPoints) {

        List<SwitchPoint> filtered = new ArrayList<SwitchPoint>();

        for (SwitchPoint point : switchPoints) {

            if (weekDays.contains(point.getDayOfWeek())) {
                filtered.add(point);
            }
        }

        return filtered;
    }

    /**
     * Adds each point whose day and minute are free, or overwrites the setpoint of the point
     * already there.
     */
    public static boolean insert(List<SwitchPoint> points, List<SwitchPoint> switchPoints) {

        boolean changed = false;

        for (SwitchPoint point : points) {

            SwitchPoint existing = exactSwitchPoint(point.getDayOfWeek(), point.getTime(), switchPoints);

            if (existing == null) {
                switchPoints.add(point);
                changed = true;
            } else if (!existing.equalsToSetpoint(point)) {
                existing.setSetpoint(point.getSetpoint());
                changed = true;
            }
        }

        // Sorting and cleaning run even without a change; the flag reflects only the adds and
        // overwrites, so it can be true when cleaning drops the inserted point as a repeat of its
        // neighbour's setpoint.
        sortAndClean(switchPoints);

        return changed;
    }

    /**
     * Returns false when no point sits at current's day and minute or the target is the same
     * moment.
     */
    public static boolean move(SwitchPoint current, WeekDay targetDay, int targetTime, List<SwitchPoint> switchPoints) {

        SwitchPoint exact = exactSwitchPoint(current.getDayOfWeek(), current.getTime(), switchPoints);

        if (exact != null) {

            SwitchPoint target = new SwitchPoint(targetDay, "", targetTime);
            int distance = exact.compareTo(target);

            if (distance != 0) {

                List<SwitchPoint> toRemove;

                if (distance < 0) {
                    // Moving later drops the points from the old position to the target, both
                    // inclusive, and the moved point takes the setpoint of the last point at or
                    // before the target, found before removal; with nothing in between that is the
                    // point itself, so its setpoint stays.
                    toRemove = filterSwitchPoints(exact, target, switchPoints);
                    exact.setSetpoint(closestSwitchPoint(targetDay, targetTime, switchPoints, -1, true).getSetpoint());
                } else {
                    // Moving earlier keeps the point's own setpoint and drops the points from the
                    // target to the old position.
                    toRemove = filterSwitchPoints(target, exact, switchPoints);
                }

                toRemove.remove(exact);

                switchPoints.removeAll(toRemove);

                // The list is neither sorted nor cleaned here.
                exact.setDayOfWeek(targetDay);
                exact.setTime(targetTime);

                return true;
            }
        }

        return false;
    }

    /**
     * Circular successor: the last index wraps to 0. Fewer than two points throw
     * IllegalArgumentException.
     */
    public static SwitchPoint next(int index, List<SwitchPoint> switchPoints) {

        int size = switchPoints.size();

        if (size <= 1)
            throw new IllegalArgumentException("Oops! No next switch point!");

        int sIndex = (index + 1);

        if (sIndex > (size - 1))
            sIndex = 0;

        return switchPoints.get(sIndex);

    }

    /**
     * Mirrors next: index 0 wraps to the last element.
     */
    public static SwitchPoint prev(int index, List<SwitchPoint> switchPoints) {

        int size = switchPoints.size();

        if (size <= 1)
            throw new IllegalArgumentException("Oops! No prev switch point!");

        int sIndex = (index - 1);

        if (sIndex < 0)
            sIndex = size - 1;

        return switchPoints.get(sIndex);
    }

    public static boolean remove(SwitchPoint switchPoint, List<SwitchPoint> switchPoints) {

        boolean removed = false;

        final SwitchPoint exact = exactSwitchPoint(switchPoint.getDayOfWeek(), switchPoint.getTime(), switchPoints);

        if (exact != null) {
            switchPoints.remove(exact);
            removed = true;

            // Removal can leave former neighbours sharing a setpoint, so the list is cleaned
            // again.
            clean(switchPoints);
        }

        return removed;
    }

    /**
     * When the day's first point is not at minute 0, the previous point in list order is put in
     * front as the one active at midnight; a day without points gets the closest point before its
     * minute 0.
     */
    public static List<SwitchPoint> selectSwitchPoints(final WeekDay weekDay, List<SwitchPoint> switchPoints) {

        List<SwitchPoint> recurses = filterSwitchPoints(new ArrayList<WeekDay>() {
            {
                add(weekDay);
            }
        }, switchPoints);

        try {

            if (recurses.size() > 0) {

                SwitchPoint first = recurses.get(0);
                if (first.getTime() != SwitchPoint.FIRST_MINUTE_OF_DAY) {
                    // prev wraps, so the week's first point gets the list's last point; this gives
                    // the midnight setpoint only when the list is in week order.
                    SwitchPoint minus = prev(switchPoints.indexOf(first), switchPoints);
                    recurses.add(0, minus);
                }

            } else {
                recurses.add(closestSwitchPoint(weekDay, SwitchPoint.FIRST_MINUTE_OF_DAY, switchPoints, -1, false));
            }

        } catch (IllegalArgumentException e) {

        }

        // If prev or closestSwitchPoint throws for too few points, the list is returned as built
        // so far, e.g. a single point without a predecessor.
        return recurses;
    }

    public static void sortAndClean(List<SwitchPoint> switchPoints) {
        Collections.sort(switchPoints);
        clean(switchPoints);
    }

    public SwitchProgram(SwitchProgramTemplate template) throws SemanticException {
        super(template);
        this.template = template;
    }

    public SwitchPoint closestNextSwitchPoint(WeekDay weekDay, int time, boolean exactCompliant) {
        return closestSwitchPoint(weekDay, time, getSwitchPoints(), 1, exactCompliant);
    }

    public SwitchPoint closestPrevSwitchPoint(WeekDay weekDay, int time, boolean exactCompliant) {
        return closestSwitchPoint(weekDay, time, getSwitchPoints(), -1, exactCompliant);
    }

    /**
     * Convert time to the right time depending on time raster. The right time
     * means, time + n*timerraster.
     *
     * @param time
     * @return right time
     */
    public int closestTime(int time) {

        int right = time;
        int raster = getSwitchPointTimeRaster();
        // floor is the remainder past the last raster step; a raster of 0 or less leaves the time
        // unrounded.
        int floor = raster > 0 ? time % raster : 0;
        int ceil = SwitchPoint.LAST_MINUTE_OF_DAY - raster;

        if (floor != 0 && raster > 0) {
            double diff = floor / (double) raster;
            // Rounds half up, then clamps to one step before midnight. Raster 15: 37 gives 30, 38
            // gives 38+15-8 = 45, and 1435 becomes 1440, clamped to 1425.
            right = (diff >= 0.5) ? (right + raster) : right;
            right -= floor;
        }

        return right > ceil ? ceil : right;
    }

    /**
     * Nothing is written when no point is at that day and minute or its setpoint already equals
     * the new one.
     */
    public boolean edit(SwitchPoint point, String setpoint) {

        boolean changed = false;

        List<SwitchPoint> switchPoints = getSwitchPoints();

        SwitchPoint existing = exactSwitchPoint(point.getDayOfWeek(), point.getTime(), switchPoints);

        if (existing != null && !existing.getSetpoint().equals(setpoint)) {
            existing.setSetpoint(setpoint);
            // The new setpoint may match a neighbour, so cleaning can merge the point away.
            clean(switchPoints);
            changed = true;
        }

        updateTemplate(switchPoints, changed);

        return changed;
    }

    /**
     * No points give PROGRAM_UNKNOWN; any point whose kind differs from the first one's gives
     * PROGRAM_MIXED.
     */
    public SwitchProgramKind getKind() {
        SwitchProgramKind kind = SwitchProgramKind.PROGRAM_UNKNOWN;

        List<SwitchPoint> switchPoints = getSwitchPoints();
        int size = switchPoints.size();

        if (size > 0) {

            SwitchPointKind pointKind = switchPoints.get(0).getKind();

            switch (pointKind) {
            case POINT_STRING:
                kind = SwitchProgramKind.PROGRAM_STRING;
                break;
            case POINT_FLOAT:
                kind = SwitchProgramKind.PROGRAM_FLOAT;
                break;
            }

            for (int i = 1; i < size; i++) {
                if (pointKind != switchPoints.get(i).getKind()) {
                    kind = SwitchProgramKind.PROGRAM_MIXED;
                    break;
                }
            }
        }

        return kind;

    }

    public int getMaxNbOfSwitchPointsPerDay() {
        return template.getMaxNbOfSwitchPointsPerDay();
    }

    public int getMaxNbOfSwitchPointsPerWeek() {
        return template.getMaxNbOfSwitchPoints();
    }

    /**
     * Wraps each element of the template's list as stored, neither cleaned nor sorted.
     */
    public List<SwitchPoint> getOriginalSwitchPoints() {

        List<SwitchPoint> switchPoints = new ArrayList<SwitchPoint>();

        for (SwitchPointTemplate template : this.template.getSwitchPoints()) {
            switchPoints.add(new SwitchPoint(template));
        }

        return switchPoints;
    }

    public int getSwitchPointTimeRaster() {
        return template.getSwitchPointTimeRaster();
    }

    /**
     * The starting view for every editing method: stored points cleaned of repeated neighbours, in
     * template order; the template is not written here.
     */
    public List<SwitchPoint> getSwitchPoints() {

        List<SwitchPoint> switchPoints = getOriginalSwitchPoints();
        clean(switchPoints);

        return switchPoints;
    }

    public boolean isWriteable() {
        return template.getWriteable() != 0;
    }

    /**
     * Builds a new SwitchPointTemplate per point, in list order, and replaces the template's list.
     */
    public void setSwitchPoints(List<SwitchPoint> switchPoints) {

        List<SwitchPointTemplate> templates = new ArrayList<SwitchPointTemplate>();

        for (SwitchPoint sp : switchPoints) {
            templates.add(new SwitchPointTemplate(WeekDayUtils.toName(sp.getDayOfWeek()), sp.getSetpoint(), sp.getTime()));
        }

        template.setSwitchPoints(templates);

    }

    @Override
    public String toJSON() {

        Gson processor = new Gson();
        // Serialises the stored list, uncleaned.
        String json = processor.toJson(template.getSwitchPoints());

        return json;
    }

    /**
     * Update template with switch points.
     *
     * @param switchPoints
     *            the new switch points to be set
     * @param modified
     *            flag indicating if template should be modified and updated
     */
    public void updateTemplate(List<SwitchPoint> switchPoints, boolean modified) {

        if (modified) {
            setSwitchPoints(switchPoints);
        }

    }

    @Override
    public SwitchProgram clone() {

        SwitchProgram clone = null;
        try {
            // If construction throws SemanticException, null is returned.
            clone = new SwitchProgram(template.clone());
        } catch (SemanticException e) {
            StringBuilderUtils.newBuilder("Oops! ").append(e.getMessage()).toString();
        }

        return clone;
    }

    public SwitchPoint exactSwitchPoint(WeekDay weekDay, int time) {
        return exactSwitchPoint(weekDay, time, getSwitchPoints());
    }

    /**
     * Remove a switch point from switch program.
     *
     * @param switchPoint
     *            the SwitchPoint to be removed
     * @return true if the switch program was modified by the removal of this
     *         switch point, otherwise false
     */
    public boolean remove(SwitchPoint switchPoint) {

        List<SwitchPoint> switchPoints = getSwitchPoints();
        boolean changed = remove(switchPoint, switchPoints);

        updateTemplate(switchPoints, changed);

        return changed;
    }

    /**
     * Selects points from from to to in week order, both inclusive. When from lies later, the
     * range wraps over the week end and keeps every point except those strictly between to and
     * from; equal keys give an empty list.
     */
    public static List<SwitchPoint> filterSwitchPoints(SwitchPoint from, SwitchPoint to, List<SwitchPoint> switchPoints) {

        List<SwitchPoint> selection = new ArrayList<SwitchPoint>();
        int reverse = from.compareTo(to);

        if (reverse < 0) {

            for (SwitchPoint point : switchPoints) {
                if ((from.compareTo(point) <= 0) && (to.compareTo(point) >= 0)) {
                    selection.add(point);
                }
            }

        } else if (reverse > 0) {

            List<SwitchPoint> sToRemove = filterSwitchPoints(to, from, switchPoints);

            // from and to leave the inner selection so the wrapped range keeps them as end points.
            sToRemove.remove(from);
            sToRemove.remove(to);

            selection = new ArrayList<SwitchPoint>(switchPoints);
            selection.removeAll(sToRemove);
        }

        return selection;
    }

    /**
     * Insert switch point in switch program
     *
     * @param switchPoint
     *            the SwitchPoint to be inserted
     * @return true if the switch program was modified by the insert of this
     *         switch point, otherwise false
     */
    public boolean insert(final SwitchPoint switchPoint) {

        // Snaps the time to the raster first, which also changes the caller's point.
        switchPoint.setTime(closestTime(switchPoint.getTime()));

        List<SwitchPoint> switchPoints = getSwitchPoints();

        boolean changed = insert(new ArrayList<SwitchPoint>() {
            {
                add(switchPoint);
            }
        }, switchPoints);

        updateTemplate(switchPoints, changed);

        return changed;
    }

    /**
     * Copy a switch program of one day to other days.
     *
     * @param source
     *            Switch program of this WeekDay will be use
     * @param destinations
     *            Switch program will be copied on these WeekDays days
     * @return true if at least one destination day was given, otherwise false
     */
    public boolean copy(WeekDay source, List<WeekDay> destinations) {

        List<SwitchPoint> switchPoints = getSwitchPoints();
        boolean copied = copy(source, destinations, switchPoints);
        updateTemplate(switchPoints, copied);

        return copied;
    }

    public List<SwitchPoint> filterSwitchPoints(final WeekDay day) {

        return filterSwitchPoints(new ArrayList<WeekDay>() {
            {
                add(day);
            }
        }, getSwitchPoints());

    }

    public List<SwitchPoint> filterSwitchPoints(List<WeekDay> days) {
        return filterSwitchPoints(days, getSwitchPoints());
    }

    public List<SwitchPoint> selectSwitchPoints(WeekDay weekDay) {
        return selectSwitchPoints(weekDay, new ArrayList<SwitchPoint>(getSwitchPoints()));
    }

    public boolean move(SwitchPoint current, WeekDay targetDay, int targetTime) {

        List<SwitchPoint> switchPoints = getSwitchPoints();
        boolean changed = move(current, targetDay, targetTime, switchPoints);

        updateTemplate(switchPoints, changed);

        return changed;
    }

    public SwitchPoint closestSwitchPoint(WeekDay weekDay, int time, boolean exactCompliant) {
        return closestSwitchPoint(weekDay, time, getSwitchPoints(), 0, exactCompliant);
    }
}
