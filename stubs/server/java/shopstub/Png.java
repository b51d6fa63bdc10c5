/*
 * Stand-in for the shop's backend (used by the tests and the start command): draws the small
 * pictures it serves, placeholder images for /img/<name>.png and captcha images, and encodes them
 * as PNG with the JDK's zlib (no AWT, so it runs headless without fonts).
 */
package shopstub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    /** 5x7 glyphs of the digits 0-9, one row of five bits per entry. */
    private static final int[][] DIGITS = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31},
            {31, 2, 4, 2, 1, 17, 14}, {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14},
            {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8}, {14, 17, 17, 14, 17, 17, 14},
            {14, 17, 17, 15, 1, 2, 12}};

    private final int width;
    private final int height;
    private final int[] rgb;

    private Png(int width, int height, int fill) {
        this.width = width;
        this.height = height;
        this.rgb = new int[width * height];
        java.util.Arrays.fill(rgb, fill);
    }

    private void set(int x, int y, int color) {
        if (x >= 0 && y >= 0 && x < width && y < height) {
            rgb[y * width + x] = color;
        }
    }

    /** A square in a colour taken from the name, with a darker frame and cross. */
    static byte[] placeholder(String name) {
        int hash = name.hashCode();
        int base = 0x808080 | (hash & 0x7f7f7f);
        int dark = (base >> 1) & 0x7f7f7f;
        Png png = new Png(120, 120, base);
        for (int i = 0; i < 120; i++) {
            for (int t = 0; t < 4; t++) {
                png.set(i, t, dark);
                png.set(i, 119 - t, dark);
                png.set(t, i, dark);
                png.set(119 - t, i, dark);
            }
            png.set(i, i, dark);
            png.set(119 - i, i, dark);
        }
        return png.encode();
    }

    /** The digits of text, scaled, shifted and speckled so that they are read by eye. */
    static byte[] captcha(String text, Random random) {
        int scale = 4;
        Png png = new Png(30 * text.length() + 10, 40, 0xf2f2f2);
        for (int i = 0; i < 120; i++) {
            png.set(random.nextInt(png.width), random.nextInt(png.height), random.nextInt(0xffffff));
        }
        for (int c = 0; c < text.length(); c++) {
            int[] glyph = DIGITS[text.charAt(c) - '0'];
            int color = random.nextInt(0x60) << 16 | random.nextInt(0x60) << 8 | random.nextInt(0x90);
            int left = 8 + c * 30 + random.nextInt(4);
            int top = 3 + random.nextInt(6);
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if ((glyph[row] >> (4 - col) & 1) == 1) {
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                png.set(left + col * scale + dx, top + row * scale + dy, color);
                            }
                        }
                    }
                }
            }
        }
        return png.encode();
    }

    private byte[] encode() {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        int p = rgb[y * width + x];
                        z.write(p >> 16 & 0xff);
                        z.write(p >> 8 & 0xff);
                        z.write(p & 0xff);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(data, "IHDR", header.toByteArray());
            chunk(data, "IDAT", raw.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
