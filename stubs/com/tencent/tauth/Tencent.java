/*
 * Stand-in for the QQ Connect SDK entry (not served by any registry; QQ is not rebuilt): login
 * answers at once with the account in openId and a token for it, as the QQ app would after the
 * user agrees, so the app's own login code goes on to its backend.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** The QQ account that signs in; a test may set another. */
    public static String openId = "qq_openid_0001";

    private final String appId;
    private boolean loggedIn;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        loggedIn = true;
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", "qq:" + appId + ":" + openId);
            response.put("expires_in", 7776000);
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage()));
        }
        return 0;
    }

    public void logout(Context context) {
        loggedIn = false;
    }

    public boolean isSessionValid() {
        return loggedIn;
    }

    /**
     * Always false and never calls the listener in this stub, whereas the QQ SDK passes the login
     * result that QQ returns on to the listener here.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
