package com.vellevan.base.utils.permission;

/**
 * @Description: 权限监听返回
 */
public interface OnPermissionResultListener {
  /**
   * 完全没有权限时返回
   */
  void onPermissionNoLongerRemind();

  /**
   * 部分权限被拒绝一些允许一些不再提醒
   */
  void onPermissionSomeRefuseAndSomeNoLongerRemind();

  /**
   * 完全允许
   */
  void onPermissionSuccess();

}
