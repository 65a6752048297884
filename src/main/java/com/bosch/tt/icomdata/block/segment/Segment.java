/*
 * Holds an ordered pair of SwitchPoints, such as the start and end of an interval, in public
 * fields that the setters also change. Either point may be null, as SwitchProgramSegment builds
 * segments with no second point.
 */
package com.bosch.tt.icomdata.block.segment;

import com.bosch.tt.icomdata.block.SwitchPoint;

import java.util.ArrayList;
import java.util.List;

public class Segment implements Cloneable {

    public SwitchPoint firstSwitchPoint;

    public SwitchPoint secondSwitchPoint;

    /**
     * A {@code Segment} binds the two given {@code SwitchPoint}, e.g. the
     * beginning and end point for a working interval.
     * 
     * @param firstSwitchPoint
     * @param secondSwitchPoint
     */
    public Segment(SwitchPoint firstSwitchPoint, SwitchPoint secondSwitchPoint) {
        this.firstSwitchPoint = firstSwitchPoint;
        this.secondSwitchPoint = secondSwitchPoint;
    }

    public List<SwitchPoint> asList() {
        // Builds a new two-element list, first point then second, holding the same SwitchPoint
        // references, so edits to those points show in this segment.
        return new ArrayList<SwitchPoint>() {

            {
                add(firstSwitchPoint);
                add(secondSwitchPoint);
            }
        };
    }

    public SwitchPoint getFirstSwitchPoint() {
        return firstSwitchPoint;
    }

    public SwitchPoint getSecondSwitchPoint() {
        return secondSwitchPoint;
    }

    public void setFirstSwitchPoint(SwitchPoint firstSwitchPoint) {
        this.firstSwitchPoint = firstSwitchPoint;
    }

    public void setSecondSwitchPoint(SwitchPoint secondSwitchPoint) {
        this.secondSwitchPoint = secondSwitchPoint;
    }

    @Override
    public Segment clone() {
        // Copies both points through SwitchPoint.clone, so a segment whose first or second point
        // is null throws NullPointerException here.
        return new Segment(firstSwitchPoint.clone(), secondSwitchPoint.clone());
    }
}
