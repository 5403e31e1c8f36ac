package com.meltara.speech.util;

/** The read-paper pages' name for SingleClickListener. */
public abstract class OnSingleClickListener extends SingleClickListener {
}
