/*
 * Base for read-paper pages. onCreate reads the page config from the intent, with a default one as
 * fallback, and inflates the subclass's layout. View binding waits for onPostCreate, which runs
 * after the subclass's onCreate has finished. If the layout holds the recycler view, it is set up
 * as a horizontal pager with one text page per paper entry. Every finish call runs the
 * onPageFinish hook first.
 */
package com.meltara.speech.page;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ReadPaperPageConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the read-paper pages: the page config ("extra_page_config") and, where the layout has
 * one, the pager of the paper's pages. Views are bound after the subclass's onCreate.
 */
public abstract class ReadPaperBaseActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ReadPaperPageConfig pageConfig;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageConfig = getIntent().getParcelableExtra("extra_page_config");
        // A default config keeps later reads such as getPaperList from hitting a null config.
        if (pageConfig == null) pageConfig = new ReadPaperPageConfig();
        setContentView(getLayoutId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Running here means fields a subclass sets in onCreate after super are ready when
        // initView runs.
        initView();
    }

    public void initView() {
        recyclerView = findViewById(R.id.xlx_voice_recycler_view);
        // Layouts without this id skip the pager, and recyclerView stays null.
        if (recyclerView != null) initRecyclerView();
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The snap helper makes each scroll come to rest on a single page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // A null list becomes an empty one, so the adapter shows zero pages; the list reference is
        // taken once, here.
        List<String> pages = pageConfig.getPaperList() == null ? new ArrayList<>() : pageConfig.getPaperList();
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView page = new TextView(parent.getContext());
                // Full width makes each text fill the pager's width, so one paper entry is one
                // page.
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                page.setPadding(40, 40, 40, 40);
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(pages.get(position));
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
    }

    /** Called as the page finishes. */
    public void onPageFinish() {
    }

    @Override
    public void finish() {
        // Runs on every finish call, before the activity itself finishes.
        onPageFinish();
        super.finish();
    }
}
