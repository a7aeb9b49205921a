/*
 * Fetches Word templates through DocApi, relying on its default type.
 */
package com.zentania.office.data.repo

import com.zentania.wbgsjwd.data.net.DocApi

class WordTemplateFetcher(private val api: DocApi) {
    suspend operator fun invoke() = api.getWordTemplateList()
}
