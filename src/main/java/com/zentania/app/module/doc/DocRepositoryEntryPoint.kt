/*
 * Gives code outside injection a single accessor for the open-record repository.
 */
package com.zentania.app.module.doc

/**
 * Entry point of the singleton component for DocCleanupWorker.
 */
interface DocRepositoryEntryPoint {
    fun docRepository(): DocOpenRecordRepository
}
