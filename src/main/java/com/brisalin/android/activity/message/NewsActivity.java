/*
 * Message center screen. initView sets up the list once, and every onResume rechecks the
 * notification setting and reloads the message kinds from the unread-content endpoint. When
 * notifications are off, a prompt offers the app's settings page. The response also carries the
 * customer service link, kept for later taps, and a flag that hides the message section. A row tap
 * is routed first by its title and then by its type.
 */
package com.brisalin.android.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.message.adapter.NewsAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.NewsHomeModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.SchemeUtil;

import java.util.ArrayList;

/**
 * 消息首页：每类消息一行（最新一条与未读红点），点开进入该类的列表；通知关闭时提示去设置打开。
 * Kinds: 1 commission, 2 activity, 3 system; the "每日好货" row opens the daily goods, 6 the customer service.
 */
@Route(path = "/message/main/MessageActivity")
public class NewsActivity extends BaseActivity {
    private NewsAdapter adapter;
    /**
     * Set by each successful load; before the first load returns, or when it gives no link, type 6
     * rows do nothing.
     */
    private String customerServiceUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_news;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        setTitleText("消息中心");
        setBack(R.mipmap.btn_back_black);
        RecyclerView recyclerView = findViewById(R.id.rvRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsAdapter(this, new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> open(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvGotoSet).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume, so the prompt goes away once the user enables notifications in
        // settings and comes back.
        findViewById(R.id.layoutNewsOpen).setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        HttpHelp.getInstance().requestGet(this, Urls.URL_UNREADCONTENT_READ, new JsonCallback<ResponseData<NewsHomeModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<NewsHomeModel>> response) {
                NewsHomeModel data = response.body().getData();
                // A response without data leaves the list, link and section as they were.
                if (data == null) return;
                customerServiceUrl = data.getCustomerServiceUrl();
                findViewById(R.id.layoutMessageModel).setVisibility(data.isHideMsgModule() ? View.GONE : View.VISIBLE);
                if (data.getResults() != null) {
                    // Every row gets the same local icon before display.
                    for (NewsHomeModel.NewsInfo info : data.getResults()) info.setIcon(R.mipmap.icon_news);
                }
                // Replaces the whole list; a null result list is passed to the adapter as it is.
                adapter.setNewData(data.getResults());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGotoSet) {
            // Opens this app's page in the system settings, where notifications can be turned on.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        }
    }

    private void open(NewsHomeModel.NewsInfo info) {
        if (info == null) return;
        // The title test comes first, so a row whose title contains 每日好货 opens the daily goods
        // whatever its type.
        if (info.getTitle() != null && info.getTitle().contains("每日好货")) {
            startActivity(new Intent(this, EverydayHotActivity.class));
        } else if (info.getType() == 1) {
            startActivity(new Intent(this, CommissionNewsActivity.class));
        } else if (info.getType() == 2) {
            startActivity(new Intent(this, ActivityMessageActivity.class));
        } else if (info.getType() == 3) {
            startActivity(new Intent(this, SysNewsActivity.class));
        } else if (info.getType() == 6 && customerServiceUrl != null) {
            SchemeUtil.schemePage(this, customerServiceUrl);
        }
    }
}
