package com.brisalin.android.model;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * WeChat user data sent when binding WeChat or a phone number.
 */
public class WxUserInfo extends BaseModel {
}
