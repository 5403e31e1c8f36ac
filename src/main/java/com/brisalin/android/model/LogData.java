package com.brisalin.android.model;

/**
 * EventBus event caught by the red packet screens.
 */
public class LogData {
}
