/*
 * Declares three file-private string keys naming block area types: common, seckill and zero-price.
 */
package com.brisalin.android.activity.home.view.rec

 private const val BEAN_CURD_TYPE_COMMON_DOUFU: String="common_doufu"//常规豆腐块区域
 private const val BEAN_CURD_TYPE_SECKILL_DOUFU: String="seckill_doufu"//秒杀豆腐块区域
 private const val BEAN_CURD_TYPE_FREE_DOUFU: String="free_doufu"//0元购豆腐块区域
