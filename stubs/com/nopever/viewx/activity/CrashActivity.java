// Stand-in for the "viewx" UI library's crash page (com.nopever.viewx.activity.CrashActivity): an
// empty activity; no crash log is shown.
package com.nopever.viewx.activity;

import android.app.Activity;

public class CrashActivity extends Activity {
}
