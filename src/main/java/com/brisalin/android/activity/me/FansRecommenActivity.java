/*
 * Shows a ranked fan list with four header tabs (commission, active, get-new and filter) and two
 * popup menus. Tab taps and menu picks go through change methods that store a rank type and a tab
 * type, reset the list fragment's page index and ask it to reload. The helper listeners in this
 * package reach the menus and tab getters directly, so initMenu must run before any tab is tapped.
 * Highlighting is handled by changeDefault, which touches only the first three tabs.
 */
package com.brisalin.android.activity.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.fragment.FansRecommenListFrgment;
import com.brisalin.android.activity.me.pop.PopupTextMenu;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.view.RiseTextView;

public class FansRecommenActivity extends BaseLightStyleActivity {
    /**
     * These fields are package-private so the commission and filter click listeners can show the
     * menus.
     */
    PopupTextMenu commissionMenu;
    PopupTextMenu filterMenu;
    /**
     * Tab type of the last request: 1 is commission, 2 is active, 3 is get-new and 4 is filter.
     */
    private int tempTabType = 1;
    /**
     * Rank type of the last request, which stays 2 until a sort is picked. changeFilter reuses it,
     * so filtering keeps the current sort.
     */
    private int tempRankType = 2;

    @Override
    public int getContentView() {
        return R.layout.activity_recommen;
    }

    @Override
    public void initView() {
        // The menus are built before the tab listeners are attached. The first load uses the
        // fragment's no-argument getListData, and then tab 0 is highlighted.
        initTitle();
        initMenu();
        initData();
        getFragment().getListData();
        changeDefault(0);

        new DotLog().setEventName("into_speciallist_page").commit();
    }

    @Override
    public void init() {

    }

    /**
     * view 初始化
     */
    private void initTitle(){
        TextView title = (TextView)findViewById(R.id.title_middle_text);
        title.setText(getString(R.string.fans_recommen));

        View backImg = findViewById(R.id.path_back_img);
        backImg.setOnClickListener(new BackClickListener(this));
    }

    private void initMenu(){
        commissionMenu = new PopupTextMenu(this, getResources().getStringArray(R.array.pop_fans_commins), R.mipmap.bg_leaderboardr_screen);
        filterMenu = new PopupTextMenu(this, getResources().getStringArray(R.array.pop_fans_filter), R.mipmap.bg_bazaar_screen);
        // Maps menu positions 0 to 4 onto rank types 2, 7, 1, 8 and 9. For example, position 3
        // sets rank 8 and labels the tab "30天积分". Any other position leaves the rank unchanged but
        // still updates the label and the log.
        commissionMenu.setOnItemClickListener((position, content) -> {
            String newTitle = "佣金";
            String newSubTitle = content;
            switch (position){
                case 0: changeTimeCommonsRank(2);break;
                case 1: changeTimeCommonsRank(7);break;
                case 2: changeTimeCommonsRank(1);newSubTitle="30天佣金";break;
                case 3: changeTimeCommonsRank(8);newTitle="积分";newSubTitle="30天积分";break;
                case 4: changeTimeCommonsRank(9);newTitle="成长值";break;
            }
            // Unless a case overrides it, the tab label is the picked menu text.
            getCommission().setText(newSubTitle);

            new DotLog().setEventName("click_speciallist_page_sort").add("sort",newTitle).add("sub_sort",newSubTitle).commit();

            changeDefault(0);
            getCommission().selectorArrows();
            commissionMenu.dismiss();

            //重置拉新和活跃的升序降序
            getActive().setIsUpAndDown(1);
            getGetNew().setIsUpAndDown(1);

        });

        filterMenu.setOnItemClickListener((position, content) -> {
                changeFilter(position);
                filterMenu.dismiss();
                // Only the "全部" entry clears the filter tab's selected state and restores the
                // plain icon; every other entry marks the tab selected.
                if(content.equals("全部")){
                    getFilter().setSelected(false);
                    getFilter().setDrawable(ContextCompat.getDrawable(FansRecommenActivity.this,R.mipmap.icon_screening_red));
                }else{
                    getFilter().setSelected(true);
                    getFilter().setDrawable(ContextCompat.getDrawable(FansRecommenActivity.this,R.mipmap.icon_screening_selected_red));
                }
        });
    }

    private void initData(){
        getCommission().setOnClickListener(new CommissionClickListener(this));
        getActive().setOnClickListener(new ActiveClickListener(this));
        getGetNew().setOnClickListener(new GetNewClickListener(this));
        getFilter().setOnClickListener(new FilterClickListener(this));
    }

    /**
     * Each getter looks the view up with findViewById on every call; nothing is cached.
     */
    final RiseTextView getCommission(){
        return (RiseTextView) findViewById(R.id.rise_commission);
    }

    final RiseTextView getActive(){
        return (RiseTextView) findViewById(R.id.rise_active);
    }

    final RiseTextView getGetNew(){
        return (RiseTextView) findViewById(R.id.rise_getnew);
    }

    final RiseTextView getFilter(){
        return (RiseTextView) findViewById(R.id.rise_filter);
    }

    /**
     * Expects the list fragment to be attached under R.id.recommen_fans, because every reload goes
     * through it.
     */
    private FansRecommenListFrgment getFragment(){
         return (FansRecommenListFrgment)getSupportFragmentManager().findFragmentById(R.id.recommen_fans);
    }

    /**
     * 切换佣金排序
     * @param type
     */
    private void changeTimeCommonsRank(int type){
        // Each sort change also sets its own tab type and resets the fragment's page index before
        // reloading.
        tempRankType = type;
        tempTabType = 1;
        getFragment().initPageIndex();
        // Passes the filter menu's current index, so the chosen filter survives a sort change.
        getFragment().getListData(tempRankType,filterMenu.getMenuIndex(),tempTabType,false);
    }

    /**
     * 切换活跃排序
     * @param type
     */
    final void changeActive(int type){
        tempRankType = type;
        tempTabType = 2;
        getFragment().initPageIndex();
        getFragment().getListData(tempRankType,filterMenu.getMenuIndex(),tempTabType,false);
    }

    /**
     * 切换拉新排序
     * @param type
     */
    final void changeGetNew(int type){
        tempRankType = type;
        tempTabType = 3;
        getFragment().initPageIndex();
        getFragment().getListData(tempRankType,filterMenu.getMenuIndex(),tempTabType,false);
    }

    /**
     * 切换筛选
     * @param position
     */
    private void changeFilter(int position){
        // Keeps tempRankType so filtering applies to the current sort. The tapped position is
        // passed straight through as the filter value.
        tempTabType = 4;
        getFragment().initPageIndex();
        getFragment().getListData(tempRankType, position, tempTabType, false);
    }


    /**
     * position: 0 佣金, 1 活跃, 2 拉新
     * @param position
     */
    final void changeDefault(int position){
        ViewGroup viewGroup = (ViewGroup)findViewById(R.id.rise_layout);
        // For example, changeDefault(1) selects child 1, and resets and deselects children 0 and
        // 2.
        for(int i =0; i<viewGroup.getChildCount(); i++){
            RiseTextView riseTextView = (RiseTextView) viewGroup.getChildAt(i);
            // The loop returns at index 3, so children from index 3 onward are never changed by
            // the highlighting.
            if(i == 3)
                return;

            if(i == position){
                riseTextView.setSelected(true);
            }else{
                riseTextView.setDefault();
                riseTextView.setSelected(false);
            }

        }
    }


}
