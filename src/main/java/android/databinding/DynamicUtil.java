package android.databinding;

/**
 * Unboxing helpers the binding classes call on boxed values read from entities: a null value
 * gives the primitive's default instead of a NullPointerException.
 */
public class DynamicUtil {

    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(java.lang.Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(java.lang.Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(java.lang.Double boxed) {
        return boxed == null ? 0d : boxed;
    }
}
