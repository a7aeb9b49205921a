/*
 * One callback serves every clickable view of a binding, and sourceId tells the views apart.
 */
package app.ui.listeners;

import android.view.View;

public interface OnClickCallback {
    /**
     * sourceId tells which view fired.
     */
    void _internalCallbackOnClick(int sourceId, View callbackView);
}
