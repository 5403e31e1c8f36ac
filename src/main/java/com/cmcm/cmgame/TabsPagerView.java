// Stands in for the mini-game SDK's tab pager: a row of tab titles over the cards of the chosen tab.
package com.cmcm.cmgame;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

public class TabsPagerView extends LinearLayout {
    private final LinearLayout titleRow;
    private final RecyclerView pages;
    private CubeContext cubeContext;

    public TabsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleRow = new LinearLayout(context);
        pages = new RecyclerView(context);
        pages.setLayoutManager(new LinearLayoutManager(context));
        addView(titleRow);
        addView(pages);
    }

    public void setCubeContext(CubeContext cubeContext) {
        this.cubeContext = cubeContext;
    }

    public void bindTabs(List<String> ids, final List<String> titles, final List<List<CubeLayoutInfo>> tabsData) {
        titleRow.removeAllViews();
        for (int i = 0; i < titles.size() && i < tabsData.size(); i++) {
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setPadding(24, 12, 24, 12);
            title.setOnClickListener(v -> showTab(tabsData.get(index)));
            titleRow.addView(title);
        }
        if (!tabsData.isEmpty()) showTab(tabsData.get(0));
    }

    private void showTab(List<CubeLayoutInfo> layouts) {
        CubeAdapter adapter = new CubeAdapter(cubeContext);
        pages.setAdapter(adapter);
        adapter.setLayouts(layouts);
    }
}
