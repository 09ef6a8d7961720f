// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
