/*
 * Builds and drives a dialog in which the user picks a date and a time, then reports the choice to
 * a DateTimeDialogListener. The constructor gives the Dialog a layout built in code: two tab
 * buttons (ids 100 and 101) above a ViewSwitcher holding a TimePicker and a DatePicker, and
 * confirm and cancel buttons (ids 102 and 103), all routed to onClick. Callers may preset the
 * date, time, clock format and auto-dismiss through the setters before showDialog, which loads
 * calendar into both pickers. Every button press first writes the DatePicker's date and the last
 * selected time into calendar, and dismissing the dialog resets calendar and the 24-hour flag.
 */
package com.bosch.tt.pandroid.presentation.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.ViewSwitcher;

import com.bosch.tt.pandroid.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppLogger;

public class DateTimePickerDialog implements View.OnClickListener {
    /**
     * Child 0 is the TimePicker and child 1 the DatePicker, in the order they are added.
     */
    public ViewSwitcher viewSwitcher;
    public Activity activity;
    /**
     * Hour and minute last chosen on the TimePicker; onClick uses these fields rather than reading
     * the picker.
     */
    public int selectedHour;
    public int selectedMinute;
    public Button setDateButton;
    public Button setTimeButton;
    public Button confirmButton;
    public Button cancelButton;

    public Dialog dialog;
    public DateTimeDialogListener listener;
    /**
     * Date and time being edited; null until a setter or showDialog creates it, and set back to
     * null on dismiss, so the next showing starts from the current time unless a setter presets it
     * again.
     */
    public Calendar calendar = null;
    /**
     * Applied to the TimePicker on each showDialog; reset to true on dismiss.
     */
    public boolean is24HourFormat = true;
    /**
     * When false, confirm reports the selection but leaves the dialog open.
     */
    public boolean autoDismiss = true;
    public DatePicker datePicker;
    public TimePicker timePicker;

