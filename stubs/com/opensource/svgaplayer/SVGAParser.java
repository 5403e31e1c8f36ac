// Stand-in for SVGAPlayer's SVGAParser: there is no SVGA animation engine here, so every parse reports
// failure through the app's ParseCompletion.onError (on the main thread).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void parse(String assetsName, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }
}
