/*
 * Copies launch extras into a GoodsDetailListActivity: when inject gets that activity, each of the
 * five string fields is read from the intent's Bundle under its own name. A missing Bundle or a
 * missing key leaves the field at its current value, so the activity's declared defaults survive.
 * Before copying, it looks up a SerializationService through ARouter's navigation.
 */
package com.brisalin.android.activity.goods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `GoodsDetailListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a GoodsDetailListActivity, null included, makes this cast throw.
    val substitute = target as GoodsDetailListActivity
    // Bundle.getString with a default returns that default when the key is absent or maps to null,
    // so the field then keeps its own value.
    substitute.itemId = if (substitute.intent.extras == null) substitute.itemId else substitute.intent.extras!!.getString("itemId", substitute.itemId)
    substitute.shopType = if (substitute.intent.extras == null) substitute.shopType else substitute.intent.extras!!.getString("shopType", substitute.shopType)
    substitute.rootCategoryName = if (substitute.intent.extras == null) substitute.rootCategoryName else substitute.intent.extras!!.getString("rootCategoryName", substitute.rootCategoryName)
    substitute.leafCategoryName = if (substitute.intent.extras == null) substitute.leafCategoryName else substitute.intent.extras!!.getString("leafCategoryName", substitute.leafCategoryName)
    substitute.existed = if (substitute.intent.extras == null) substitute.existed else substitute.intent.extras!!.getString("existed", substitute.existed)
  }
}
