// Stands in for the mini-game SDK's ad source for the express/feed ad network (its SDK stand-in
// fills no ad).
package com.cmcm.cmgame.adnew.tt.source;
import com.cmcm.cmgame.adnew.source.AdSource;

public class TTAdSource extends AdSource {
    @Override
    public String getSourceType() {
        return "tt";
    }
}
