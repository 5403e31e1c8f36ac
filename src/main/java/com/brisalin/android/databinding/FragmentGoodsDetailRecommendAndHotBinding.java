/*
 * Binds the fragment_goods_detail_recommend_and_hot layout, whose root is a LinearLayout holding a
 * RecyclerView and a TextView. The inflate overloads inflate the layout and forward its root to
 * bind. bind finds both children by id, in order, and returns a binding whose getRoot gives the
 * LinearLayout. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentGoodsDetailRecommendAndHotBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns that type instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewGoodsDetail;

    @NonNull
    public final TextView tvGoodsRecommendAndHotQueryAll;

    private FragmentGoodsDetailRecommendAndHotBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewGoodsDetail,
            @NonNull TextView tvGoodsRecommendAndHotQueryAll) {
        this.rootView = rootView;
        this.recyclerViewGoodsDetail = recyclerViewGoodsDetail;
        this.tvGoodsRecommendAndHotQueryAll = tvGoodsRecommendAndHotQueryAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsDetailRecommendAndHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsDetailRecommendAndHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; when attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_goods_detail_recommend_and_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsDetailRecommendAndHotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is set before each lookup, a break leaves it naming the missing view; if
            // the list is missing, the TextView is not looked up.
            id = R.id.recyclerViewGoodsDetail;
            RecyclerView recyclerViewGoodsDetail = rootView.findViewById(R.id.recyclerViewGoodsDetail);
            if (recyclerViewGoodsDetail == null) {
                break missingId;
            }

            id = R.id.tvGoodsRecommendAndHotQueryAll;
            TextView tvGoodsRecommendAndHotQueryAll = rootView.findViewById(R.id.tvGoodsRecommendAndHotQueryAll);
            if (tvGoodsRecommendAndHotQueryAll == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentGoodsDetailRecommendAndHotBinding((LinearLayout) rootView,
                    recyclerViewGoodsDetail, tvGoodsRecommendAndHotQueryAll);
        }
        // getResourceName converts the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
