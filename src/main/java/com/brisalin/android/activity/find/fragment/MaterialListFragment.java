/*
 * Hosts one TabMaterialListFragment per title in a TabLayout and shows one child at a time in
 * R.id.content. initView creates the children in tab order, each with a material type from
 * FindHelp and a 1-based index, then shows the first one. Selecting a tab recolors its label,
 * reloads that child's tags, logs the tab and switches the visible child. The refresh callback is
 * passed to every child, and onRefresh is forwarded only to the child currently shown.
 */
package com.brisalin.android.activity.find.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseListFragment;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.callback.ReFreshCallback;
import com.brisalin.android.dot.DotLog;

import java.util.ArrayList;
import java.util.List;

public class MaterialListFragment extends BaseListFragment {

    //Fragment
    private List<Fragment> fragments = null;
    /**
     * The child now shown in R.id.content; it stays null until the first switchFragment call.
     */
    private Fragment currentFragment = null;
    private TabLayout tabLayout = null;
    /**
     * The order of these titles decides which material type and index each child receives.
     */
    private String[] tabTitles = new String[]{"拉新素材", "新人必发", "每日心语"};
    /**
     * Kept so that children created later in initView receive it, even if it was set before them.
     */
    private ReFreshCallback reFreshCallback;

    private int position;

    public static Fragment getInstance() {
        MaterialListFragment fragment = new MaterialListFragment();
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_material;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Tab index i picks the child's material type, and the child's index is i + 1, so the
            // third tab gets 3.
            final int materialType = FindHelp.getInstens().getMaterialType(i);
            TabMaterialListFragment fragment = TabMaterialListFragment.getInstance(materialType, i + 1);
            fragment.setReFreshCallback(reFreshCallback);
            fragments.add(fragment);
            TabLayout.Tab tab = tabLayout.newTab().setText(tabTitles[i]);
            // Colors are applied later to this custom view's TextView rather than to the tab's own
            // text.
            tab.setCustomView(getTabView(i));
            tabLayout.addTab(tab);
        }
        // The first tab is highlighted and shown here directly, not through the selection
        // listener.
        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView();
        textView.setTextColor(getResources().getColor(R.color.color_assist_ffffff));
        switchFragment(0);
    }

    private View getTabView(int position) {
        //自定义Tab部分View
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_materia, null);
        TextView tabTitle = view.findViewById(R.id.tab_title_tv);
        tabTitle.setText(tabTitles[position]);
        return view;
    }

    @Override
    public void initListener() {
        findViewById(R.id.search_view).setOnClickListener(new MaterialSearchClickListener(MaterialListFragment.this));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tabLayout.getTabAt(tab.getPosition()).getCustomView();
                textView.setTextColor(getResources().getColor(R.color.color_assist_ffffff));
                ((TabMaterialListFragment) fragments.get(tab.getPosition())).refreshTags(FindHelp.getInstens().getMaterialType(tab.getPosition()));
                position = tab.getPosition();
                // dot logs the 1-based position, so the second tab logs 2.
                dot(tab.getPosition(), textView.getText().toString());
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tabLayout.getTabAt(tab.getPosition()).getCustomView();
                textView.setTextColor(getResources().getColor(R.color.color_assist_222222));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void dot(int i, String tabName) {
        new DotLog().setEventName("click_businessschool_publicity_material_tab").add("tab", tabName).add("location", (i + 1)).commit();
    }

    /**
     * Each child is added once and is afterwards only hidden and shown, so it keeps its views and
     * state. Children are added only by this method, so when to is already added, currentFragment
     * has been set by an earlier call.
     */
    private void switchFragment(int i) {
        Fragment to = fragments.get(i);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!to.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment).add(R.id.content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.add(R.id.content, to).commit(); // add下一个到Activity中
            }
        } else {
            transaction.hide(currentFragment).show(to).commit(); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = to;
    }

    /**
     * Calling this before initView only stores the callback; initView hands it to the children.
     */
    public void setReFreshCallback(ReFreshCallback reFreshCallback) {
        this.reFreshCallback = reFreshCallback;
        if (fragments == null) {
            return;
        }
        // Children that already exist receive the new callback at once.
        for (Fragment fragment : fragments) {
            if (fragment instanceof TabMaterialListFragment) {
                ((TabMaterialListFragment) fragment).setReFreshCallback(reFreshCallback);
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Only the visible tab is refreshed; hidden tabs keep their current data.
        if (currentFragment != null && currentFragment instanceof TabMaterialListFragment) {
            ((TabMaterialListFragment) currentFragment).onRefresh();
        }
    }
}
