// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month, day, hour, minute and second wheels (those the type shows). A choice outside the
 * range is moved back to its nearest end.
 */
public class WheelTime {
    /** Reads back the text of getTime(): shared by every picker, as in the library. */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    private final String[] labels;
    private final Calendar current = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private boolean updating;

    WheelTime(LinearLayout parent, boolean[] type, String[] labels, int textColorCenter) {
        this.labels = labels;
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(parent.getContext());
            wheel.setTextColorCenter(textColorCenter);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            wheels[i] = wheel;
            if (type == null || (i < type.length && type[i])) {
                parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    void setRangDate(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
    }

    void setPicker(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        clamp();
        show();
    }

    /** The chosen time as "year-month-day hour:minute:second". */
    public String getTime() {
        return current.get(Calendar.YEAR) + "-" + (current.get(Calendar.MONTH) + 1) + "-" + current.get(Calendar.DAY_OF_MONTH)
                + " " + current.get(Calendar.HOUR_OF_DAY) + ":" + current.get(Calendar.MINUTE) + ":" + current.get(Calendar.SECOND);
    }

    private int startYear() {
        return startDate == null ? DEFAULT_START_YEAR : startDate.get(Calendar.YEAR);
    }

    private void onWheelChanged() {
        if (updating) {
            return;
        }
        int year = startYear() + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        int day = Math.min(wheels[2].getCurrentItem() + 1, probe.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month, day, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        clamp();
        show();
    }

    private void clamp() {
        if (startDate != null && current.before(startDate)) {
            current.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && current.after(endDate)) {
            current.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    private void show() {
        updating = true;
        int endYear = endDate == null ? Math.max(DEFAULT_END_YEAR, current.get(Calendar.YEAR)) : endDate.get(Calendar.YEAR);
        setItems(0, startYear(), endYear, current.get(Calendar.YEAR) - startYear());
        setItems(1, 1, 12, current.get(Calendar.MONTH));
        setItems(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH) - 1);
        setItems(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setItems(4, 0, 59, current.get(Calendar.MINUTE));
        setItems(5, 0, 59, current.get(Calendar.SECOND));
        updating = false;
    }

    private void setItems(int index, int from, int to, int selected) {
        WheelView wheel = wheels[index];
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(index == 0 ? String.valueOf(v) : String.format("%02d", v));
        }
        ArrayWheelAdapter<?> old = (ArrayWheelAdapter<?>) wheel.getAdapter();
        if (old == null || old.getItemsCount() != items.size() || !String.valueOf(old.getItem(0)).equals(items.get(0))) {
            if (labels != null && index < labels.length) {
                wheel.setLabel(labels[index]);
            }
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
        }
        wheel.setCurrentItem(selected);
    }
}
