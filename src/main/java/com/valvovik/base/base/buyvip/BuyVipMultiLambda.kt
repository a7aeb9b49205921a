/*
 * Holds small helpers in one Function1 chosen by kind: toggling a checkable TextView, testing a
 * MemberUserInfo for VIP status or presence, consuming a Throwable, hex-formatting a byte, and
 * trimming or non-empty checking a string.
 */
package com.valvovik.base.base.buyvip

import android.widget.Checkable
import android.widget.TextView
import com.valvovik.commonbase.bean.MemberUserInfo

class BuyVipMultiLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as TextView as Checkable).toggle()
                return Unit
            }

            1 -> {
                // Null info counts as not VIP.
                return (p1 as MemberUserInfo?)?.isVip == true
            }

            2 -> {
                return p1 as MemberUserInfo? != null
            }

            3 -> {
                p1 as Throwable
                return Unit
            }

            4 -> {
                // Two lowercase hex digits, so byte 10 gives "0a" and -1 gives "ff", because
                // Formatter treats negative bytes as unsigned; kind 7 gives uppercase "0A".
                return (p1 as Byte).let {
                    String.format("%02x", it)
                }
            }

            5 -> {
                return (p1 as String).trim()
            }

            6 -> {
                return (p1 as String).isNotEmpty()
            }

            7 -> {
                return (p1 as Byte).let {
                    String.format("%02X", it)
                }
            }

            else -> {
                (p1 as TextView as Checkable).toggle()
                return Unit
            }
        }
    }
}
