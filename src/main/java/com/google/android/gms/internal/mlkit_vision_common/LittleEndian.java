/*
 * Writes the low byte first, then the next byte: 320 (0x0140) goes out as 0x40, 0x01; bits above
 * 16 are dropped.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import java.io.IOException;
import java.io.OutputStream;

/** Writes the 16-bit little-endian values of GIF headers. */
public final class LittleEndian {
    public static void writeShort(OutputStream output, int value) throws IOException {
        output.write(value & 0xff);
        output.write((value >> 8) & 0xff);
    }
}
