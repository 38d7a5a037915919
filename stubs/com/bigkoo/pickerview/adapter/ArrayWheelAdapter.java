// Stand-in for the Android-PickerView wheel library (not served by any registry): written for
// this project from its callers, with only the members it calls.
package com.bigkoo.pickerview.adapter;

import java.util.List;

/** The items a WheelView shows, one a row. */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }
}
