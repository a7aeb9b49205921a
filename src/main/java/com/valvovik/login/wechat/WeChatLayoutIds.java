package com.valvovik.login.wechat;

import java.util.HashMap;

/**
 * Empty layout table; every lookup misses and the mapper returns 0.
 */
public abstract class WeChatLayoutIds {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
}
