/*
 * Contract the presenter drives: loading and content states, the list of date and time rows, and
 * three pickers seeded with current values whose results go back to the presenter.
 */
package com.bosch.tt.pandroid.presentation.settings.dateandtime;

import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.presentation.BaseView;

import java.util.List;
import java.util.TimeZone;

public interface DateTimeView extends BaseView {

    void showLoading();

    void showContent();

    void showNextStep();

    void showDateAndTimeInformation(List<InformationItem> values);

    void showTimeZoneDialog(TimeZone timezone);

    void showDateDialog(int year, int month, int day);

    void showTimeDialog(int hour, int minute);
}
