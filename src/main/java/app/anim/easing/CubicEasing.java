/*
 * Cubic easing curves: each method divides elapsed time by the duration, then maps it to a value
 * moving from b toward b + c.
 */
package app.anim.easing;

/**
 * Cubic Easing
 */
public class CubicEasing implements Easing {
    @Override
    public double easeIn(double time, double b, double c, double d) {
        time /= d;
        return c * time * time * time + b;
    }

    @Override
    public double easeOut(double time, double b, double c, double d) {
        time = time / d - 1;
        return c * (time * time * time + 1) + b;
    }

    @Override
    public double easeInOut(double time, double b, double c, double d) {
        // Halving the duration splits the curve; t=1 with d=4 gives 0.5, so the first branch
        // returns c/2*0.125+b.
        time = time / (d / 2);
        if (time < 1.0) {
            return c / 2 * time * time * time + b;
        }
        time = time - 2;
        return c / 2 * (time * time * time + 2) + b;
    }
}
