/*
 * Binds the views of the shopping-cart tab layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind finds sixteen required child views by id and only then calls the private
 * constructor. bind can also be called directly on a view already inflated from this layout. A
 * missing id, or a root that is not a FrameLayout, makes bind throw instead of returning a
 * binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class FragmentAiChatShoppingCartTabBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 平台图标
     */
    @NonNull
    public final RoundImageView ivPlatformIcon;

    /**
     * 加载内容区域
     */
    @NonNull
    public final LinearLayout layoutContent;

    /**
     * 空白View
     */
    @NonNull
    public final ConstraintLayout layoutEmpty;

    /**
     * This field has no Nullable marker and is always set, like every view field here, because
     * bind only builds the object after each lookup has succeeded.
     */
    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final LinearLayout layoutTopInfo;

    /**
     * 加载状态
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView rvCartList;

    /**
     * 刷新容器
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * 空白列表提示
     */
    @NonNull
    public final TextView tvEmptyPrompt;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOnceComparePrice;

    @NonNull
    public final TextView tvPeoplePrompt;

    @NonNull
    public final TextView tvPrompt;

    /**
     * This view is found under the id tv_sync_cart. It is a separate required view from
     * tvSyncShoppingCart, so the layout needs both ids.
     */
    @NonNull
    public final TextView tvSyncCart;

    @NonNull
    public final TextView tvSyncShoppingCart;

    /**
     * The constructor is private, so bind is the only caller. Eight of its parameters are
     * TextViews, so a swapped pair of them would still compile but would point the fields at the
     * wrong views.
     */
    private FragmentAiChatShoppingCartTabBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivPlatformIcon,
        @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutEmpty,
        @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutTopInfo, @NonNull ProgressBar loadingView,
        @NonNull RecyclerView rvCartList, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyPrompt,
        @NonNull TextView tvExit, @NonNull TextView tvNickname, @NonNull TextView tvOnceComparePrice,
        @NonNull TextView tvPeoplePrompt, @NonNull TextView tvPrompt, @NonNull TextView tvSyncCart,
        @NonNull TextView tvSyncShoppingCart) {
        this.rootView = rootView;
        this.ivPlatformIcon = ivPlatformIcon;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.layoutHeader = layoutHeader;
        this.layoutTopInfo = layoutTopInfo;
        this.loadingView = loadingView;
        this.rvCartList = rvCartList;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyPrompt = tvEmptyPrompt;
        this.tvExit = tvExit;
        this.tvNickname = tvNickname;
        this.tvOnceComparePrice = tvOnceComparePrice;
        this.tvPeoplePrompt = tvPeoplePrompt;
        this.tvPrompt = tvPrompt;
        this.tvSyncCart = tvSyncCart;
        this.tvSyncShoppingCart = tvSyncShoppingCart;
    }

    /**
     * Returns the FrameLayout that bind received, which is the top of the inflated tree and not
     * any parent it was attached to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentAiChatShoppingCartTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiChatShoppingCartTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attach stays false so the call returns
        // the layout's own root, which bind casts to FrameLayout. Passing true would make the call
        // return the parent instead.
        View root = inflater.inflate(R.layout.fragment_ai_chat_shopping_cart_tab, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to the parent before bind runs, so an exception from bind can leave it
        // already attached.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and builds the binding only if
     * all sixteen are found; otherwise it throws and no instance is returned.
     */
    @NonNull
    public static FragmentAiChatShoppingCartTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of this block, id still names the view that was missing. Only the first missing view in
        // this order is reported.
        missingId: {
            id = R.id.ivPlatformIcon;
            // findViewById checks rootView itself and its descendants and returns null when
            // nothing matches. The typed local casts the result, so a view with this id but a
            // different class throws ClassCastException instead of reaching the error path.
            RoundImageView ivPlatformIcon = rootView.findViewById(id);
            if (ivPlatformIcon == null) {
                break missingId;
            }

            // This id comes from the com.vellevan.life R class, not the app's own. Renaming it there
            // breaks the lookup.
            id = com.vellevan.life.R.id.layoutContent;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            // The resource id here is layout_empty in snake case, unlike the field name, so search
            // the layout for that form.
            id = R.id.layout_empty;
            ConstraintLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            LinearLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutTopInfo;
            LinearLayout layoutTopInfo = rootView.findViewById(id);
            if (layoutTopInfo == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rv_cart_list;
            RecyclerView rvCartList = rootView.findViewById(id);
            if (rvCartList == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvEmptyPrompt;
            TextView tvEmptyPrompt = rootView.findViewById(id);
            if (tvEmptyPrompt == null) {
                break missingId;
            }

            id = R.id.tvExit;
            TextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvOnceComparePrice;
            TextView tvOnceComparePrice = rootView.findViewById(id);
            if (tvOnceComparePrice == null) {
                break missingId;
            }

            id = R.id.tvPeoplePrompt;
            TextView tvPeoplePrompt = rootView.findViewById(id);
            if (tvPeoplePrompt == null) {
                break missingId;
            }

            id = R.id.tvPrompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_sync_cart;
            TextView tvSyncCart = rootView.findViewById(id);
            if (tvSyncCart == null) {
                break missingId;
            }

            id = R.id.tvSyncShoppingCart;
            TextView tvSyncShoppingCart = rootView.findViewById(id);
            if (tvSyncShoppingCart == null) {
                break missingId;
            }

            // Only the child views are null-checked. The root cast is unchecked, so a layout whose
            // top element is not a FrameLayout fails here with ClassCastException.
            return new FragmentAiChatShoppingCartTabBinding((FrameLayout) rootView, ivPlatformIcon, layoutContent,
                    layoutEmpty, layoutHeader, layoutTopInfo, loadingView, rvCartList, swipeRefresh, tvEmptyPrompt,
                    tvExit, tvNickname, tvOnceComparePrice, tvPeoplePrompt, tvPrompt, tvSyncCart, tvSyncShoppingCart);
        }
        // getResourceName returns the full package:type/entry name, so a missing tvExit gives a
        // message ending in id/tvExit after its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the NonNull promise on bind and on every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
