/*
 * Formats prices: 12.50 shows "12.5", and 100.00 shows "100" because toPlainString avoids the 1E+2
 * form that stripTrailingZeros gives.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Price binding: the amount without trailing zeros, empty when there is none.
 */
public final class PriceBinding {
    public static void setPrice(TextView view, BigDecimal price) {
        view.setText(price == null ? "" : price.stripTrailingZeros().toPlainString());
    }
}
