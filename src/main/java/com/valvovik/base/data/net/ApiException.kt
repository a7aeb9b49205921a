/*
 * An exception that carries nothing but its message text.
 */
package com.valvovik.base.data.net

class ApiException(message: String) : Exception(message)
