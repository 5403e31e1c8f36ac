/*
 * Plain event payload: four public String fields, no constructor logic, no behaviour.
 */
package com.brisalin.android.model.event;

public class BindAlipyeEvent {
    /**账号*/
    public String account;
    /**姓名*/
    public String name;
    /**身份证号码*/
    public String identity;
    /**取第几个*/
    public String index;
}
