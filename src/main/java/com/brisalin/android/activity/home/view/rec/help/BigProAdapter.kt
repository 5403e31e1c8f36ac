/*
 * A generic adapter that adds nothing to CustomBaseQuickAdapter and passes the context and layout
 * id straight through.
 */
package com.brisalin.android.activity.home.view.rec.help

import android.content.Context

import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter

class BigProAdapter<T>(ctx: Context, layoutId: Int) : CustomBaseQuickAdapter<T>(ctx, layoutId)
