package com.meltara.speech.base;

/** Base of the SDK's landing pages. */
public class BaseVoiceActivity extends BaseActivity {
}
