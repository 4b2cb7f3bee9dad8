package h.w.a.n.behavior;

public class RangeClamp {
    /**
     * Clamps the value in the lower to upper range
     */
    public static int clamp(int value, int lower, int upper) {
        // Assumes lower <= upper. Otherwise a value below lower returns lower, even if that is
        // above upper.
        if (value < lower) {
            return lower;
        } else if (value > upper) {
            return upper;
        } else {
            return value;
        }
    }
}
