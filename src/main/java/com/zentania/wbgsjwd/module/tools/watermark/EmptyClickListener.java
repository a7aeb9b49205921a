/*
 * Click listener whose onClick ignores the clicked view and does nothing.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View it) {
   }
}
