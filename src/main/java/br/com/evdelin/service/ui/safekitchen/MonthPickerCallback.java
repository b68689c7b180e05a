package br.com.evdelin.service.ui.safekitchen;

/**
 * Told when a month and year were picked; the choice is in the app configuration (selectMonth,
 * selectYear).
 */
public interface MonthPickerCallback {

    void onMonthSelected();
}
