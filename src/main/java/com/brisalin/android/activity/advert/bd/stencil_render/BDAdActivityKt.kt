package com.brisalin.android.activity.advert.bd.stencil_render

//跳转到广告页面时传递 json 串的参数名
const val jsonDsec = "jsonDsec"
