package com.brisalin.android.activity.message;

import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListActivity;
import com.brisalin.android.activity.message.adapter.ActivityAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ActivityMessageModel;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ListLoadUtil;
import com.brisalin.android.utils.SchemeUtil;

public class ActivityMessageActivity extends BaseListActivity {


    @Override
    public int getContentView() {
        return R.layout.activity_message_a;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).barColor(R.color.white).statusBarDarkFont(true).init();
        setTitleText(R.string.title_activity_message);
        setBack(R.mipmap.btn_back_black);
        initRecyclerView(true,true);
        recyclerView.setAdapter(listAdapter = new ActivityAdapter(this));
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        listPageIndex = 0;
        getData(true);
    }

    @Override
    public void initListener() {
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ActivityMessageModel msgData = (ActivityMessageModel) listAdapter.getAllData().get(position);

                if (!TextUtils.isEmpty(msgData.getTargetUrl()) && msgData.getActivityEndTime() > System.currentTimeMillis() / 1000){
                    new DotLog().setEventName("click_homepage_righttop_tiding_activitiesinfo")
                            .add("location",position+1)
                            .add("id",msgData.getId())
                            .add("title",msgData.getTitle())
                            .commit();
                    SchemeUtil.schemePage(ActivityMessageActivity.this,msgData.getTargetUrl(),null,null,getString(R.string.title_activity_message));
                }
            }
        });
    }

    @Override
    public void onMoreShow() {
        super.onMoreShow();
        getData(false);
    }


    private void getData(final boolean refresh) {
        String url = String.format(Urls.URL_ACTIVITY_MSG_LIST,1,listPageIndex,listPageSize);
        HttpHelp.getInstance().requestGet(this, url, new JsonCallback<ResponseData<ListData<ActivityMessageModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<ActivityMessageModel>>> response) {
                ListLoadUtil.getInstance().loadList(refresh,response.body(),emptyView,new EmptyViewModel(R.mipmap.img_sc_massagenull, "还没有活动消息~"),
                        listAdapter, listPageSize);
            }

            @Override
            public void onError(Response<ResponseData<ListData<ActivityMessageModel>>> response) {
                emptyView.showError(CommonUtil.getErrorText(response.getException().getMessage()));
            }
        });
    }


}
