// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), not served by any registry: only the members this app calls.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
