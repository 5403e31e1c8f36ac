/*
 * Loads the video card's description from the repository by cube id and card id, then pushes
 * scale, video list and title to the view, in that order. When no description is stored, nothing
 * reaches the view.
 */
package com.cmcm.cmgame.cmnew.cmgoto;

import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.core.presenter.BasePresenter;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.repository.CubeDataRepository;

class VideoGroupPresenter extends BasePresenter<VideoGroupView> {

    VideoGroupPresenter(VideoGroupView view) {
        super(view);
    }

    @Override
    public void bind(CubeLayoutInfo dataInfo, int position) {

        String layoutId = getCubeContext().getCubeId();

        // The cast assumes the description stored for this card is a VideoGroupInfo; any other
        // type throws ClassCastException here.
        VideoGroupInfo info = (VideoGroupInfo) CubeDataRepository.getInstance().getCardDesc(layoutId,
                dataInfo.getId());

        if (info != null) {
            applyScale(info);
            getView().setVideoList(info.getData());
            getView().setTitle(info.getName());
        }
    }

    // Scale is given as "width:height"; a missing height counts as 0
    private void applyScale(VideoGroupInfo info) {
        if (info == null) {
            return;
        }

        // A null scale or a non-numeric part throws inside this block and is only logged, so
        // setScale is skipped and the adapter keeps its earlier ratio; "16:9" gives setScale(16,
        // 9).
        try {
            String scale = info.getScale();

            String[] scaleInfo = scale.split(":");
            String scaleHeightStr = "0";
            String scaleWStr = scaleInfo[0];
            if (scaleInfo.length >= 2) {
                scaleHeightStr = scaleInfo[1];
            }
            int w = Integer.parseInt(scaleWStr);
            int h = Integer.parseInt(scaleHeightStr);
            getView().setScale(w, h);

        } catch (Exception e) {
            Logger.error("VideoGroupPresenter", "BannerCardItemPresenter#refreshScale", e);
        }
    }
}
