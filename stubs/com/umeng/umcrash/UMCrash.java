// Stand-in for Umeng crash reporting (com.umeng.umcrash.UMCrash): not rebuilt, does nothing.
package com.umeng.umcrash;

public class UMCrash {
    public static void enableKillProcessAfterCrash(boolean enable) {
    }
}
