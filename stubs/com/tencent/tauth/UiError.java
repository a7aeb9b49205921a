/* Stand-in for the QQ Connect SDK (not served by any registry): a sign-in error. */
package com.tencent.tauth;

/**
 * Has no errorDetail field, unlike the SDK's UiError.
 */
public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
