// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for the parts of a date chosen by setType; submit gives the listener the date chosen,
 * read back through WheelTime.dateFormat as the library does (so that format sets the precision).
 */
public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheelTime = new WheelTime(wheelsLayout, options.type, options.labels, options.textColorCenter);
        wheelTime.setRangDate(options.startDate, options.endDate);
        setDate(options.date);
    }

    /** Null shows the current time. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        wheelTime.setPicker(date == null ? Calendar.getInstance() : date);
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        try {
            Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
            mPickerOptions.timeSelectListener.onTimeSelect(date, submitView);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
