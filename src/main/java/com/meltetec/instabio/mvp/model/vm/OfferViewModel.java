/*
 * Shares the current selection of offer items between screens through one LiveData holding a
 * mutable list. getSelected creates the LiveData and its empty list on first use. select and
 * unSelect change that list in place and then post the same list again so observers are notified.
 * clear swaps in a fresh empty list. select, unSelect and clear use the field directly, so
 * getSelected has to run first.
 */
package com.meltetec.instabio.mvp.model.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class OfferViewModel extends ViewModel {

    private MutableLiveData<List<ShopeeOfferItem>> selected;

    /**
     * Synchronized so two callers that arrive at once cannot each create a separate LiveData.
     */
    public synchronized MutableLiveData<List<ShopeeOfferItem>> getSelected() {
        if (selected == null) {
            selected = new MutableLiveData<>();
            selected.setValue(new ArrayList<>());
        }
        return selected;
    }

    public void select(ShopeeOfferItem item) {
        Objects.requireNonNull(selected.getValue()).add(item);
        // Setting the same list again is what triggers observers, because adding to the list alone
        // does not notify them.
        selected.setValue(selected.getValue());
    }

    public void unSelect(ShopeeOfferItem item) {
        if (CollectionUtils.isNotEmpty(selected.getValue())) {
            for (ShopeeOfferItem offerItem : selected.getValue()) {
                // Matches on id rather than object identity, and break stops after the first
                // match, so only one entry is removed and the loop never continues over a list it
                // has just changed.
                if (offerItem.id == item.id) {
                    selected.getValue().remove(offerItem);
                    break;
                }
            }
            selected.setValue(selected.getValue());
        }
    }

    public void clear() {
        selected.setValue(new ArrayList<>());
    }
}
