package com.google.android.gms.internal.mlkit_common;

import java.io.OutputStream;

/**
 * GIF data sub-block buffer: b bytes of the 255-byte buffer d are filled; a full buffer goes to
 * the stream c_3 as its length byte followed by the data.
 */
public final class d {
    public int b = 0;
    public Object d = new byte[255];
    public Object c_3;

    public d(OutputStream output) {
        this.c_3 = output;
    }
}
