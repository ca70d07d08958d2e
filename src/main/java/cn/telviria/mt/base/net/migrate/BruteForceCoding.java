/*
 * Turns numbers into fixed-width big-endian byte runs and back, and cuts and joins byte arrays
 * when frames are built. For any size up to 8, decoding what encodeIntBigEndian wrote gives back
 * the low size bytes of the value. None of the methods checks offsets or lengths, so a range
 * outside the array throws from the array access or from System.arraycopy.
 */
package cn.telviria.mt.base.net.migrate;

/**
 * Packs and unpacks the fixed-size big-endian integer fields of the socket frames.
 */
public final class BruteForceCoding {

    private BruteForceCoding() {
    }

    /**
     * Writes the low size bytes of value into dst at offset, most significant first, and returns
     * the offset just past them.
     */
    public static int encodeIntBigEndian(byte[] dst, long value, int offset, int size) {
        for (int i = 0; i < size; i++) {
            // Byte i takes shift (size - i - 1) * 8, so value 0x1234 with size 2 writes 0x12 then
            // 0x34; any bits above size bytes are dropped.
            dst[offset++] = (byte) (value >> ((size - i - 1) * 8));
        }
        return offset;
    }

    /**
     * Reads size bytes of src from offset as an unsigned big-endian number.
     */
    public static long decodeIntBigEndian(byte[] src, int offset, int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            // The 0xFFL mask stops the signed byte from sign-extending, so the bytes 0xFF 0x01
            // decode to 65281, not to a negative number.
            value = (value << 8) | (src[offset + i] & 0xFFL);
        }
        return value;
    }

    /**
     * The last length bytes of src.
     */
    public static byte[] tail(byte[] src, int length) {
        byte[] out = new byte[length];
        // A length greater than src.length makes the start index negative, and arraycopy throws.
        System.arraycopy(src, src.length - length, out, 0, length);
        return out;
    }

    /**
     * first followed by second.
     */
    public static byte[] add(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
