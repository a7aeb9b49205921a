/*
 * Plain holder for the server's user fields, read through getters; only the expiry getter does
 * work, turning the stored text into epoch milliseconds.
 */
package com.valvovik.commonbase.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user as the server sends it; VIP state comes only from here.
 */
public class MemberUserInfo {
    private String user_id;
    private String nickname;
    private String avatar;
    private boolean isVip;
    /** Membership end, "yyyy-MM-dd HH:mm:ss". */
    private String member_expire_time;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isVip() {
        return isVip;
    }

    /** The membership end in epoch milliseconds; 0 when absent or unreadable. */
    public long getMemberExpireTimeInLong() {
        if (member_expire_time == null) {
            return 0L;
        }
        try {
            // A new formatter is built on each call; it parses in the device's default time zone,
            // is lenient, and ignores any text after the matched pattern.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(member_expire_time);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            // Malformed text lands here and reads as 0, the same as a missing value.
            return 0L;
        }
    }
}
