package com.valvovik.base.identifier

/**
 * Marks an API method whose reply `data` is encrypted and signed; [DecryptingCall] reads it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EncryptedResponse
