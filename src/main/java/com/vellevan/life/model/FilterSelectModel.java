/*
 * Holds a filter's current choices: business and child business positions, two discover types, a
 * money range, category and distance positions, a category id and an item id. Each field is read
 * and written only through its getter and setter, with no validation and no link between fields.
 */
package com.vellevan.life.model;

public class FilterSelectModel {

    /**
     * All int positions and types default to 0, and the setters accept any value, including
     * negatives.
     */
    private int businessRealSelectPositon = 0;
    private int childBusinessSelectPositon = 0;
    private int discoverType1 = 0; //类型 发现好店类型
    private int discoverType2 = 0;
    /**
     * The money bounds are kept as strings and stay null until set; nothing here parses them or
     * checks that the minimum is not above the maximum.
     */
    private String moneyMin;//最小金额
    private String moneyMax;
    private int categorySelectPosition = 0;
    /**
     * 距离选择项position
     */
    private int distanceSelectPosition = 0;
    /**
     * 子业态id
     */
    private int categoryId = 0;
    /**
     * Null until set, like the money bounds.
     */
    private String itemId;


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getDistanceSelectPosition() {
        return distanceSelectPosition;
    }

    public void setDistanceSelectPosition(int distanceSelectPosition) {
        this.distanceSelectPosition = distanceSelectPosition;
    }

    public int getCategorySelectPosition() {
        return categorySelectPosition;
    }

    public void setCategorySelectPosition(int categorySelectPosition) {
        this.categorySelectPosition = categorySelectPosition;
    }

    public int getDiscoverType1() {
        return discoverType1;
    }

    public void setDiscoverType1(int discoverType1) {
        this.discoverType1 = discoverType1;
    }

    public int getDiscoverType2() {
        return discoverType2;
    }

    public void setDiscoverType2(int discoverType2) {
        this.discoverType2 = discoverType2;
    }

    public String getMoneyMin() {
        return moneyMin;
    }

    public void setMoneyMin(String moneyMin) {
        this.moneyMin = moneyMin;
    }

    public String getMoneyMax() {
        return moneyMax;
    }

    public void setMoneyMax(String moneyMax) {
        this.moneyMax = moneyMax;
    }

    public int getBusinessRealSelectPositon() {
        return businessRealSelectPositon;
    }

    public void setBusinessRealSelectPositon(int businessRealSelectPositon) {
        this.businessRealSelectPositon = businessRealSelectPositon;
    }

    public int getChildBusinessSelectPositon() {
        return childBusinessSelectPositon;
    }

    public void setChildBusinessSelectPositon(int childBusinessSelectPositon) {
        this.childBusinessSelectPositon = childBusinessSelectPositon;
    }

    /**
     * Held separately from categorySelectPosition; setting one does not update the other.
     */
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
