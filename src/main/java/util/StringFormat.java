package util;

public final class StringFormat {
    /** prefix followed by the number, e.g. concat(3, "code: ") = "code: 3". */
    public static String concat(int i, String prefix) {
        return prefix + i;
    }
}
