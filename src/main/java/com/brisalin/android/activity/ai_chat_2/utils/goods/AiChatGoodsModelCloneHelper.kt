package com.brisalin.android.activity.ai_chat_2.utils.goods

import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.GsonUtil

/**
 * AI 对话助手 2.0 商品 [GoodsModel] 对象深拷贝工具。
 *
 * 本类通过 [GsonUtil.toJson] / [GsonUtil.fromJson] 序列化再反序列化实现拷贝。
 *
 * 边界判定：
 * - 入参为 null 或空列表 → 返回空 [MutableList]，调用方无需额外判空；
 * - 单个元素拷贝得到 null（[clone] 返回 null）→ 仅丢弃该元素，不影响列表中其它元素。
 */
object AiChatGoodsModelCloneHelper {

    /**
     * 输入 [source] 列表，输出深拷贝后的新可变列表：
     * - 入参为空或 null → 返回新空 [MutableList]；
     * - 否则逐条调用 [clone] 拷贝，拷贝结果为 null 的元素丢弃（[mapNotNull]）。
     *
     * @param source 待深拷贝的商品模型列表，可为 null / 空列表
     * @return [MutableList] 深拷贝后的新可变列表，永不为 null
     */
    fun cloneList(source: List<GoodsModel?>?): MutableList<GoodsModel> {
        // Null elements and elements whose round trip yields null are both dropped, so the result
        // may be shorter than the source.
        if (source.isNullOrEmpty()) return mutableListOf()
        return source.mapNotNull { item -> item?.let(::clone) }.toMutableList()
    }

    /**
     * 单对象深拷贝：将 [source] 通过 [GsonUtil] 序列化为 JSON 字符串，再反序列化为新 [GoodsModel] 对象。
     *
     * - 入参为 null → 直接返回 null；
     * - [GsonUtil.toJson] 返回 null → 返回 null。
     *
     * @param source 待深拷贝的商品模型，可为 null
     * @return 与 source 字段相同、引用不同的新 [GoodsModel]
     */
    private fun clone(source: GoodsModel?): GoodsModel? {
        if (source == null) return null
        // Fields Gson skips (transient, or not serialised by its rules) are not carried over to
        // the copy.
        val json = GsonUtil.toJson(source) ?: return null
        return GsonUtil.fromJson(json, GoodsModel::class.java)
    }
}
