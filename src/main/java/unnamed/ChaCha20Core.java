/*
 * Holds the ChaCha20 block permutation: quarterRound mixes four words of a 16-word state in place,
 * makeBlock applies column and diagonal rounds, and toIntArray reads bytes as little-endian ints.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20Core {
    /**
     * Runs the ChaCha20 rounds (10 double rounds) over the working state in place.
     *
     * @param block a 16 element int array which holds the working state
     */
    public static void makeBlock(int[] block) {
        for (int i = 10; i > 0; i--) {
            // The first four calls mix the columns of the 4x4 state, and the last four mix its
            // diagonals.
            quarterRound(0, 4, 8, 12, block);
            quarterRound(1, 5, 9, 13, block);
            quarterRound(2, 6, 10, 14, block);
            quarterRound(3, 7, 11, 15, block);
            quarterRound(0, 5, 10, 15, block);
            quarterRound(1, 6, 11, 12, block);
            quarterRound(2, 7, 8, 13, block);
            quarterRound(3, 4, 9, 14, block);
        }
    }

    /**
     * Sixteen bytes become four words; the first group, 'e','x','p','a', reads little-endian as
     * 0x61707865.
     */
    public static final int[] CONSTANTS = toIntArray(
            new byte[]{'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k'});

    public static void quarterRound(int a, int b, int c, int d, int[] input) {
        input[a] += input[b];
        input[d] ^= input[a];
        // Shifting right by -16 uses only the low five bits of the count, that is 16, so each pair
        // of shifts is a left rotation by 16, 12, 8 or 7 bits.
        input[d] =
                input[d] << 16 | input[d] >>> -16;

        input[c] += input[d];
        input[b] ^= input[c];
        input[b] =
                input[b] << 12 | input[b] >>> -12;

        input[a] += input[b];
        input[d] ^= input[a];
        input[d] =
                input[d] << 8 | input[d] >>> -8;

        input[c] += input[d];
        input[b] ^= input[c];
        input[b] =
                input[b] << 7 | input[b] >>> -7;
    }

    public static int[] toIntArray(byte[] input) {
        IntBuffer intBuf = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();

        int[] ints = new int[intBuf.remaining()];
        intBuf.get(ints);

        return ints;
    }
}