    public DateTimePickerDialog(Activity activity, DateTimeDialogListener dateTimeDialogListener) {
        this.activity = activity;
        this.listener = dateTimeDialogListener;
        this.dialog = new Dialog(this.activity);

        // Because dismissal clears calendar and the format flag, presets made through the setters
        // apply to one showing only.
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                calendar = null;
                is24HourFormat = true;
            }
        });

        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The whole view tree, including both pickers, exists from construction on, so the setters
        // and showDialog can use it at any later time.
        View dateTimePickerLayout = getDateTimePickerLayout();

        this.dialog.setContentView(dateTimePickerLayout);
    }

    //region Getters
    public final String getMonthName(int month) {
        // The day is pinned to 1 before the month is set so a short month cannot roll over; e.g.
        // on the 31st, setting February without this would resolve to March.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        // Short month name in the default locale; e.g. month 0 gives "Jan" in English.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        sdf.setCalendar(calendar);
        return sdf.format(calendar.getTime());
    }

    public final String getDayName(int day) {
        Calendar calendar = Calendar.getInstance();
        // Only the weekday of the current week is changed, so "EE" yields that weekday's short
        // name; day is a Calendar weekday constant such as Calendar.MONDAY.
        calendar.set(Calendar.DAY_OF_WEEK, day);
        SimpleDateFormat sdf = new SimpleDateFormat("EE");
        sdf.setCalendar(calendar);
        return sdf.format(calendar.getTime());
    }
    //endregion

    //region Setters
    public void setDate(Calendar calendarDate) {
        // Null is ignored and the earlier date is kept; the caller's Calendar object itself is
        // stored, so later changes by either side are shared.
        if (calendarDate != null)
            this.calendar = calendarDate;
    }

    public void setDate(Date dateToSet) {
        if (dateToSet != null) {
            this.calendar = Calendar.getInstance();
            this.calendar.setTime(dateToSet);
        }
    }

    public void setDate(int year, int month, int day) {
        // Out-of-range input is ignored without notice. Month is zero-based (0 to 11); day 0 is
        // accepted and the lenient Calendar resolves it to the last day of the previous month. The
        // time of day stays at the current time.
        if (month >= 0 && month < 12 && day >= 0 && day < 32 && year > 100 && year < 3000) {
            this.calendar = Calendar.getInstance();
            this.calendar.set(year, month, day);
        }
    }

    public void set24HourFormat(boolean is24HourFormat) {
        this.is24HourFormat = is24HourFormat;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setTimeIn24HourFormat(int hour, int minute) {
        // Keeps the current or preset date and replaces only hour and minute; seconds keep their
        // existing value.
        if (hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
            if (this.calendar == null)
                this.calendar = Calendar.getInstance();

            this.calendar.set(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH),
                    this.calendar.get(Calendar.DAY_OF_MONTH), hour, minute);

            is24HourFormat = true;
        }
    }

    /**
     * @param hour
     * @param minute
     * @param isAM - if TRUE then time is set as ante meridiem else post meridiem.
     */
    public void setTimeIn12HourFormat(int hour, int minute, boolean isAM) {
        // 12 maps to 0 first so 12 AM becomes hour 0 and 12 PM becomes 12; e.g. (12, 30, false)
        // gives 0, then 12, and (3, 15, false) gives 15.
        if (hour > 0 && hour < 13 && minute >= 0 && minute < 60) {
            if (hour == 12)
                hour = 0;

            if (!isAM)
                hour = hour + 12;

            if (this.calendar == null)
                this.calendar = Calendar.getInstance();

            this.calendar.set(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH),
                    this.calendar.get(Calendar.DAY_OF_MONTH), hour, minute);

            // Makes the TimePicker use 12-hour display on the next showDialog.
            is24HourFormat = false;
        }
    }

    //endregion

    /**
     * control how the date is presented. If the input cannot be parsed it is returned unchanged.
     * @param inputDate date string written in inputFormat
     * @param inputFormat format of inputDate
     * @param outputFormat Strings can be dd-MM-yyyy , dd-MMM-yyyy etc
     * @return
     */
    public static String convertDate(String inputDate, String inputFormat, String outputFormat) {
        // Any parse or pattern failure is logged and the input string is returned as it was.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
            Date parsedDate = sdf.parse(inputDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            SimpleDateFormat outSDF = new SimpleDateFormat(outputFormat);
            outSDF.setCalendar(calendar);
            inputDate = outSDF.format(calendar.getTime());
        } catch (Exception e) {
            AppLogger.log.error(e.getCause(), "Exception %s", e.getLocalizedMessage());
        }

        return inputDate;
    }

    //region Methods
    public static String pad(int c) {
        // Only single-digit non-negative values get a leading zero: 7 gives "07", 12 gives "12",
        // -3 gives "-3".
        if (c >= 10 || c < 0)
            return String.valueOf(c);
        else
            return "0" + c;
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //endregion

    public View getDateTimePickerLayout() {
        LinearLayout.LayoutParams layoutParams2Parent =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutParams2Child =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams layoutParams2viewSwitcher =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Zero width with weight 1 makes the buttons in a row share its width equally.
        LinearLayout.LayoutParams layoutParams2Button =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

        // setMargins takes pixels, so these margins do not scale with screen density.
        layoutParams2Button.setMargins(10, 0, 10, 0);

        // GENERAL LAYOUT
        LinearLayout layout = new LinearLayout(activity);
        layout.setLayoutParams(layoutParams2Parent);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        // TOP LAYOUT - INSIDE GENERAL LAYOUT
        LinearLayout topLayout = new LinearLayout(activity);
        topLayout.setLayoutParams(layoutParams2Child);
        topLayout.setOrientation(LinearLayout.VERTICAL);

        // BUTTON LAYOUT - INSIDE TOP LAYOUT
        LinearLayout buttonLayout = new LinearLayout(activity);
        buttonLayout.setLayoutParams(layoutParams2Parent);

        //BUTTON SET DATE
        setDateButton = new Button(activity);
        setDateButton.setLayoutParams(layoutParams2Button);
        setDateButton.setText(this.activity.getResources().getText(R.string.date_time_dialog_text_set_date));
        // onClick switches on these numeric ids 100 to 103, so changing an id requires changing
        // the matching case.
        setDateButton.setId(100);
        setDateButton.setOnClickListener(this);
        setDateButton.setBackground(this.activity.getResources().getDrawable(R.drawable.sl_big_button));

        //BUTTON SET TIME
        setTimeButton = new Button(activity);
        setTimeButton.setLayoutParams(layoutParams2Button);
        setTimeButton.setText(this.activity.getResources().getText(R.string.date_time_dialog_text_set_time));
        setTimeButton.setId(101);
        setTimeButton.setOnClickListener(this);
        setTimeButton.setBackground(this.activity.getResources().getDrawable(R.drawable.sl_big_button));

        // ADD BUTTONS INSIDE BUTTON LAYOUT
        buttonLayout.addView(setDateButton);
        buttonLayout.addView(setTimeButton);

        // The switcher shows one picker at a time; showNext and showPrevious in onClick move
        // between the time view and the date view.
        viewSwitcher = new ViewSwitcher(activity);
        viewSwitcher.setLayoutParams(layoutParams2viewSwitcher);

        datePicker = new DatePicker(activity);

        // This listener keeps selectedHour and selectedMinute current, since onClick reads those
        // fields instead of the picker.
        timePicker = new TimePicker(activity);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                AppLogger.log.info("Selected time:  %d:%d", hourOfDay, minute);
                selectedHour = hourOfDay;
                selectedMinute = minute;
            }
        });

        // ADD DATEVIEW & TIMEVIEW INSIDE VIEWSWITCHER
        viewSwitcher.addView(timePicker);
        viewSwitcher.addView(datePicker);

        LinearLayout bottomLayout = new LinearLayout(activity);
        layoutParams2Parent.topMargin = 8;
        layoutParams2Parent.bottomMargin = 8;
        layoutParams2Parent.leftMargin = 8;
        layoutParams2Parent.rightMargin = 8;
        bottomLayout.setLayoutParams(layoutParams2Parent);

        confirmButton = new Button(activity);
        confirmButton.setLayoutParams(layoutParams2Button);
        confirmButton.setText(R.string.date_time_dialog_text_set);
        confirmButton.setId(102);
        confirmButton.setOnClickListener(this);
        confirmButton.setBackground(this.activity.getResources().getDrawable(R.drawable.sl_bigbutton2));

        cancelButton = new Button(activity);
        cancelButton.setLayoutParams(layoutParams2Button);
        cancelButton.setText(R.string.date_time_dialog_text_cancel);
        cancelButton.setId(103);
        cancelButton.setOnClickListener(this);
        cancelButton.setBackground(this.activity.getResources().getDrawable(R.drawable.sl_big_button));

        bottomLayout.addView(confirmButton);
        bottomLayout.addView(cancelButton);

        topLayout.addView(buttonLayout);
        topLayout.addView(viewSwitcher);
        topLayout.addView(bottomLayout);

        layout.addView(topLayout);
        layout.setBackgroundColor(activity.getResources().getColor(R.color.darkBlue));
        return layout;
    }

    public void showDialog() {
        // A call while the dialog is already shown does nothing, so the pickers are not reset
        // mid-edit.
        if (!dialog.isShowing()) {
            if (calendar == null)
                calendar = Calendar.getInstance();

            // Seeded from calendar so that confirming without touching the TimePicker still
            // reports the preset or current time.
            selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            selectedMinute = calendar.get(Calendar.MINUTE);

            timePicker.setIs24HourView(is24HourFormat);
            timePicker.setCurrentHour(selectedHour);
            timePicker.setCurrentMinute(selectedMinute);

            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // The dialog starts on the time view; the simulated date-button click then moves to
            // the date view and disables the date tab, so the dialog opens on date selection.
            viewSwitcher.setDisplayedChild(0);
            dialog.show();
            setDateButton.performClick();
        }
    }

    @Override
    public void onClick(View view) {
        // Every click first folds the DatePicker's date and the stored time into calendar, so tab
        // labels and confirm reflect the current picks; this needs calendar to be non-null, which
        // showDialog ensures.
        int m = datePicker.getMonth();
        int y = datePicker.getYear();
        int d = datePicker.getDayOfMonth();

        calendar.set(y, m, d, selectedHour, selectedMinute);

        switch (view.getId()) {
            // Date tab: shows the DatePicker and puts the chosen time on the time button as a
            // summary, e.g. hour 9 and minute 5 as "09:05".
            case 100: {
                setTimeButton.setEnabled(true);
                setDateButton.setEnabled(false);

                setTimeButton.setText(String.format("%02d", selectedHour) + ":"
                        + String.format("%02d", selectedMinute));
                setDateButton.setText(R.string.date_time_dialog_text_set_date);
                viewSwitcher.showNext();

                break;
            }
            // Time tab: returns to the TimePicker and labels the date button with the chosen date
            // as short weekday, short month and day of month.
            case 101: {
                setTimeButton.setEnabled(false);
                setDateButton.setEnabled(true);

                setDateButton.setText(getDayName(calendar.get(Calendar.DAY_OF_WEEK)) + ", "
                        + getMonthName(calendar.get(Calendar.MONTH)) + " "
                        + calendar.get(Calendar.DAY_OF_MONTH));
                setTimeButton.setText(R.string.date_time_dialog_text_set_time);
                viewSwitcher.showPrevious();

                break;
            }
            case 102: {

                if (listener != null) {
                    // The full month name comes from a separate calendar pinned to day 1, the same
                    // rollover guard as getMonthName; the full weekday name comes from a calendar
                    // with only the weekday changed.
                    Calendar monthCalendar = Calendar.getInstance();
                    monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    monthCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
                    monthFormat.setCalendar(monthCalendar);
                    String monthFullName = monthFormat.format(monthCalendar.getTime());

                    Calendar weekDayCalendar = Calendar.getInstance();
                    weekDayCalendar.set(Calendar.DAY_OF_WEEK, calendar.get(Calendar.DAY_OF_WEEK));
                    SimpleDateFormat weekDayFormat = new SimpleDateFormat("EEEE");
                    weekDayFormat.setCalendar(weekDayCalendar);
                    String weekDayFullName = weekDayFormat.format(weekDayCalendar.getTime());

                    // The 12-hour value maps hour 0 to 12 and subtracts 12 above 12: 0 gives 12,
                    // 13 gives 1, and 12 stays 12. AM_PM comes from the Calendar field, so hour 12
                    // reports PM.
                    listener.onDateTimeSet(dialog, calendar, calendar.getTime(), calendar.get(Calendar.YEAR),
                            monthFullName,
                            getMonthName(calendar.get(Calendar.MONTH)), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                            weekDayFullName,
                            getDayName(calendar.get(Calendar.DAY_OF_WEEK)), calendar.get(Calendar.HOUR_OF_DAY),
                            (calendar.get(Calendar.HOUR_OF_DAY) == 0) ? 12 :
                                    (calendar.get(Calendar.HOUR_OF_DAY) > 12) ?
                                            calendar.get(Calendar.HOUR_OF_DAY) - 12 :
                                            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                            calendar.get(Calendar.SECOND), (calendar.get(Calendar.AM_PM) == Calendar.AM) ? "AM" : "PM");
                }
                // With autoDismiss off, the caller must close the dialog, for example through
                // dismissDialog.
                if (dialog.isShowing() && autoDismiss)
                    dialog.dismiss();

                break;
            }
            case 103: {
                // Cancel notifies the listener first, then dismisses whenever the dialog is shown,
                // whatever autoDismiss says.
                if (listener != null) {
                    listener.onCancel();
                }
                if (dialog.isShowing())
                    dialog.dismiss();

                break;
            }
        }
    }

    /**
     * Receives the confirmed selection in several ready-made forms; monthNumber is zero-based,
     * hourOfDay runs 0 to 23 and hour runs 1 to 12.
     */
    public interface DateTimeDialogListener {
        void onDateTimeSet(Dialog dialog, Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
                String monthShortName, int monthNumber, int dayOfMonth, String weekDayFullName, String weekDayShortName,
                int hourOfDay, int hour, int minute, int currentSecond, String AM_PM);

        void onCancel();
    }
}
