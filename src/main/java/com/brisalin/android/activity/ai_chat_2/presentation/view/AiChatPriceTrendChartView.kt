package com.brisalin.android.activity.ai_chat_2.presentation.view

/**
 * Not used in this file.
 */
private const val BASE_SPAN_RATIO = 0.12f

private const val AXIS_PADDING_RATIO = 0.18f

private const val MIN_AXIS_PADDING = 18f
