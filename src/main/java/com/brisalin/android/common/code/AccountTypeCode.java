/*
 * Groups int codes for account charge and withdrawal kinds. The numbers 1, 2 and 3 each belong to
 * two fields, so a stored code has meaning only within the group it is compared against.
 */
package com.brisalin.android.common.code;

/**
 * 账户提现类型
 */

public class AccountTypeCode {

    /**
     * 空中乐园会员充值
     */
    public static final int VIP_CHARGE = 1;

    /**
     * 空中乐园会员充值升级
     */
    public static final int VIP_UPGRADE = 2;

    /**
     * 微信提现
     */
    public static final int WECHAT = 3;
    /**
     * 支付宝提现
     */
    public static final int ALIPAY = 2;

    public static final int BANK = 1;

    /**
     * 佣金提现
     */
    public static final int COMMISSION_WITHDRAW = 3;

    /**
     * 管理费提现
     */
    public static final int MANAGEMENT_WITHDRAW = 4;

    /**
     * 奖励提现
     */
    public static final int REWARD_WITHDRAW = 5;

    /**
     * 12 and 13 lie outside 1 to 5, so they match no other code here.
     */
    public static final int FX_COMMISSION_WITHDRAW = 12;//购物返利佣金提现（分销佣金）
    public static final int THIRD_COMMISSION_WITHDRAW=13;//千享区第三方提现




}
