package com.meltara.speech.utils;

/** The interactive pages' name for util.DensityUtil. */
public class DensityUtil extends com.meltara.speech.util.DensityUtil {
}
