/*
 * Pending bits sit in bitBuffer until at least eight are held, then whole bytes move into the
 * writer's buffer, whose size field keeps the fill level across calls.
 */
package com.zentania.app.module.tools.imageconvert;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Packs variable-width codes into bytes, least significant bit first; a full buffer
// is flushed as its length byte followed by its data.
public final class BitPacker {
    public int bitBuffer = 0;
    /**
     * Below 8 whenever writeBits returns.
     */
    public int bitCount = 0;
    public Object output;

    public BitPacker() {
        this.output = new BitPacker[256];
    }

    public void writeBits(int bits, int count) throws IOException {
        // Higher bits are not masked, so bits must fit in count bits. Example: writeBits(5, 3)
        // then writeBits(31, 5) gives 5 | 31<<3 = 253 with 8 bits held, so byte 253 is emitted and
        // both fields return to 0.
        this.bitBuffer |= bits << this.bitCount;
        this.bitCount += count;
        while (this.bitCount >= 8) {
            int nextByte = this.bitBuffer & 255;
            com.google.android.gms.internal.mlkit_common.GifSubBlockBuffer writer = (com.google.android.gms.internal.mlkit_common.GifSubBlockBuffer) this.output;
            int position = writer.size;
            byte[] buffer = (byte[]) writer.buffer;
            buffer[position] = (byte) nextByte;
            int filled = position + 1;
            writer.size = filled;
            if (filled == buffer.length && filled != 0) {
                OutputStream stream = (FileOutputStream) writer.output;
                stream.write(filled);
                stream.write(buffer, 0, writer.size);
                // Resetting size lets the next byte start a new block.
                writer.size = 0;
            }
            this.bitBuffer >>= 8;
            this.bitCount -= 8;
        }
    }

    public BitPacker(int size) {}
}
