package com.meltara.speech.animator;

/** Where an added item grows from. */
public enum ItemAnimatorType {
    CENTER
}
