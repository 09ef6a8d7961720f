// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
