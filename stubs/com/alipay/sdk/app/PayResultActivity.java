// Stand-in for the Alipay SDK's pay result page (com.alipay.sdk.app.PayResultActivity): an empty
// activity; no result is shown.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayResultActivity extends Activity {
}
