package com.meltara.speech.base;

/** Base of the SDK's list pages. */
public class VoiceBaseActivity extends BaseActivity {
}
