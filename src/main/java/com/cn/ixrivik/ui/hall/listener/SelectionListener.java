package com.cn.ixrivik.ui.hall.listener;

/**
 * Told by the hall list adapters about the user's choice: the people lists report whether the
 * selection is now empty (onSelectionChanged), the size chips report the size tapped
 * (onSizeSelected). A host implements the method it needs.
 */
public interface SelectionListener {

    /** @param empty true when no row is selected any more */
    default void onSelectionChanged(boolean empty) {
    }

    default void onSizeSelected(String size) {
    }
}
