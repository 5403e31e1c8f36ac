/*
 * Holds guide data: a step status, a button status, three per-step award amounts, a grand award
 * amount and one featured product in the nested GuideGoodBean. All accessors read and write fields
 * directly with no checks. Unset ints read 0 and an unset guideGood reads null.
 */
package com.brisalin.android.model;

public class GuideModle {
    private int buttonStatus;
    /**
     * Award amounts are plain ints; no unit or conversion is applied anywhere in this class.
     */
    private int firstStepAward;
    private int secondStepAward;
    private int thirdStepAward;
    private int grandAwardMoney;
    private GuideGoodBean guideGood;

    private int guideStepStatus;//引导步骤状态:1：我先逛逛(绑定的是邀请码),2：看新手教程,3:跳转领券购买，4：查看下单情况，5:不展示引导

    /**
     * Returns the raw code; a field that was never set reads 0, which is not one of the codes 1 to
     * 5 listed on the field.
     */
    public int getGuideStepStatus() {
        return guideStepStatus;
    }

    public void setGuideStepStatus(int guideStepStatus) {
        this.guideStepStatus = guideStepStatus;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public int getFirstStepAward() {
        return firstStepAward;
    }

    public void setFirstStepAward(int firstStepAward) {
        this.firstStepAward = firstStepAward;
    }

    public int getSecondStepAward() {
        return secondStepAward;
    }

    public void setSecondStepAward(int secondStepAward) {
        this.secondStepAward = secondStepAward;
    }

    public int getThirdStepAward() {
        return thirdStepAward;
    }

    public void setThirdStepAward(int thirdStepAward) {
        this.thirdStepAward = thirdStepAward;
    }

    public int getGrandAwardMoney() {
        return grandAwardMoney;
    }

    public void setGrandAwardMoney(int grandAwardMoney) {
        this.grandAwardMoney = grandAwardMoney;
    }

    public GuideGoodBean getGuideGood() {
        return guideGood;
    }

    public void setGuideGood(GuideGoodBean guideGood) {
        this.guideGood = guideGood;
    }

    /**
     * Static nested, so instances can be built without a GuideModle object; it holds plain fields
     * with no fallbacks, and couponMoney reads 0 when unset.
     */
    public static class GuideGoodBean{
        private String itemTitle; //	string	商品标题
        private String itemPicUrl;//	string	商品主图链接
        private String itemUrl;//	string	优惠链接
        private int couponMoney;//	int	优惠券金额


        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public void setItemPicUrl(String itemPicUrl) {
            this.itemPicUrl = itemPicUrl;
        }

        public String getItemUrl() {
            return itemUrl;
        }

        public void setItemUrl(String itemUrl) {
            this.itemUrl = itemUrl;
        }

        public int getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(int couponMoney) {
            this.couponMoney = couponMoney;
        }
    }
}
