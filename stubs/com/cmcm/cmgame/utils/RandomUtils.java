// Stands in for the mini-game SDK's random helpers: nextInt/random/randomInt(n) give 0..n-1 and
// the two-argument forms give from..to-1.
package com.cmcm.cmgame.utils;
import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    public static int nextInt(int bound) {
        return bound <= 0 ? 0 : RANDOM.nextInt(bound);
    }

    public static int nextInt(int from, int to) {
        return from + nextInt(to - from);
    }

    public static int random(int bound) {
        return nextInt(bound);
    }

    public static int random(int from, int to) {
        return nextInt(from, to);
    }

    public static int randomInt(int bound) {
        return nextInt(bound);
    }

    public static int randomInt(int from, int to) {
        return nextInt(from, to);
    }
}
