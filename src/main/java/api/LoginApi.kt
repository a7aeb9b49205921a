package api

/**
 * Login calls on the app's backend (same Retrofit as BaseApi); none is called yet.
 */
interface LoginApi
