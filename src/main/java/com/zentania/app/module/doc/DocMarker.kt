package com.zentania.app.module.doc

/**
 * This interface declares no members, so implementing it adds no behaviour.
 */
interface DocMarker
