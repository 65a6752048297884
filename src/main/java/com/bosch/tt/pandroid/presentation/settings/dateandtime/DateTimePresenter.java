/*
 * Keeps the gateway's date and time in currentCalendar, the one piece of state shared by loading,
 * the row dialogs and saving. loadDateTimeInformation fetches the gateway string, parses it into
 * the calendar and publishes three rows. A row selection opens the matching dialog seeded from the
 * calendar. Each change edits the calendar in place and then pushCalendarToGateway sends the whole
 * value; on success it stores the gateway offset in the repository and redraws the rows. Use-case
 * errors are passed to the view.
 */
package com.bosch.tt.pandroid.presentation.settings.dateandtime;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetDateTime;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetDateTime;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.BasePresenter;
import com.bosch.tt.pandroid.presentation.util.PandTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import unnamed.AppLogger;

public class DateTimePresenter extends BasePresenter<DateTimeView> {

    /**
     * These keys also serve as the resource names the adapter resolves for the row titles.
     */
    public static final String KEY_DATE = "settings_date_title";
    public static final String KEY_TIME = "settings_time_title";
    public static final String KEY_TIMEZONE = "settings_timezone_title";

    // Index
    public static final int DATE_INDEX = 0;
    /**
     * Indexes match the order in which showCurrentValues adds rows: date, then time, then time
     * zone.
     */
    public static final int TIME_INDEX = 1;
    public static final int TIMEZONE_INDEX = 2;

    public UseCaseGetDateTime getDateTimeUseCase;
    public UseCaseSetDateTime useCaseSetDateTime;
    public RepositoryPand repositoryPand;

    /**
     * Holds the device's current time until the gateway value replaces it; afterwards the change
     * handlers edit it in place.
     */
    public Calendar currentCalendar;

    public DateTimePresenter(RepositoryPand repositoryPand, UseCaseGetDateTime useCaseGetDateTime, UseCaseSetDateTime useCaseSetDateTime) {
        this.repositoryPand = repositoryPand;
        this.getDateTimeUseCase = useCaseGetDateTime;
        this.useCaseSetDateTime = useCaseSetDateTime;
        this.currentCalendar = Calendar.getInstance();
    }

    public final void applyGatewayDateTime(String gatewayDateTime) {
        currentCalendar = PandTimeUtils.getCalendarFromGatewayDateTime(gatewayDateTime);
        showCurrentValues();
    }

    public void loadDateTimeInformation() {
        AppLogger.LOG.debug("Loading DATETIME information");
        // No input is needed to read the date and time; a success replaces the calendar and
        // redraws, and an error goes to the view.
        getDateTimeUseCase.executeUseCase(null, new UseCaseGetDateTime.GetDateTimeListener() {
            @Override
            public void onGetDateTimeSuccess(String gatewayDateTime) {
                applyGatewayDateTime(gatewayDateTime);
            }

            @Override
            public void onUseCaseError(Throwable e) {
                getBaseView().showError(e);
            }
        });
    }

    public void onDateChanged(int y, int m, int d) {
        // Only year, month and day change, so the hour and minute stay; the month is zero-based,
        // so m = 0 means January.
        currentCalendar.set(y, m, d);
        pushCalendarToGateway();
    }

    /**
     * Any position outside the three indexes is only logged as a warning.
     */
    public void onItemSelected(int position) {
        switch (position) {
            case DATE_INDEX:
                getBaseView().showDateDialog(
                        currentCalendar.get(Calendar.YEAR),
                        currentCalendar.get(Calendar.MONTH),
                        currentCalendar.get(Calendar.DAY_OF_MONTH));
                break;

            case TIME_INDEX:
                getBaseView().showTimeDialog(
                        currentCalendar.get(Calendar.HOUR_OF_DAY),
                        currentCalendar.get(Calendar.MINUTE));
                break;

            case TIMEZONE_INDEX:
                getBaseView().showTimeZoneDialog(currentCalendar.getTimeZone());
                break;

            default:
                AppLogger.LOG.warn("Unexpected position selected: %d", position);
                break;
        }
    }


    public void onTimeChanged(int h, int m) {
        // HOUR_OF_DAY takes 0 to 23, matching the 24-hour picker, and the date fields stay as they
        // are.
        currentCalendar.set(Calendar.HOUR_OF_DAY, h);
        currentCalendar.set(Calendar.MINUTE, m);
        pushCalendarToGateway();
    }

    public void onTimeZoneSelected(TimeZone tz) {
        setTimeZone(tz);
        pushCalendarToGateway();
    }

    /**
     * Keeps the wall-clock hour and minute the user sees by reading them before the zone change
     * and writing them back after. TimeZone.setDefault changes the zone for the whole process, so
     * later TimeZone.getDefault calls and new Calendar instances use it.
     */
    public void setTimeZone(TimeZone newTimeZone) {
        // Saving values before change
        int hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = currentCalendar.get(Calendar.MINUTE);

        // Change the default timezone
        TimeZone.setDefault(newTimeZone);

        // Update the local calendar with the new timeZone
        currentCalendar.getTimeZone().setRawOffset(newTimeZone.getRawOffset());

        // Restore time values
        currentCalendar.set(Calendar.HOUR_OF_DAY, hour);
        currentCalendar.set(Calendar.MINUTE, minute);
    }

    /**
     * Rows are added in DATE_INDEX, TIME_INDEX, TIMEZONE_INDEX order, so click positions match the
     * constants.
     */
    public void showCurrentValues() {
        List<InformationItem> dateTimeItems = new ArrayList<>();
        dateTimeItems.add(new InformationItem(KEY_DATE, PandTimeUtils.getDateStringFromCalendar(currentCalendar), true));
        dateTimeItems.add(new InformationItem(KEY_TIME, PandTimeUtils.getTimeStringFromCalendar(currentCalendar), true));
        dateTimeItems.add(new InformationItem(KEY_TIMEZONE, PandTimeUtils.displayTimeZone(currentCalendar.getTimeZone()), true));

        getBaseView().showDateAndTimeInformation(dateTimeItems);
    }

    /**
     * Sends the whole calendar in gateway format, not just the changed field; the offset and the
     * redrawn rows both come from the calendar as it stands when the call succeeds.
     */
    public final void pushCalendarToGateway() {
        getBaseView().showLoading();
        useCaseSetDateTime.executeUseCase(PandTimeUtils.getGatewayDateTime(currentCalendar), new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                repositoryPand.setGatewayTimeOffset(PandTimeUtils.calculateGatewayTimeOffset(currentCalendar));
                showCurrentValues();
            }

            @Override
            public void onUseCaseError(Throwable e) {
                getBaseView().showError(e);
            }
        });
    }
}
