/*
 * Holds a template repository and an untyped results LiveData for a category list screen.
 */
package com.zentania.app.module.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zentania.office.data.repo.TemplateRepository
import com.zentania.wbgsjwd.module.base.TaskViewModel

/**
 * 模板分类列表 ViewModel
 *
 * app：Application 实例
 * repository：模板仓库
 */
class TemplateCategoryViewModel(
  app: Application,
    val repository: TemplateRepository,
) : TaskViewModel(app) {
    /**
     * Typed Any?, so observers must cast whatever is posted.
     */
    val results = MutableLiveData<Any?>()
}
