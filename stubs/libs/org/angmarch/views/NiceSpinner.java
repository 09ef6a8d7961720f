// Stand-in for NiceSpinner (org.angmarch.views), not served by any registry: only the members this app calls.
// A TextView showing the selected entry; a tap opens a list of the entries (app:entries or android:entries in XML).
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<CharSequence> items = new ArrayList<>();
    private int selectedIndex;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        if (attrs != null) {
            int entries = attrs.getAttributeResourceValue(APP_NS, "entries", 0);
            if (entries == 0) {
                entries = attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
            }
            if (entries != 0) {
                items.addAll(Arrays.asList(getResources().getTextArray(entries)));
            }
        }
        showSelected();
        setOnClickListener(v -> showDropDown());
    }

    private void showSelected() {
        if (selectedIndex >= 0 && selectedIndex < items.size()) {
            setText(items.get(selectedIndex));
        }
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        // Every entry is listed, the selected one included, and no arrow is drawn. The library's
        // spinner leaves the selected entry out of its list and shows an arrow.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            showSelected();
            popup.dismiss();
            if (onSpinnerItemSelectedListener != null) {
                onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
            }
        });
        popup.show();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Shows that entry; the listener is not told. */
    public void setSelectedIndex(int position) {
        // An index outside the entries is stored but the text is left unchanged, whereas the
        // library throws IllegalArgumentException.
        selectedIndex = position;
        showSelected();
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }
}
