/*
 * Supplies, through coroutineScope, the CoroutineScope that fetchAndCacheTemplates needs to run
 * its three fetches in parallel.
 */
package com.zentania.office.data.repo

import com.zentania.wbgsjwd.data.bean.TemplateCacheSnapshot
import kotlinx.coroutines.coroutineScope

internal suspend fun TemplateRepository.fetchTemplatesWrapper(): TemplateCacheSnapshot = coroutineScope {
    fetchAndCacheTemplates(this@fetchTemplatesWrapper)
}
