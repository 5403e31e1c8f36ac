package com.brisalin.android.activity.message;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseRecyclerViewActivity;
import com.brisalin.android.activity.message.adapter.EverydayHotAdapter;
import com.brisalin.android.activity.message.view.EverydayHotRecommendView;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.ActivityMessageEverydayHotBinding;
import com.brisalin.android.model.ActivityMessageModel;
import com.brisalin.android.model.RecommendDailyGoodsModel;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.network.HttpHelp;
import com.vellevan.base.network.callback.JsonCallback;
import com.vellevan.base.network.model.result.ListData;
import com.vellevan.base.network.model.result.ResponseData;
import com.vellevan.base.utils.CommonUtil;
import com.vellevan.base.view.MyEmptyView;

import java.util.HashMap;

public class EverydayHotActivity extends BaseRecyclerViewActivity {

    private EverydayHotAdapter everydayHotAdapter = new EverydayHotAdapter(getList());
    private ActivityMessageEverydayHotBinding binding;

    private String fields;

    private EverydayHotRecommendView everydayHotRecommendView;

    private MyEmptyView myEmptyView;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
        Uri uri = getIntent().getData();
        if (uri != null) fields = uri.getQuery();
        everydayHotRecommendView = new EverydayHotRecommendView(this);
        getDailyGoods();
    }

    @Override
    public RecyclerView pageRecyclerView() {
        return binding.recyclerSwipeRefresh.getRecyclerView();
    }

    @Override
    public View getBindRootView() {
        binding = ActivityMessageEverydayHotBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public BaseQuickAdapter pageAdapter() {
        return everydayHotAdapter;
    }

    @Override
    public SwipeRefreshLayout pageSwipeRefreshLayout() {
        return binding.recyclerSwipeRefresh;
    }


    @Override
    public void initData() {
        if (getPage() == 0) getDailyGoods();

        //获取类型为2的消息列表
        String url = String.format(Urls.URL_ACTIVITY_MSG_LIST, 2, getPage(), getPageSize());
        HttpHelp.getInstance().requestGet(this, url, new JsonCallback<ResponseData<ListData<ActivityMessageModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ActivityMessageModel>>> response) {
                loadData(response.body().getData().getList(), response.body().getData().isEndPage());
            }

            @Override
            public void onError(Response<ResponseData<ListData<ActivityMessageModel>>> response) {
                pageEmptyView().setTextError(CommonUtil.getErrorText(response));
                showLoadError();
            }
        });
    }

    @Override
    public MyEmptyView pageEmptyView() {
        if (myEmptyView != null) return myEmptyView;
        myEmptyView = new MyEmptyView(this);
        myEmptyView.setTextEmpty("暂无数据");
        myEmptyView.setImageEmpty(R.mipmap.icon_null);
        return myEmptyView;
    }

    @Override
    public void initLogic() {
        setTitleText(R.string.title_everday_hot);
        setBack(R.mipmap.btn_back_black);
        initData();
        everydayHotAdapter.addHeaderView(everydayHotRecommendView);
    }

    /**
     * 获取每日推荐商品
     */
    private void getDailyGoods() {
        HashMap messageObjectMap = new HashMap<>();
        if (!TextUtils.isEmpty(fields)) {
            messageObjectMap.put("fields", fields);
        }
        HttpHelp.getInstance().requestPost(EverydayHotActivity.this, Urls.POST_RECOMMEND_DAILYGOODS, messageObjectMap,
                new JsonCallback<ResponseData<RecommendDailyGoodsModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<RecommendDailyGoodsModel>> response) {
                        everydayHotRecommendView.setVisibility(View.VISIBLE);
                        everydayHotRecommendView.setData(response.body().getData());
                    }

                    @Override
                    public void onError(Response<ResponseData<RecommendDailyGoodsModel>> response) {
                        super.onError(response);
                        everydayHotRecommendView.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void initListener() {
        everydayHotAdapter.setOnItemClickListener((adapter, view, position)->{
            ActivityMessageModel data = everydayHotAdapter.getItem(position);
            if (!TextUtils.isEmpty(data.getTargetUrl())){
                new DotLog().setEventName("click_homepage_righttop_tidings_explosivesinfo")
                        .add("location",position+1)
                        .add("id",data.getId())
                        .add("url",data.getTargetUrl())
                        .add("title",data.getTitle())
                        .commit();
                SchemeUtil.schemePage(EverydayHotActivity.this,data.getTargetUrl(),null,null,getString(R.string.title_everday_hot));
            }
        });
    }


}
