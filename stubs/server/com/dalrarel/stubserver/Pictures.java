/*
 * Local replacement for the app's backend, for tests and the start runner: the pictures the seed
 * names ("local:/images/NAME", sent as full URLs on this server), each served as a small PNG of one
 * solid colour computed from its name, so that two pictures tell apart.
 */
package com.dalrarel.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Pictures {
    static final int SIZE = 64;

    private Pictures() { }

    static void register(BackendServer s) {
        s.page("/images/*", r -> png(SIZE, SIZE, colour(r.path.substring("/images/".length()))));
    }

    /** A mid-tone RGB colour from the name's CRC: each channel between 64 and 191, so a one-letter change shows. */
    static int colour(String name) {
        CRC32 crc = new CRC32();
        crc.update(name.getBytes(StandardCharsets.UTF_8));
        long c = crc.getValue();
        return (64 + (int) (c & 0x7F)) << 16 | (64 + (int) (c >> 8 & 0x7F)) << 8 | (64 + (int) (c >> 16 & 0x7F));
    }

    /** A width x height PNG (8-bit RGB, no interlace) filled with one colour. */
    static byte[] png(int width, int height, int rgb) {
        try {
            byte[] row = new byte[1 + 3 * width];   // filter byte 0, then the pixels
            for (int x = 0; x < width; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});      // bit depth 8, colour type RGB, deflate, no filter, no interlace
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(o, "IHDR", header.toByteArray());
            chunk(o, "IDAT", pixels.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }
}
