/*
 * One long-click callback, where sourceId tells which forwarding listener fired.
 */
package app.ui.listeners;

import android.view.View;

public interface LongClickCallback {
    boolean _internalCallbackOnLongClick(int sourceId, View callbackView);
}
