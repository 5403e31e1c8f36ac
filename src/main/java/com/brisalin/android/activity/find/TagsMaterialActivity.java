/*
 * Shows one material list fragment for a single tag. The tag is configured either from deep-link
 * query parameters or from intent extras. init stores those values in fields, and initView then
 * builds a one-element fragment list from them. That fragment is attached through switchFragment
 * unless the content container already holds a fragment. Both back controls close the activity.
 */
package com.brisalin.android.activity.find;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.find.fragment.ChildTabMaterialListFragment;

import java.util.ArrayList;
import java.util.List;

public class TagsMaterialActivity extends BaseLightStyleActivity {
    private String title;
    private int type;
    private String parentTagId;
    private String tagId;
    private List<Fragment> fragments = null;
    private Fragment currentFragment = null;
    private int fragmentIndex = 0;
    private int tabPosition;
    private int tagPosition;

    @Override
    public void init() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            title = data.getQueryParameter("tagName");
            parentTagId = data.getQueryParameter("parentTagId");
            tagId = data.getQueryParameter("tagId");
            // A deep link without a numeric promotionType falls back to type 0. Deep
            // links never set tabPosition or tagPosition, so both stay 0.
            try {
                type = Integer.parseInt(data.getQueryParameter("promotionType"));
            } catch (NumberFormatException e) {
                type = 0;
            }
        } else {
            // Without a deep link the values come from extras, and any missing int extra defaults
            // to 0.
            parentTagId = intent.getStringExtra("BUNDLE_PARENTTAGID");
            tagId = intent.getStringExtra("BUNDLE_ITEM_ID");
            type = intent.getIntExtra("BUNDLE_TYPE",0);
            title = intent.getStringExtra("BUNDLE_TITLE");
            tabPosition = intent.getIntExtra("BUNDLE_POSITION",0);
            tagPosition = intent.getIntExtra("BUNDLE_TAG_POSITION",0);
        }
    }

    @Override
    public void initView() {
        if(!TextUtils.isEmpty(title)){
            setTitleText(title);
        }
        setBack(R.mipmap.btn_back_black);
        fragments = new ArrayList<>();
        Log.i("tag0d ",parentTagId+"___");
        fragments.add(ChildTabMaterialListFragment.Companion.getInstance(type,title,tabPosition,tagPosition,false,tagId,parentTagId));
        // A fragment already in the container, as the fragment manager restores after recreation,
        // would be duplicated by another add. In that case the freshly built fragment stays
        // unattached and currentFragment stays null.
        if (getSupportFragmentManager().findFragmentById(R.id.content) != null) return;
        switchFragment(0);

    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_back_g).setOnClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_find_tags;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.ll_back_g:
                finish();
                setBack();
                break;
        }
    }

    /**
     * 切换过程
     * 使用add和hide隐藏和显示
     *
     * @param index 要切换的index位置
     */
    private void switchFragment(int index) {
        fragmentIndex = index;
        // With a single fragment in the list, 0 is the only valid index.
        Fragment fragment = fragments.get(index);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // A fragment not yet added is added into R.id.content, hiding the current one if there is
        // one. An already added fragment is shown and the current one hidden.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment).add(R.id.content, fragment).commit();
            } else {
                //当前为空说明没有被添加任何Fragment
                transaction.add(R.id.content, fragment).commit();
            }
        } else {
            //如果直接隐藏页面
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Recorded after the commit so the next switch knows which fragment to hide.
        currentFragment = fragment;

    }
}
