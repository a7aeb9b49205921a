/*
 * Shaped like the category view model: a template repository plus an untyped results LiveData for
 * search.
 */
package com.zentania.app.module.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zentania.office.data.repo.TemplateRepository
import com.zentania.wbgsjwd.module.base.TaskViewModel

class TemplateSearchViewModel(
    app: Application,
    val repository: TemplateRepository,
) : TaskViewModel(app) {
    /**
     * Typed Any?, so observers cast posted values.
     */
    val results = MutableLiveData<Any?>()
}
