/*
 * ExposureLayout calls it only when the exposed state actually changes.
 */
package com.vellevan.base.view.exposure;

/**
 * 曝光状态变化回调：达到曝光条件时 show(true)，不再满足时 show(false)
 */
public interface IExposureCallback {
    void show(boolean isShow);
}
