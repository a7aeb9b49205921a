/*
 * Holds the editor URL for `WebDocFragment`, read as LiveData from the saved state key
 * `EDITOR_URL` with an empty-string default. Because it is backed by `SavedStateHandle`, the value
 * survives process recreation.
 */
package com.zentania.wbgsjwd.module.web

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zentania.wbgsjwd.module.base.TaskViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebDocViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    application: Application
) : TaskViewModel(application) {

    val editorUrl: MutableLiveData<String> = savedStateHandle.getLiveData("EDITOR_URL", "")
}
