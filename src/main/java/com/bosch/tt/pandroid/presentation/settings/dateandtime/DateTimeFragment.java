/*
 * Shows the date, time and time-zone rows of the settings screen and hosts the pickers that change
 * them. As the passive view, it creates and attaches a DateTimePresenter when its view is created
 * and detaches it when the view is destroyed. A row click passes its position to the presenter,
 * which calls back one of the show…Dialog methods with the current values. Each dialog hands the
 * user's choice back to the presenter, which sends it to the gateway and refreshes the rows
 * through showDateAndTimeInformation.
 */
package com.bosch.tt.pandroid.presentation.settings.dateandtime;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.presentation.BaseListAdapter;
import com.bosch.tt.pandroid.presentation.BaseListFragment;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.util.PandTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import unnamed.AppLogger;

public class DateTimeFragment extends BaseListFragment<InformationItem, RelativeLayout> implements DateTimeView {

    /**
     * Set only in startPresenter, so the click handler and the dialog callbacks depend on
     * onViewCreated having run first.
     */
    public DateTimePresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gateway_info;
    }

    @Override
    public BaseListAdapter<InformationItem> createAdapter() {
        return new DateTimeAdapter(getActivity(), new BaseListAdapter.OnViewHolderClick() {
            @Override
            public void onClick(View view, int position) {
                AppLogger.LOG.debug("Date and Time item selected: %d", position);
                // The presenter maps the position to DATE_INDEX, TIME_INDEX or TIMEZONE_INDEX.
                presenter.onItemSelected(position);
            }
        });
    }

    // ===============================================
    // Lifecycle
    // ===============================================

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Called after super, so the base class has set up its views before showLoading runs in
        // startPresenter.
        startPresenter();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // A fresh presenter is created and attached the next time the view is created.
        presenter.detachView();
    }

    // =====================================================
    // View Interface implementation for this Fragment
    // =====================================================

    @Override
    public void showError (Throwable throwable) {
        ErrorHandler.processInSnackbar(throwable, getActivity());
    }

    @Override
    public void showNextStep() {
        // Nothing to do here.
    }

    @Override
    public void showDateAndTimeInformation(List<InformationItem> values) {
        // Rows arrive from use-case listener callbacks, so setting the data and switching to the
        // content state are posted to the UI thread.
        getActivity().runOnUiThread(() -> {
            setData(values);
            showContent();
        });
    }

    @Override
    public void showDateDialog(int year, int month, int day) {

        // Month is zero-based on both sides (Calendar and DatePicker), so y, m and d go to the
        // presenter unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                presenter.onDateChanged(y, m, d);
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    @Override
    public void showTimeDialog(int hour, int minute) {

        // The true flag selects the 24-hour clock, so h runs 0 to 23 and fits the presenter's
        // HOUR_OF_DAY field.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int h, int m) {
                presenter.onTimeChanged(h, m);
            }
        }, hour, minute, true);

        timePickerDialog.show();
    }

    @Override
    public void showTimeZoneDialog(TimeZone timeZone) {

        // Keys are raw offsets in milliseconds, the same unit TimeZone.getRawOffset returns, and
        // values are the labels shown in the list.
        Map<Integer, String> timeZoneValues = PandTimeUtils.getTimeZoneMap();
        // The list order follows the map's iteration order, and the same positions are used both
        // to preselect an item and to read the chosen one.
        ArrayList<String> tzList = new ArrayList<>(timeZoneValues.values());
        // If the current offset is not a key, get returns null and, when no label is null, indexOf
        // returns -1, so no item starts checked.
        int posTimeZone = tzList.indexOf(timeZoneValues.get(timeZone.getRawOffset()));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(getString(R.string.dialog_select_timezone_title));

        CharSequence[] tzItems = tzList.toArray(new CharSequence[tzList.size()]);
        // Clicking an item only logs it; the choice is read when OK is pressed.
        DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AppLogger.LOG.debug("Clicked on timezone item - %d", which);
            }
        };

        // Single choice list with the current timezone preselected
        alertDialogBuilder.setSingleChoiceItems(tzItems, posTimeZone, itemClickListener);

        alertDialogBuilder.setPositiveButton(getString(R.string.ok_label), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AlertDialog alert = (AlertDialog) dialog;
                // This is -1 when nothing is checked, which the next check turns into a no-op.
                int selectedPosition = alert.getListView().getCheckedItemPosition();

                AppLogger.LOG.debug("Positive button clicked with selected: %d", selectedPosition);

                if (selectedPosition < 0) {
                    return;
                }

                // Reverse lookup from the chosen label back to its offset key; a null result sends
                // nothing to the presenter.
                Integer timeZoneSelected = (Integer) PandTimeUtils.getKeyFromValue(timeZoneValues, tzList.get(selectedPosition));

                if (timeZoneSelected != null) {
                    // The default zone, with its raw offset replaced by the chosen key, is what
                    // the presenter receives.
                    TimeZone selectedTimeZone = TimeZone.getDefault();
                    selectedTimeZone.setRawOffset(timeZoneSelected);
                    AppLogger.LOG.debug("Selected timezone: %d", selectedTimeZone.getRawOffset());

                    presenter.onTimeZoneSelected(selectedTimeZone);
                }
            }
        });

        // A null listener means Cancel just closes the dialog; setCancelable also lets Back close
        // it, and in both cases the presenter gets nothing.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel_label), null);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.show();
    }

    // ====================================================================
    // Other methods
    // ====================================================================

    public void startPresenter() {
        AppLogger.LOG.debug("Date Time Fragment started");
        // attachView runs before loading so the use-case callbacks can reach the view, and the
        // loading state stays until showDateAndTimeInformation calls showContent.
        presenter = dependencyFactory.provideDateTimePresenter();
        presenter.attachView(this);
        presenter.loadDateTimeInformation();
        showLoading();
    }
}
