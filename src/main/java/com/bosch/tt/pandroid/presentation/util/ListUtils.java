/*
 * Helpers over ServiceError lists: count the entries not yet read, and copy read flags onto equal
 * entries of another list.
 */
package com.bosch.tt.pandroid.presentation.util;

import com.bosch.tt.pandroid.business.container.ServiceError;

import java.util.List;

public class ListUtils {

    public static int getUnreadErrors(final List<ServiceError> errors) {

        int numberOfUnread = 0;

        for (final ServiceError error : errors) {

            if (!error.isRead()) {
                numberOfUnread++;
            }
        }

        return numberOfUnread;
    }

    /**
     * Every stored entry equal to a new one takes that entry's read flag; list1's members change
     * in place, and a null list makes this a no-op.
     */
    public static void mergeErrorLists(final List<ServiceError> list1,
                                       final List<ServiceError> list2) {

        if (list1 != null && list2 != null) {

            for (final ServiceError stored : list1) {

                for (final ServiceError newError : list2) {

                    if (stored.equals(newError)) {
                        stored.setReadStatus(newError.isRead());
                    }
                }
            }
        }
    }
}
