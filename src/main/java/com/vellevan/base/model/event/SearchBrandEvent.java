/*
 * Event holding one brand title, set at construction and replaceable through its setter; null is
 * stored as given.
 */
package com.vellevan.base.model.event;

public class SearchBrandEvent {

    private String brandTitle;

    public SearchBrandEvent(String brandTitle){
        this.brandTitle = brandTitle;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }
}
