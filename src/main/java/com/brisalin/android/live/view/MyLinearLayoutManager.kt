package com.brisalin.android.live.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Vertical list layout of the chat room messages. */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
