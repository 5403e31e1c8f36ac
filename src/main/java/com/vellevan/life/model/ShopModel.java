/*
 * Models a page of shop results: a module type, an end-page flag and a list of entries. Each entry
 * holds a shop description, an untyped deal group value and a post log flag. Each shop in turn may
 * carry a voucher offer and a set meal offer, both with the same four fields. Data flows only
 * downward through getters, and every reference is stored as given, so nothing here copies lists
 * or creates missing nested objects.
 */
package com.vellevan.life.model;

import java.util.List;

public class ShopModel {

        /**
         * Defaults to 0 until set; no code here gives meaning to its values.
         */
        private int moduleType;

        public int getModuleType() {
                return moduleType;
        }

        public void setModuleType(int moduleType) {
                this.moduleType = moduleType;
        }

        /**
         * endPage defaults to false and list to null, so a caller has to treat a page whose list
         * was never set as empty.
         */
        private boolean endPage;
        private List<ListModel> list;

        public boolean isEndPage() {
                return endPage;
        }

        public void setEndPage(boolean endPage) {
                this.endPage = endPage;
        }

        public List<ListModel> getList() {
                return list;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through getList.
         */
        public void setList(List<ListModel> list) {
                this.list = list;
        }

        /**
         * One result entry; each of its three fields is null or false until set.
         */
        public static class ListModel {

                /**
                 * False until set, and held separately for each entry.
                 */
                private boolean isPostLog;
                /**
                 * Declared as Object, so no shape is enforced; readers have to check its runtime
                 * type before using it.
                 */
                private Object mtDealGroupList;
                /**
                 * Holds the shop details of this entry and stays null if never set.
                 */
                private MtShopInfoModel mtShopInfo;

                public boolean isPostLog() {
                        return isPostLog;
                }

                public void setPostLog(boolean postLog) {
                        isPostLog = postLog;
                }

                public MtShopInfoModel getMtShopInfo() {
                        return mtShopInfo;
                }

                public void setMtShopInfo(MtShopInfoModel mtShopInfo) {
                        this.mtShopInfo = mtShopInfo;
                }

                public Object getMtDealGroupList() {
                        return mtDealGroupList;
                }

                public void setMtDealGroupList(Object mtDealGroupList) {
                        this.mtDealGroupList = mtDealGroupList;
                }

                /**
                 * Shop details with the same fields as ShopInfoModel plus two offer objects; it
                 * has no getMark, so shopPower is exposed only as the raw integer.
                 */
                public static class MtShopInfoModel {

                        private String cateName;
                        private String cityName;
                        /**
                         * The integer distance and the display text distanceToShow are independent
                         * fields; changing one does not change the other.
                         */
                        private int distance;
                        private String regionName;
                        private String shopId;
                        private String shopName;
                        private String shopPic;
                        /**
                         * Raw score as an int, 0 when unset.
                         */
                        private int shopPower;
                        private String address;
                        private String distanceToShow;
                        /**
                         * Both offer objects stay null until set, so callers need to check each
                         * one separately before reading prices.
                         */
                        private MtVoucherInfoModel mtVoucherInfo;
                        private MtSetMealInfoModel mtSetMealInfo;
                        /**
                         * Null until set, like the other String fields.
                         */
                        private String h5SkipUrl;

                        /**
                         * shopId is a String, so ids are compared as text, not as numbers.
                         */
                        public String getShopId() {
                                return shopId;
                        }

                        public void setShopId(String shopId) {
                                this.shopId = shopId;
                        }

                        public String getShopName() {
                                return shopName;
                        }

                        public void setShopName(String shopName) {
                                this.shopName = shopName;
                        }

                        public String getCateName() {
                                return cateName;
                        }

                        public void setCateName(String cateName) {
                                this.cateName = cateName;
                        }

                        public String getRegionName() {
                                return regionName;
                        }

                        public void setRegionName(String regionName) {
                                this.regionName = regionName;
                        }

                        public int getDistance() {
                                return distance;
                        }

                        public void setDistance(int distance) {
                                this.distance = distance;
                        }

                        public String getDistanceToShow() {
                                return distanceToShow;
                        }

                        public void setDistanceToShow(String distanceToShow) {
                                this.distanceToShow = distanceToShow;
                        }

                        public int getShopPower() {
                                return shopPower;
                        }

                        public void setShopPower(int shopPower) {
                                this.shopPower = shopPower;
                        }

                        public String getAddress() {
                                return address;
                        }

                        public void setAddress(String address) {
                                this.address = address;
                        }

                        public String getCityName() {
                                return cityName;
                        }

                        public void setCityName(String cityName) {
                                this.cityName = cityName;
                        }

                        public String getShopPic() {
                                return shopPic;
                        }

                        public void setShopPic(String shopPic) {
                                this.shopPic = shopPic;
                        }

                        public MtSetMealInfoModel getMtSetMealInfo() {
                                return mtSetMealInfo;
                        }

                        public void setMtSetMealInfo(MtSetMealInfoModel mtSetMealInfo) {
                                this.mtSetMealInfo = mtSetMealInfo;
                        }

                        public MtVoucherInfoModel getMtVoucherInfo() {
                                return mtVoucherInfo;
                        }

                        public void setMtVoucherInfo(MtVoucherInfoModel mtVoucherInfo) {
                                this.mtVoucherInfo = mtVoucherInfo;
                        }

                        public String getH5SkipUrl() {
                                return h5SkipUrl;
                        }

                        public void setH5SkipUrl(String h5SkipUrl) {
                                this.h5SkipUrl = h5SkipUrl;
                        }

                        /**
                         * Voucher offer: a final price, a title, a saved amount and a total
                         * commission, with the amounts kept as long values and no unit conversion
                         * here.
                         */
                        public static class MtVoucherInfoModel {

                                /**
                                 * All three long amounts default to 0, so an unset price cannot be
                                 * told apart from a zero price.
                                 */
                                private long finalPrice;
                                private String itemTitle;
                                private long saveMoney;
                                private long totalCommission;

                                /**
                                 * Returns the stored long unchanged; no scaling to display units
                                 * is done here.
                                 */
                                public long getFinalPrice() {
                                        return finalPrice;
                                        }

                                public void setFinalPrice(long finalPrice) {
                                        this.finalPrice = finalPrice;
                                        }

                                public String getItemTitle() {
                                        return itemTitle;
                                        }

                                public void setItemTitle(String itemTitle) {
                                        this.itemTitle = itemTitle;
                                        }

                                /**
                                 * saveMoney is stored independently of finalPrice; nothing here
                                 * computes one from the other.
                                 */
                                public long getSaveMoney() {
                                        return saveMoney;
                                        }

                                public void setSaveMoney(long saveMoney) {
                                        this.saveMoney = saveMoney;
                                        }

                                public long getTotalCommission() {
                                        return totalCommission;
                                        }

                                public void setTotalCommission(long totalCommission) {
                                        this.totalCommission = totalCommission;
                                        }
                        }

                        /**
                         * Set meal offer with the same four fields as MtVoucherInfoModel but a
                         * distinct type, so one cannot be passed where the other is expected and
                         * values have to be copied field by field.
                         */
                        public static class MtSetMealInfoModel {

                                /**
                                 * Like the voucher amounts, these are long values that default to
                                 * 0 and are stored without checks.
                                 */
                                private long finalPrice;
                                private String itemTitle;
                                private long saveMoney;
                                private long totalCommission;

                                public long getFinalPrice() {
                                        return finalPrice;
                                        }

                                public void setFinalPrice(long finalPrice) {
                                        this.finalPrice = finalPrice;
                                        }

                                public String getItemTitle() {
                                        return itemTitle;
                                        }

                                public void setItemTitle(String itemTitle) {
                                        this.itemTitle = itemTitle;
                                        }

                                public long getSaveMoney() {
                                        return saveMoney;
                                        }

                                public void setSaveMoney(long saveMoney) {
                                        this.saveMoney = saveMoney;
                                        }

                                public long getTotalCommission() {
                                        return totalCommission;
                                        }

                                /**
                                 * Accepts any long, including negatives; no check ties the
                                 * commission to the price.
                                 */
                                public void setTotalCommission(long totalCommission) {
                                        this.totalCommission = totalCommission;
                                        }
                        }
                }
        }
}
