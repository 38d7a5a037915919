// Stand-in for the Android-PickerView wheel library (not served by any registry): written for
// this project from its callers, with only the members it calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
