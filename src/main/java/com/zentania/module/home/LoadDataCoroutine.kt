/*
 * Returns the result of loading templates from the repository with false.
 */
package com.zentania.module.home

suspend fun HomeViewModel.loadDataCoroutine() = repository.loadTemplates(false)
