package com.brisalin.android.activity.redpacket.frgment;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.activity.base.SimpleListFrgment;
import com.brisalin.android.activity.redpacket.adapter.HistoryListAdapter;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.RedPacketModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;

import java.lang.reflect.Type;

/**
 * @Description 发送、领取记录
 */

public class RecordListRedPacketFrgment extends SimpleListFrgment<RedPacketModel> {

    @Override
    public void initData() {
        // The parent setup has to run before loadData so params and the list are ready when the
        // request is built.
        super.initData();
        loadData();
    }

    @Override
    protected RecyclerArrayAdapter createAdapter() {
        return new HistoryListAdapter(getContext());
    }

    @Override
    protected String getUrl() {
        // The red packets the user sent and received, as the history screen lists them.
        return Urls.URL_REDENVELOPE_LIST;
    }

    @Override
    protected void addParams() {
        // The list's own page and size, as the history screen sends them.
        params.put("page",listPageIndex);
        params.put("size",listPageSize);
    }


    @Override
    protected Type getResponseType() {
        
        // Gson uses this type to parse the response, so it must match the JSON shape and the
        // adapter's RedPacketModel rows.
        return new TypeToken<ResponseData<ListData<RedPacketModel>>>() {
        }.getType();
    }
}
