/*
 * Feeds a ViewPager from a caller-owned list of fragments and an optional parallel list of titles,
 * and builds custom tab views for a tab layout. getItem and getCount read the fragment list
 * directly, so the titles must line up with it by index. getTabView shows either a network icon or
 * a text label, never both. getItemPosition keeps existing fragments in place on data changes, and
 * saveState hands back no state.
 */
package com.brisalin.android.activity.super_in.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.model.SuperEnterNavigationModel;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    private List<String> titles;
    private Context mContext;
    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titles, Context context) {
        super(fm);
        this.list=list;
        this.titles=titles;
        this.mContext=context;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public CharSequence getPageTitle(int position) {
        // A null or empty title list yields no title. Otherwise the position must be a valid index
        // into titles, so that list must be at least as long as the fragment list.
        if (titles!=null&&titles.size()!=0) {
            return titles.get(position);
        }
        return null;
    }
    @SuppressLint("SetTextI18n")
    public View getTabView(SuperEnterNavigationModel superEnterNavigationModel, Context context) {
        // Inflates with the adapter's stored context and no parent, while the image load below
        // uses the context passed in.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_tablayout_item, null);
        TextView tvTitle = view.findViewById(com.vellevan.res.R.id.tvTitle);
        ImageView ivIcon = view.findViewById(R.id.iv);
        // A non-empty icon URL wins: the icon is loaded center-cropped and the text is hidden.
        // Otherwise the content text is shown, and null content leaves the layout's default text.
        if (!TextUtils.isEmpty(superEnterNavigationModel.getIcon())) {
            //这是一个需要动态加载网络图片的方法
            RequestOptions requestOptions = RequestOptions.centerCropTransform();
            try {
                Glide.with(context).load(superEnterNavigationModel.getIcon()).apply(requestOptions).into(ivIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTitle.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            if (superEnterNavigationModel.getContent()!=null) {
                tvTitle.setText(superEnterNavigationModel.getContent());
            }
            tvTitle.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);

        }
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_UNCHANGED;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
