package com.brisalin.android.model;

/**
 * 发现页用的轮播图 数据跟首页轮播图格式一致 复用之
 */
public class FindBannerModel extends HomeNewAreaModel {

}
