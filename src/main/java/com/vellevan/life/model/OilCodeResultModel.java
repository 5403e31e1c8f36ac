/*
 * Carries oil code results: a common problem url and separate string lists for gasoline and diesel
 * oil, each stored and returned by reference with no copying and no non-null defaults.
 */
package com.vellevan.life.model;

import java.util.List;

public class OilCodeResultModel {

    private String commonProblemUrl;
    private List<String> gasolineList;
    private List<String> dieselOilList;

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    public List<String> getGasolineList() {
        return gasolineList;
    }

    public void setGasolineList(List<String> gasolineList) {
        this.gasolineList = gasolineList;
    }

    public List<String> getDieselOilList() {
        return dieselOilList;
    }

    public void setDieselOilList(List<String> dieselOilList) {
        this.dieselOilList = dieselOilList;
    }
}
