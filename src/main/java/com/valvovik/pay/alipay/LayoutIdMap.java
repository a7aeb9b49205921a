/*
 * Empty tag-to-layout map read by this package's getLayoutId.
 */
package com.valvovik.pay.alipay;

import java.util.HashMap;

public abstract class LayoutIdMap {
   public static final HashMap layoutIds = new HashMap(0);
}
