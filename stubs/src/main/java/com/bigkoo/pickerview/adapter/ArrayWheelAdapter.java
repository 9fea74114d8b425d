// Stand-in for Android-PickerView's ArrayWheelAdapter (com.contrarywind:Android-PickerView, which
// no registry serves): a WheelAdapter over a list. It keeps the list itself, so changes the
// caller makes to that list show on the wheel.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    /** The item at index, or null outside the list. */
    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
