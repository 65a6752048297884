package com.bosch.tt.icomdata.block.segment;

import com.bosch.tt.icomdata.block.SwitchPoint;
import com.bosch.tt.icomdata.block.SwitchProgram;
import com.bosch.tt.icomdata.block.SwitchProgramValidator;
import com.bosch.tt.icomdata.block.SwitchProgramValidator.InsertStatus;

import java.util.List;

public class SwitchProgramSegmentValidator {

    /**
     * Test whether the segment can be inserted in the given switchProgram if requirements are fulfilled
     * 
     * @param segment
     * @param switchProgram
     * @return {@code SwitchProgramValidator.InsertStatus} the insert status. Possible status:
     *         <ul>
     *         <li>INSERT_OK: if insert can be done</li>
     *         <li>INSERT_NOK: if the kinds of both switchPoints do not fit</li>
     *         <li>INSERT_NOK_MAX_POINTS_PER_WEEK: if the maximum number of switchPoints per week is reached</li>
     *         <li>INSERT_NOK_MAX_POINTS_PER_DAY: if the maximum number of switchPoints per day is reached
     *         </ul>
     */
    public static InsertStatus canInsertSegment(Segment segment, SwitchProgram switchProgram) {
        // An empty program accepts any segment without checking limits or kinds.
        InsertStatus resStatus = InsertStatus.INSERT_OK;

        List<SwitchPoint> switchPoints = switchProgram.getSwitchPoints();

        if (switchPoints.size() > 0) {
            SwitchPoint startPoint = segment.getFirstSwitchPoint();
            SwitchPoint endPoint = segment.getSecondSwitchPoint();
            // Points on different days are validated one by one. The end point is only checked
            // when the start point passes.
            if (startPoint.getDayOfWeek() != endPoint.getDayOfWeek()) {
                // SwitchPoints on different days, validate two switchPoint insertion
                resStatus = SwitchProgramValidator.canInsertSwitchPoint(startPoint, switchProgram);
                if (resStatus == InsertStatus.INSERT_OK) {
                    resStatus = SwitchProgramValidator.canInsertSwitchPoint(endPoint, switchProgram);
                }
            } else {
                // The limits are reduced by one, leaving room for both points of the segment. The
                // day limit counts only the start point's day.
                if (SwitchProgramValidator.isReachedMaxNbOfSwitchPoints(switchProgram.getMaxNbOfSwitchPointsPerWeek() - 1, switchPoints)) {
                    resStatus = InsertStatus.INSERT_NOK_MAX_POINTS_PER_WEEK;
                } else if (SwitchProgramValidator.isReachedMaxNbOfSwitchPoints(switchProgram.getMaxNbOfSwitchPointsPerDay() - 1,
                        switchProgram.filterSwitchPoints(segment.getFirstSwitchPoint().getDayOfWeek()))) {
                    resStatus = InsertStatus.INSERT_NOK_MAX_POINTS_PER_DAY;
                } else if (!SwitchProgramValidator.testKinds(startPoint, switchProgram)
                        && !SwitchProgramValidator.testKinds(endPoint, switchProgram)) {
                    resStatus = InsertStatus.INSERT_NOK;
                }
            }
        }
        return resStatus;
    }

    /**
     * Test whether the segment can be removed from the given switchProgram
     *
     * @param segment
     * @param switchProgram
     * @return boolean
     */
    public static boolean canRemoveSegment(Segment segment, SwitchProgram switchProgram) {
        // Only the first point is checked, which matches remove(Segment) removing only that point.
        return SwitchProgramValidator.canRemoveSwitchPoint(segment.getFirstSwitchPoint(), switchProgram);
    }
}
