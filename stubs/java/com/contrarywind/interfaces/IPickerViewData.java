/*
 * Stand-in for Android-PickerView's wheel item interface (com.contrarywind:wheelview, not served
 * here): an item that gives its own text to the picker columns. Other items show toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
