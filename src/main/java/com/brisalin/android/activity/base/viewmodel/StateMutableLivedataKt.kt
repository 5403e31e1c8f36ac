package com.brisalin.android.activity.base.viewmodel
