/*
 * Holds one URL string under the name uXianURL, with a plain getter and setter.
 */
package com.brisalin.android.model.web;

public class QuekeToTBModel {
    private String uXianURL;

    public String getuXianURL() {
        return uXianURL;
    }

    public void setuXianURL(String uXianURL) {
        this.uXianURL = uXianURL;
    }
}
