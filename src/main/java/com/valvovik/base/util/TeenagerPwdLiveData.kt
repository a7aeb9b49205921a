package com.valvovik.base.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import prefs.EncryptedPrefs

class TeenagerPwdLiveData : MutableLiveData<String?>() {
    /**
     * Every set writes through to encrypted prefs. null removes the key instead of storing null.
     * apply writes asynchronously.
     */
    fun persistPassword(value: String?) {
        // UserSession may first be read off the main thread (a background task), where setValue throws.
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else super.postValue(value)
        val editor = EncryptedPrefs.encryptedSp(AppInstance.get()).edit()
        if (value == null) {
            editor.remove("teenagerPwd")
        } else {
            editor.putString("teenagerPwd", value)
        }
        editor.apply()
    }

    /**
     * Routes plain assignments through persistence as well.
     */
    override fun setValue(value: String?) { persistPassword(value) }
}
