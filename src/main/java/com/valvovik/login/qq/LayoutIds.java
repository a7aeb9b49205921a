package com.valvovik.login.qq;

import java.util.HashMap;

/**
 * Empty layout table; every lookup misses and the mapper returns 0.
 */
public abstract class LayoutIds {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
}
