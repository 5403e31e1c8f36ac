// Stand-in for android-gif-drawable's AnimationListener (the served library decodes in a native library that
// can't load here): told each time the animation finishes a loop.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
