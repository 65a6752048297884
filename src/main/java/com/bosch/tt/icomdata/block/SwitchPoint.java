/*
 * Wraps a SwitchPointTemplate as one entry of a weekly schedule: a weekday, a minute of that day
 * and a setpoint string, with reads and writes passed straight to the template. hashCode folds day
 * and minute into one week-minute key, and compareTo subtracts those keys, giving the week order
 * that SwitchProgram sorts and searches by.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.block.WeekDayUtils.WeekDay;
import com.bosch.tt.icomdata.pojo.SwitchPointTemplate;
import com.bosch.tt.icomdata.util.NumberUtils;

public class SwitchPoint implements Comparable<SwitchPoint>, Cloneable {
    public enum SwitchPointKind {
        POINT_STRING, POINT_FLOAT
    }

    public SwitchPointTemplate template;

    public static final int FIRST_MINUTE_OF_DAY = 0;
    /**
     * One past the last minute of a day (1440); valid minutes lie below it.
     */
    public static final int LAST_MINUTE_OF_DAY = 24 * 60;

    public SwitchPoint(SwitchPointTemplate template) {
        super();
        this.template = template;
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof SwitchPoint))
            return false;
        if (obj == this)
            return true;

        SwitchPoint that = (SwitchPoint) obj;

        // Equality needs day, time and setpoint to match, while compareTo ignores the setpoint, so
        // two points at the same moment with different setpoints compare as 0 yet are not equal.
        return this.equalsToWeekDayAndTime(that) && this.equalsToSetpoint(that);
    }

    public boolean equalsToSetpoint(SwitchPoint point) {
        return this.getSetpoint().equals(point.getSetpoint());
    }

    public boolean equalsToWeekDayAndTime(SwitchPoint point) {
        return this.getDayOfWeek().equals(point.getDayOfWeek()) && this.getTime() == point.getTime();
    }

    public WeekDay getDayOfWeek() {
        return WeekDayUtils.toWeekDay(template.getDayOfWeek());
    }

    /**
     * A setpoint that NumberUtils.isNumeric accepts makes a float point; any other makes a string
     * point.
     */
    public SwitchPointKind getKind() {
        return NumberUtils.isNumeric(getSetpoint()) ? SwitchPointKind.POINT_FLOAT : SwitchPointKind.POINT_STRING;
    }

    public String getSetpoint() {
        return template.getSetpoint();
    }

    public int getTime() {
        return template.getTime();
    }

    @Override
    public int hashCode() {
        final int MINUTES_PER_DAY = 60 * 24;
        // Week-minute key: a day value of 2 at minute 480 gives 2*1440+480 = 3360, so every minute
        // of a later day sorts after all minutes of an earlier one.
        return this.getDayOfWeek().getValue() * MINUTES_PER_DAY + this.getTime();
    }

    public void setDayOfWeek(WeekDay dayOfWeek) {
        template.setDayOfWeek(WeekDayUtils.toName(dayOfWeek));
    }

    public void setSetpoint(String setpoint) {
        template.setSetpoint(setpoint);
    }

    public void setTime(int time) {
        template.setTime(time);
    }

    @Override
    public String toString() {
        return template.getDayOfWeek() + " " + template.getSetpoint() + " " + template.getTime();
    }

    /**
     * The template is cloned as well, so setters on the result act on the cloned template;
     * SwitchProgram relies on this when relabelling copied points.
     */
    @Override
    public SwitchPoint clone() {
        return new SwitchPoint(template.clone());
    }

    @Override
    public int compareTo(SwitchPoint that) {
        return this.hashCode() - that.hashCode();
    }

    public SwitchPoint(WeekDay day, String setpoint, int time) {
        this.template = new SwitchPointTemplate(WeekDayUtils.toName(day), setpoint, time);
    }

}
