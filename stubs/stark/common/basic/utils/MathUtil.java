// Stand-in for the maker's framework class stark.common.basic.utils.MathUtil: random numbers.
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {
    private static final Random RANDOM = new Random();

    /** A random int in [min, max], both ends included (callers pass 0, size - 1). */
    public static int randomInt(int min, int max) {
        return max <= min ? min : min + RANDOM.nextInt(max - min + 1);
    }
}
