// Stand-in for the effect plugin's constants: intensity kinds and composer modes; the stand-in has none.
package com.qiniu.bytedanceplugin.effectsdk;

public class BytedEffectConstants {
    public enum IntensityType {
    }

    public enum ComposerMode {
        ;

        public int getValue() { return ordinal(); }
    }
}
