package com.brisalin.android.activity.redpacket.frgment;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.activity.base.SimpleListFrgment;
import com.brisalin.android.activity.redpacket.adapter.HistoryListAdapter;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.CommissionStatusModel;
import com.brisalin.android.model.GoodsModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;

import java.lang.reflect.Type;

/**
 * @Description 发送、领取记录
 */

public class RecordListRedPacketFrgment extends SimpleListFrgment<CommissionStatusModel> {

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
        // The path is the search endpoint with a fixed suffix appended.
        return Urls.URL_SEARCH_POST + "qw";
    }

    @Override
    protected void addParams() {
        // Fixed query: first page only, with category 5, recommended ranking and type 2; the page
        // value never changes here.
        params.put("cid",5);
        params.put("rank","recommend");
        params.put("type",2);
        params.put("page",1);
        params.put("withCoupon", false);
    }


    @Override
    protected Type getResponseType() {
        
        // Gson uses this type to parse the response, so it must match the JSON shape even though
        // the list is typed as CommissionStatusModel.
        return new TypeToken<ResponseData<ListData<GoodsModel>>>() {
        }.getType();
    }
}
