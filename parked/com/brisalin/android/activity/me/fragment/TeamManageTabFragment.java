/*
 * Shows one tab of a paged team list, where the tab index from the arguments decides which list
 * the server returns and how the tab behaves. Tab 1 hides the filter bar, builds a join-time sort
 * header in code and opens an activation dialog from rows; other tabs show filters and open a
 * member dialog on tap. Filter, sort and event-bus callbacks change the shared request map and
 * call onRefresh, which resets to page 0 and calls getList(true); load-more calls getList(false).
 * Each response goes to ListDataHandler, the total becomes a formatted label through setNum, and
 * the host activity is told through onTabChangeListener.
 */
package com.brisalin.android.activity.me.fragment;

import android.app.FragmentTransaction;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.load.resource.bitmap.s;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.brisalin.android.R;
import com.brisalin.android.activity.EventKeys;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.me.PosterActivity;
import com.brisalin.android.activity.me.adapter.TeamListAdapter;
import com.brisalin.android.activity.me.help.MeHelpManager;
import com.brisalin.android.activity.me.view.TeamFilterView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.dialog.ActivationDialog;
import com.brisalin.android.dialog.TeamMemberDialog;
import com.brisalin.android.model.EmptyViewModel;
import com.brisalin.android.model.TeamListModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.ListDataHandler;
import com.brisalin.android.view.EmptyView;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的团队管理页 tabbar 容器
 */

public class TeamManageTabFragment extends BaseListFragment implements TeamListAdapter.OnActivationListener {
    /**
     * Robust patch hook; each method first offers its call to PatchProxy, and when the result
     * reports isSupported that result is used and the rest of the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TeamListAdapter listAdapter = null;
    private TeamFilterView filterView = null;
    /**
     * Request parameters for the list: invitationType from the tab index, an optional level,
     * orderByTeamNum, and page/size, which getList rewrites on every call. It is created in init,
     * so setNum and the filter callbacks depend on init having run first.
     */
    private Map<String, String> marketMap = null;
    /**
     * Rebuilt on every getList call with only page and size, and passed to loadTeamList alongside
     * marketMap.
     */
    private Map<String, String> potentialmareketMap = null;
    /**
     * Tab index read from the arguments in init (0 if missing); setNum uses it to pick the label
     * format.
     */
    private int index = 0;

    /**
     * The host activity, cast in onAttach; it is told after every load and on every sort-direction
     * change.
     */
    private onTabChangeListener listener;
    // 邀请的数量
    private String num = null;
    /**
     * Container that only initTimeScreen fills, so it stays empty on tabs other than 1.
     */
    private FrameLayout timeScreenLayout;
    /**
     * Join-time sort toggle. It starts false, so the first click sends order 3 with the off icon
     * and the next click sends order 2 with the on icon.
     */
    private boolean marketrise = false;

    // 空数据View
    private EmptyViewModel emptyViewModel;

