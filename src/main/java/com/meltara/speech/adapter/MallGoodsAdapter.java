package com.meltara.speech.adapter;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoGood;

import java.util.List;

/** The full goods list of a live ad: the strip's rows with larger pictures. */
public class MallGoodsAdapter extends LiveGoodsAdapter {
    public MallGoodsAdapter(List<LiveVideoGood> goods) {
        super(goods);
    }

    @Override
    protected int imageSize() {
        return 100;
    }
}
