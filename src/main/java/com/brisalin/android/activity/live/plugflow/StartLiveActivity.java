/*
 * Shows the start-live screen by setting its layout in onCreate; it keeps no state and sets no
 * listeners.
 */
package com.brisalin.android.activity.live.plugflow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brisalin.android.R;

public class StartLiveActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_live);

    }
}
