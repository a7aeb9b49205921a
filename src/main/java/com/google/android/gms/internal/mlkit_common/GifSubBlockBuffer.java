/*
 * Holds the state of one sub-block in progress: a fill count starting at zero, a fresh 255-byte
 * array and the destination stream; the constructor only stores the stream.
 */
package com.google.android.gms.internal.mlkit_common;

import java.io.OutputStream;

/**
 * GIF data sub-block buffer: size bytes of the 255-byte buffer are filled; a full buffer goes to
 * the stream output as its length byte followed by the data.
 */
public final class GifSubBlockBuffer {
    public int size = 0;
    public Object buffer = new byte[255];
    public Object output;

    public GifSubBlockBuffer(OutputStream output) {
        this.output = output;
    }
}
