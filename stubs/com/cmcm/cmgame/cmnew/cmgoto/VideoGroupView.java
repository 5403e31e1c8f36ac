// Stands in for the mini-game SDK's view side of the video card.
package com.cmcm.cmgame.cmnew.cmgoto;
import java.util.List;

interface VideoGroupView {
    void setVideoList(List<VideoGroupInfo.VideoItemInfo> items);

    void setScale(int w, int h);

    void setTitle(String title);
}
