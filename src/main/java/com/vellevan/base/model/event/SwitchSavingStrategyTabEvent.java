/*
 * Event that stores a tab title supplied at construction.
 */
package com.vellevan.base.model.event;

public class SwitchSavingStrategyTabEvent {

    private String tabTitle;

    public SwitchSavingStrategyTabEvent(String tabTitle){
        this.tabTitle = tabTitle;
    }
}
