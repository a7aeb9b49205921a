/*
 * Holds the feedback form's content and contact text in LiveData backed by SavedStateHandle, so
 * typed text survives the process being recreated.
 */
package com.valvovik.base.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The feedback form's fields, kept in the saved state.
 */
class FeedbackViewModel(handle: SavedStateHandle) : ViewModel() {
    val content = handle.getLiveData("content", "")
    val contact = handle.getLiveData("contact", "")
}
