// Stands in for the mini-game SDK's ad source with no network behind it.
package com.cmcm.cmgame.adnew.source;
public class EmptyAdSource extends AdSource {
    @Override
    public String getSourceType() {
        return "empty";
    }
}