    /**
     * 获取实例
     */
    public static TeamManageTabFragment getInstance(int tabIndex) {
        // The tab index goes into the fragment arguments under BUNDLE_TAB_INDEX, so it is kept
        // when Android recreates the fragment; init and the click handlers read it back from
        // there.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(tabIndex)}, null, changeQuickRedirect, true, 3647, new Class[]{int.class}, TeamManageTabFragment.class);
        if (result.isSupported) {
            return (TeamManageTabFragment) result.result;
        }
        TeamManageTabFragment fragment = new TeamManageTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the label last built by setNum, not the raw count.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        if (PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, 3648, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // A null or empty total is shown as "0" before it is formatted.
        if (TextUtils.isEmpty(num)) {
            num = "0";
        }
        // Example: on tab 2 with no level filter, a total of "5" becomes label_one_team formatted
        // with "5"; with level "1" it becomes label_one_member. Level "3", any other level string,
        // and tabs 0 or others above 3 keep the bare number.
        switch (index) {
            case 1:// 潜在用户
                num = getString(R.string.label_potential_team, num);
                break;
            case 2:// 一级市场
                // A level is only present after onLevelSelected chose a non-zero level, so the
                // tab's own wording is used when no level filter is set.
                if (!TextUtils.isEmpty(marketMap.get("level"))) {
                    String level = marketMap.get("level");
                    if (level.equals("1")) {
                        num = getString(R.string.label_one_member, num);
                    } else if (level.equals("2")) {
                        num = getString(R.string.label_one_VIP, num);
                    } else if (level.equals("3")) {
                        num = num + "";
                    }
                } else {
                    num = getString(R.string.label_one_team, num);
                }
                break;
            case 3:// 二级市场
                if (!TextUtils.isEmpty(marketMap.get("level"))) {
                    String level = marketMap.get("level");
                    if (level.equals("1")) {
                        num = getString(R.string.label_one_member, num);
                    } else if (level.equals("2")) {
                        num = getString(R.string.label_one_VIP, num);
                    } else if (level.equals("3")) {
                        num = num + "";
                    }
                } else {
                    num = getString(R.string.label_two_team, num);
                }
                break;
        }
        this.num = num;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3649, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        super.onAttach(context);
        // The host activity must implement onTabChangeListener, otherwise this cast throws a
        // ClassCastException when the fragment is attached.
        listener = (onTabChangeListener) context;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3650, new Class[0], void.class).isSupported) {
            return;
        }
        // Defaults to tab 0 when the argument is missing.
        index = getArguments().getInt("BUNDLE_TAB_INDEX", 0);
        marketMap = new HashMap<>();
        // Sends the tab index to the server as a string, e.g. "2" on tab 2.
        marketMap.put("invitationType", index + "");
        // Ten rows per page; getList sends this value and also passes it to ListDataHandler.
        listPageSize = 10;
        // Starts the first load as a refresh from page 0.
        onRefresh();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3651, new Class[0], void.class).isSupported) {
            return;
        }
        filterView = (TeamFilterView) findViewById(R.id.filter_view);
        timeScreenLayout = (FrameLayout) findViewById(R.id.time_screen_layout);
        initRecyclerView(rootView, true, 2);
        // Uses the cached image options from getOptions for row avatars.
        listAdapter = new TeamListAdapter(getActivity(), getOptions());
        recyclerView.setAdapter(listAdapter);
        // Registers this fragment as the load-more listener, so showing the footer calls
        // onMoreShow for the next page.
        listAdapter.setMore(R.layout.layout_list_more, this);
        listAdapter.setNoMore(R.layout.layout_list_nomore);
        // The potential-user tab has no level or order filters.
        if (getArguments().getInt("BUNDLE_TAB_INDEX") == 1) {
            filterView.setVisibility(View.GONE);
        }
        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onItemClick(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3662, new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // Rows on tab 1 do nothing on tap; their activation action reaches onClick(String,
                // String, String) instead.
                if (getArguments().getInt("BUNDLE_TAB_INDEX") != 1) {
                    TeamMemberDialog dialog = TeamMemberDialog.newInstance((TeamListModel) listAdapter.getItem(position));
                    FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                    transaction.add(dialog, "TeamMemberDialog");
                    // commitAllowingStateLoss keeps the transaction from throwing if the tap lands
                    // after the activity saved its state.
                    transaction.commitAllowingStateLoss();
                }

            }
        });

        emptyView.setReloadClickListener(new EmptyView.ReloadClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void reloadListener() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3663, new Class[0], void.class).isSupported) {
                    return;
                }
                // The empty view's button opens PosterActivity rather than reloading the list.
                PosterActivity.start(getActivity());
            }
        });

        // Only tab 1 gets the join-time header and is registered for activation clicks.
        if (getArguments().getInt("BUNDLE_TAB_INDEX") == 1) {
            initTimeScreen();
            listAdapter.setOnActivationListener(this);
        }


        filterView.addFilterResultListener(new TeamFilterView.onFilterResultListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLevelSelected(int level) {
                if (PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 3664, new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // Levels 0, 2 and 3 replace the empty-view text with wording for that filter; any
                // other level keeps the previous model. A model that is still null is swapped for
                // a default in onSuccess.
                switch (level) {
                    case 0:
                        emptyViewModel = null;
                        emptyViewModel = new EmptyViewModel();
                        emptyViewModel.setIcon(R.mipmap.img_nomember);
                        emptyViewModel.setTitle(getString(R.string.label_team_ero_hint_text));
                        emptyViewModel.setButtonText(getString(R.string.label_team_ero_hint_button));
                        break;
                    case 2:
                        emptyViewModel = null;
                        emptyViewModel = new EmptyViewModel();
                        emptyViewModel.setIcon(R.mipmap.img_nomember);
                        emptyViewModel.setTitle(getString(R.string.label_team_ero_vip_text));
                        emptyViewModel.setButtonText(getString(R.string.label_team_ero_hint_button));
                        break;
                    case 3:
                        emptyViewModel = null;
                        emptyViewModel = new EmptyViewModel();
                        emptyViewModel.setIcon(R.mipmap.img_nomember);
                        emptyViewModel.setTitle(getString(R.string.label_team_ero_hehuoren_text));
                        emptyViewModel.setButtonText(getString(R.string.label_team_ero_hint_button));
                        break;
                }

                // Level 0 removes the filter so every level is returned; any other level is sent
                // as a string, e.g. 2 becomes "2". The list then reloads from page 0.
                if (level == 0) {
                    marketMap.remove("level");
                } else {
                    marketMap.put("level", level + "");
                }
                onRefresh();
            }

            @Override
            public void onTeamNumOrderChanged(int order) {
                if (PatchProxy.proxy(new Object[]{new Integer(order)}, this, changeQuickRedirect, false, 3665, new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // Replaces any earlier order value under orderByTeamNum and reloads from page 0.
                marketMap.put("orderByTeamNum", order + "");
                onRefresh();
            }

            @Override
            public void onOrderTypeChanged(int order) {
                if (PatchProxy.proxy(new Object[]{new Integer(order)}, this, changeQuickRedirect, false, 3666, new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // Writes the same orderByTeamNum key as onTeamNumOrderChanged, so whichever
                // callback fired last sets the order.
                marketMap.put("orderByTeamNum", order + "");
                onRefresh();
            }

            @Override
            public void onSortStateChanged(boolean descending) {
                if (PatchProxy.proxy(new Object[]{new Byte(descending ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3667, new Class[]{boolean.class}, void.class).isSupported) {
                    return;
                }
                // Only passes the sort direction on to the host; no reload happens here.
                listener.onSortDirectionChanged(descending);
            }
        });
        // 时间筛选
        filterView.upDataUi(TeamFilterView.TIME_SCALE);
        // Subscribes to team-update events, which trigger a refresh.
        initLiveEvenbus();
    }

    /**
     * 时间筛选
     */
    private void initTimeScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3652, new Class[0], void.class).isSupported) {
            return;
        }
        // Builds the header in code: a grey full-width row with a 42dp potential-user label and a
        // 22dp join-time toggle aligned right, with 8dp top and 18dp right margins.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView joinTimeText = new TextView(getActivity());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils2.dp2px(22));
        params.setMargins(0, CommonUtils2.dp2px(8), CommonUtils2.dp2px(18), 0);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(params);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        joinTimeText.setLayoutParams(params1);
        joinTimeText.setText("加入时间");
        joinTimeText.setTextSize(12);
        joinTimeText.setPadding(CommonUtils2.dp2px(10), CommonUtils2.dp2px(2), CommonUtils2.dp2px(10), CommonUtils2.dp2px(2));
        joinTimeText.setBackground(getResources().getDrawable(R.drawable.join_time_shape));
        joinTimeText.setTextColor(Color.parseColor("#DA9C29"));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_sc_on_selected);
        // setCompoundDrawables uses the bounds as given, so they are set to the drawable's minimum
        // size; without them the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        joinTimeText.setCompoundDrawables(null, null, drawable, null);
        joinTimeText.setCompoundDrawablePadding(CommonUtils2.dp2px(3));
        relativeLayout.addView(joinTimeText);

        joinTimeText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3668, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Flips the sort: if marketrise is true, it sends order 2 and shows the on icon,
                // otherwise order 3 and the off icon. It then reloads from page 0 with the new
                // order.
                if (marketrise) {
                    marketMap.put("orderByTeamNum", 2 + "");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_sc_on_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    joinTimeText.setCompoundDrawables(null, null, drawable, null);
                    joinTimeText.setCompoundDrawablePadding(CommonUtils2.dp2px(3));
                    marketrise = false;
                } else {
                    marketMap.put("orderByTeamNum", 3 + "");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_sc_off_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    joinTimeText.setCompoundDrawables(null, null, drawable, null);
                    joinTimeText.setCompoundDrawablePadding(CommonUtils2.dp2px(3));
                    marketrise = true;
                }
                onRefresh();
            }
        });

        TextView preferentialText = new TextView(getActivity());
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils2.dp2px(42));
        preferentialText.setText(R.string.potential_user);
        preferentialText.setTextSize(12);
        preferentialText.setTextColor(Color.parseColor("#999999"));
        preferentialText.setVisibility(View.VISIBLE);
        preferentialText.setBackgroundColor(Color.parseColor("#f5f7fa"));
        relativeLayout.setBackgroundColor(Color.parseColor("#f5f7fa"));
        preferentialText.setPadding(CommonUtils2.dp2px(8), CommonUtils2.dp2px(8), CommonUtils2.dp2px(12), CommonUtils2.dp2px(8));
        preferentialText.setLayoutParams(params2);
        joinTimeText.setGravity(Gravity.CENTER_VERTICAL);
        preferentialText.setGravity(Gravity.CENTER_VERTICAL);
        relativeLayout.addView(preferentialText);

        // The row is added to the container that initView found as time_screen_layout.
        timeScreenLayout.addView(relativeLayout);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3653, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3654, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        super.onClick(view);
        view.getId();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_team_manage_tab;
    }

    private RequestOptions options;

    /**
     * Built once when first needed and then reused for every row, with a 45dp override size and
     * the launcher icon passed to both single-letter setters.
     */
    private RequestOptions getOptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3655, new Class[0], RequestOptions.class);
        if (result.isSupported) {
            return (RequestOptions) result.result;
        }
        if (null == options) {
            options = new RequestOptions()
                    .f(R.mipmap.ic_launcher)
                    .h(R.mipmap.ic_launcher)
                    .override(CommonUtils2.dp2px(getContext(), 45), CommonUtils2.dp2px(getContext(), 45))
                    .a(new Transformation[]{new i(), new s(CommonUtils2.dp2px(getContext(), 22))});
        }
        return options;
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3656, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroyView();
    }

    public void getList(final boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3657, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }

        // A fresh map per call, so it holds only the current page and size.
        potentialmareketMap = new HashMap<>();
        potentialmareketMap.put("page", listPageIndex + "");
        potentialmareketMap.put("size", listPageSize + "");

        // page and size are written into the same map as the filters, so level and order stay in
        // effect on every page.
        marketMap.put("page", listPageIndex + "");
        marketMap.put("size", listPageSize + "");

        // The tab index tells loadTeamList which list to fetch; both maps are passed, and the
        // callback runs on success or failure.
        MeHelpManager.getInstance().loadTeamList(getArguments().getInt("BUNDLE_TAB_INDEX"), getActivity(), potentialmareketMap, marketMap, new JsonCallback<ResponseData<ListData<TeamListModel>>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Response<ResponseData<ListData<TeamListModel>>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3669, new Class[]{Response.class}, void.class).isSupported) {
                    return;
                }
                // ListDataHandler receives the refresh flag, the body, the empty view, the adapter
                // and the page size, which it uses to update the list and the empty state. When no
                // filter model was set, a default model with the no-member icon, hint text, an
                // empty string and the hint button text is used.
                ListDataHandler.getInstance().handleListResult(isRefresh, response.body(), emptyView, emptyViewModel == null ? new EmptyViewModel(R.mipmap.img_nomember, getString(R.string.label_team_ero_hint_text), "", getString(R.string.label_team_ero_hint_button)) : emptyViewModel, listAdapter, listPageSize);
                // The server's total is turned into the tab label before the host is notified, so
                // onDataLoaded can read it through getNum.
                setNum(response.body().getData().getTotal());
                listener.onDataLoaded();
            }

            @Override
            public void onError(Response<ResponseData<ListData<TeamListModel>>> response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3670, new Class[]{Response.class}, void.class).isSupported) {
                    return;
                }
                // Shows the exception message in the empty view and resets the label to the zero
                // count. The host is still notified, so it updates on failure too.
                emptyView.showError(CommonUtils2.toDisplayMessage(response.getException().getMessage()));
                setNum("0");
                listener.onDataLoaded();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3658, new Class[0], void.class).isSupported) {
            return;
        }
        super.onRefresh();
        // Sets listPageIndex to 0 before fetching so a refresh always starts at the first page;
        // onMoreShow leaves the index as the base class keeps it.
        listPageIndex = 0;
        getList(true);
    }

    @Override
    public void onMoreShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3659, new Class[0], void.class).isSupported) {
            return;
        }
        super.onMoreShow();
        getList(false);
    }

    @Override
    public void onClick(String userName, String userPhone, String orderId) {
        if (PatchProxy.proxy(new Object[]{userName, userPhone, orderId}, this, changeQuickRedirect, false, 3660, new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Opens the activation dialog with the row's user name, phone and order id as a string.
        ActivationDialog dialog = ActivationDialog.newInstance(userName, userPhone, orderId + "");
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(dialog, "ActivationDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Callbacks the host activity must provide: one after each load attempt, success or error, and
     * one when the sort direction changes.
     */
    public interface onTabChangeListener {
        void onDataLoaded();// 数据加载完毕

        void onSortDirectionChanged(boolean descending);
    }

    private void initLiveEvenbus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3661, new Class[0], void.class).isSupported) {
            return;
        }

        // The observer is bound to the view's lifecycle owner, so LiveData removes it when the
        // view is destroyed. Each team-update event reloads the list from page 0.
        LiveEventBus
                .get(EventKeys.getTeamUpdateKey(), String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onChanged(@Nullable String s) {
                        onEventReceived(s);
                    }

                    public void onEventReceived(@Nullable String s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3671, new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        onRefresh();
                    }
                });

    }

}
