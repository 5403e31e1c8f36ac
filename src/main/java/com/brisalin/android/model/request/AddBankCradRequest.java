/*
 * Mutable request body: the caller fills name, cardNo, idCard, code and mobile through the setters
 * before sending, and any field not set stays null.
 */
package com.brisalin.android.model.request;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * Request body of binding a bank card.
 */
public class AddBankCradRequest extends BaseModel {
    /**
     * Every field is a String, so card and id numbers keep their leading zeros and any letters
     * they contain.
     */
    private String name;
    private String cardNo;
    private String idCard;
    private String code;
    private String mobile;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getIdCard() { return idCard; }
    public void setIdCard(String idCard) { this.idCard = idCard; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
}
