package com.valvovik.commonbase.plugin.login;

/**
 * Marker annotation without members; default retention keeps it from runtime reflection.
 */
public @interface LoginMarker {

}
