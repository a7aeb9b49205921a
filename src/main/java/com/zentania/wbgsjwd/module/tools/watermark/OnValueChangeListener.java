/*
 * Callback receiving an integer value and whether the user made the change.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

public interface OnValueChangeListener {
    void onValueChanged(int value, boolean fromUser);
}
