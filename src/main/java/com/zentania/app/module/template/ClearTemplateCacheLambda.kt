/*
 * Clears the repository's template cache and then the preview cache, in that order, on the IO
 * dispatcher.
 */
package com.zentania.app.module.template

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearTemplateCacheLambda(viewModel: TemplateViewModel) =
    withContext(Dispatchers.IO) { viewModel.repository.clearTemplateCache(); viewModel.previewCacheManager.clearPreviewCache() }
