package app.anim.easing;

/**
 * Easing
 */
public interface Easing {

    /**
     * Calculates the easing value of In-Animation.
     *
     * @param time         Animation Time
     * @param initialValue Initional Value
     * @param changeValue  Delta Value
     * @param duration     Animation Duration
     * @return Easing Value
     */
    double easeIn(double time, double initialValue, double changeValue, double duration);

    /**
     * Calculates the easing value of Out-Animation.
     *
     * @param time         Animation Time
     * @param initialValue Initional Value
     * @param changeValue  Delta Value
     * @param duration     Animation Duration
     * @return Easing Value
     */
    double easeOut(double time, double initialValue, double changeValue, double duration);

    /**
     * Calculates the easing value of In-Out-Animation.
     *
     * @param time         Animation Time
     * @param initialValue Initional Value
     * @param changeValue  Delta Value
     * @param duration     Animation Duration
     * @return Easing Value
     */
    double easeInOut(double time, double initialValue, double changeValue, double duration);
}
