/*
 * Wraps the platform DatePickerDialog in a dialog fragment. Callers set the title, date, bounds
 * and listener through the setters before showing it, and onCreateDialog builds the dialog from
 * those fields. The platform's onDateSet callback passes the chosen date on to the fragment's own
 * listener interface. The values live only in fields, so a fragment the system recreates starts
 * from zeros and a null listener.
 */
package edu.app.core.ui.screens.dialogs.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/** A date picker dialog with a title, a starting date and bounds; reports (year, month 0-based, day). */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Tag to show the fragment under, for finding it again in the fragment manager.
     */
    public static final String TAG = "DatePickerFragment";

    /**
     * The caller's callback, without the platform's DatePicker view.
     */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    private String title;
    private int year;
    private int month;
    private int day;
    private long minDate;
    private long maxDate;
    private OnDateSetListener listener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The month is 0-based, as in Calendar, so 0 is January and 11 is December.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Milliseconds since the epoch. Both bounds are applied every time the dialog is built,
     * whether or not they were set.
     */
    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment itself receives the platform callback.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this, year, month, day);
        dialog.setTitle(title);
        dialog.getDatePicker().setMinDate(minDate);
        dialog.getDatePicker().setMaxDate(maxDate);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // With no listener set, the chosen date is dropped.
        if (listener != null) listener.onDateSet(year, month, dayOfMonth);
    }
}
