package com.meltara.speech.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the SDK's pages. */
public class BaseActivity extends AppCompatActivity {
}
