/*
 * Shows one paged list of fans, with the invitation type taken from the fragment arguments.
 * Requests go through the view model, and one observer handles every response: it clears the list
 * when the page counter is 0, appends items, stops load-more on an empty page, advances the
 * counter and reports the total count. Pull-to-refresh and the host page both go through
 * rquestFansList, which stores the host's params and restarts at page 0. Load-more keeps the page
 * counter and reuses the stored params.
 */
package com.brisalin.android.activity.me.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisalin.android.R;
import com.brisalin.android.activity.me.adapter.FansAdapter;
import com.brisalin.android.activity.me.viewmodel.ExclusFansViewModel;
import com.brisalin.android.databinding.FragmentExclusFansBinding;
import com.brisalin.android.model.TeamListModel;
import com.brisalin.android.model.result.ListData;
import com.vellevan.base.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 粉丝列表（专属 / 普通 / 潜在，由 invitationType 区分）：按等级筛选、按加入时间或粉丝数排序，分页加载，
 * 每次请求后把总数报给所在页面。
 */
@Route(path = "/me/main/ExclusFansFragment")
public class ExclusFansFragment extends BaseFragment<FragmentExclusFansBinding> {

    /**
     * Lets the host page show the total count; it receives the count as a string.
     */
    public interface FansNumListener {
        void fansNumCallback(String num);
    }

    /** 筛选的等级，0 为全部 */
    private int level = 0;
    /** 排序：0 粉丝数升序、1 粉丝数降序、2 加入时间降序、3 加入时间升序 */
    private int orderByTeamNum = 0;
    private String tvFilterName = "筛选";
    /**
     * Zero-based page for the next request; it advances only when a response arrives.
     */
    private int page = 0;
    /**
     * Params from the host page; when null, this fragment's own level and order are used.
     */
    private Map<String, Object> params;
    private FansNumListener fansNumListener;
    private FansAdapter<TeamListModel> adapter;
    private ExclusFansViewModel viewModel;

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getOrderByTeamNum() { return orderByTeamNum; }
    public void setOrderByTeamNum(int orderByTeamNum) { this.orderByTeamNum = orderByTeamNum; }
    public String getTvFilterName() { return tvFilterName; }
    public void setTvFilterName(String tvFilterName) { this.tvFilterName = tvFilterName; }

    public void initFansNumCallback(FansNumListener listener) {
        fansNumListener = listener;
    }

    /**
     * Defaults to 2 when there are no arguments or the key is missing.
     */
    private int invitationType() {
        return getArguments() == null ? 2 : getArguments().getInt("invitationType", 2);
    }

    @Override
    public FragmentExclusFansBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExclusFansBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        FragmentExclusFansBinding binding = getBinding();
        viewModel = new ViewModelProvider(this).get(ExclusFansViewModel.class);
        adapter = new FansAdapter<>(requireContext(), invitationType(), getChildFragmentManager());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Refresh reuses the last stored params, so the host's filter survives a pull-to-refresh.
        binding.recyclerView.setRefreshListener(() -> rquestFansList(params));
        // Load-more calls load(false), which keeps the current page counter.
        adapter.setMore(R.layout.layout_list_more, () -> load(false));
        adapter.setNoMore(R.layout.layout_list_nomore);
        viewModel.getFansListLivedata().observeLivedata(this, null, body -> {
            ListData<TeamListModel> data = body == null ? null : body.getData();
            // Page 0 means this response answers a refresh, so old items are dropped first.
            if (page == 0) adapter.clear();
            if (data != null && data.getList() != null) adapter.addAll(data.getList());
            // A missing or empty list ends paging; a full page leaves load-more on.
            if (data == null || data.getList() == null || data.getList().isEmpty()) adapter.stopMore();
            // Advances after every response, including an empty one, so the next load-more asks
            // for the following page.
            page++;
            // Reports 0 when there is no data, so the host's count resets on a failed list.
            if (fansNumListener != null) fansNumListener.fansNumCallback(String.valueOf(data == null ? 0 : data.getTotalCount()));
            if (adapter.getCount() == 0) binding.recyclerView.showEmpty(); else binding.recyclerView.showRecycler();
            return kotlin.Unit.INSTANCE;
        }, null, () -> {
            binding.recyclerView.setRefreshing(false);
            return kotlin.Unit.INSTANCE;
        });
        // The first load uses this fragment's own level and order, because no host params exist
        // yet.
        rquestFansList(null);
    }

    /** A null map requests with this list's own level and order; a map from the page replaces them. */
    public void rquestFansList(Map<String, Object> map) {
        // Stored so that later refreshes and load-more requests reuse the same filter.
        params = map;
        load(true);
    }

    private void load(boolean refresh) {
        if (refresh) page = 0;
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            // The host's params replace level and order entirely; invitationType, page and size
            // are then set on top of them.
            map.putAll(params);
        } else {
            map.put("level", level);
            map.put("orderByTeamNum", orderByTeamNum);
        }
        map.put("invitationType", invitationType());
        map.put("page", page);
        // Fixed page size: page 2 asks for items 40 to 59.
        map.put("size", 20);
        viewModel.toRequestFanList(map, invitationType());
    }
}
