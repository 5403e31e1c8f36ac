/*
 * Binds the layout_good_detail_buy_rule view tree to typed public fields. The tree has a
 * LinearLayout root with two ConstraintLayout sections, a Group and several TextViews. inflate
 * creates the tree detached and hands it to bind. bind looks up each required child in a fixed
 * order and builds the binding only when every lookup succeeds. The root LinearLayout fills both
 * rootView and llBuyRule.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutGoodDetailBuyRuleBinding implements ViewBinding {
    public final ConstraintLayout clBackCommission;
    public final ConstraintLayout clRecommendWord;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references rather than
     * containing them as children.
     */
    public final Group gpServer;
    /**
     * Set to the root LinearLayout itself, not looked up by ID, so it is the same object as
     * getRoot().
     */
    public final LinearLayout llBuyRule;
    public final LinearLayout llBuyRuleContent;
    private final LinearLayout rootView;
    public final TextView tvBackCommissionRuleText;
    public final TextView tvBackCommissionText;
    public final TextView tvRecommendWord;
    public final TextView tvRecommendWordCopy;
    public final TextView tvRecommendWordText;
    public final TextView tvServer;
    public final TextView tvServerText;
    public final TextView tvSource;
    public final TextView tvSourceTitle;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked non-null there.
     */
    private LayoutGoodDetailBuyRuleBinding(LinearLayout rootView, ConstraintLayout clBackCommission, ConstraintLayout clRecommendWord, Group gpServer, LinearLayout llBuyRule, LinearLayout llBuyRuleContent, TextView tvBackCommissionRuleText, TextView tvBackCommissionText, TextView tvRecommendWord, TextView tvRecommendWordCopy, TextView tvRecommendWordText, TextView tvServer, TextView tvServerText, TextView tvSource, TextView tvSourceTitle) {
        this.rootView = rootView;
        this.clBackCommission = clBackCommission;
        this.clRecommendWord = clRecommendWord;
        this.gpServer = gpServer;
        this.llBuyRule = llBuyRule;
        this.llBuyRuleContent = llBuyRuleContent;
        this.tvBackCommissionRuleText = tvBackCommissionRuleText;
        this.tvBackCommissionText = tvBackCommissionText;
        this.tvRecommendWord = tvRecommendWord;
        this.tvRecommendWordCopy = tvRecommendWordCopy;
        this.tvRecommendWordText = tvRecommendWordText;
        this.tvServer = tvServer;
        this.tvServerText = tvServerText;
        this.tvSource = tvSource;
        this.tvSourceTitle = tvSourceTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutGoodDetailBuyRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutGoodDetailBuyRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the root LinearLayout rather than the
        // parent, which bind needs. When attaching, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_good_detail_buy_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGoodDetailBuyRuleBinding bind(View rootView) {
        // missingId is set to each ID just before its lookup. When a lookup returns null, the
        // nested ifs fall through to the final throw carrying the ID of the first missing view,
        // and later IDs are never searched. Example: if clBackCommission and clRecommendWord are
        // found but gpServer is not, missingId is R.id.gpServer and the message names gpServer.
        int missingId = R.id.clBackCommission;
        ConstraintLayout clBackCommission = (ConstraintLayout) rootView.findViewById(R.id.clBackCommission);
        if (clBackCommission != null) {
            missingId = R.id.clRecommendWord;
            ConstraintLayout clRecommendWord = (ConstraintLayout) rootView.findViewById(R.id.clRecommendWord);
            if (clRecommendWord != null) {
                missingId = R.id.gpServer;
                Group gpServer = (Group) rootView.findViewById(R.id.gpServer);
                if (gpServer != null) {
                    // The root is cast only after the first three lookups succeed. A missing
                    // earlier view therefore throws NullPointerException before a wrong root type
                    // could throw ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    missingId = R.id.llBuyRuleContent;
                    LinearLayout llBuyRuleContent = (LinearLayout) rootView.findViewById(R.id.llBuyRuleContent);
                    if (llBuyRuleContent != null) {
                        missingId = R.id.tvBackCommissionRuleText;
                        TextView tvBackCommissionRuleText = (TextView) rootView.findViewById(R.id.tvBackCommissionRuleText);
                        if (tvBackCommissionRuleText != null) {
                            missingId = R.id.tvBackCommissionText;
                            TextView tvBackCommissionText = (TextView) rootView.findViewById(R.id.tvBackCommissionText);
                            if (tvBackCommissionText != null) {
                                missingId = R.id.tvRecommendWord;
                                TextView tvRecommendWord = (TextView) rootView.findViewById(R.id.tvRecommendWord);
                                if (tvRecommendWord != null) {
                                    missingId = R.id.tvRecommendWordCopy;
                                    TextView tvRecommendWordCopy = (TextView) rootView.findViewById(R.id.tvRecommendWordCopy);
                                    if (tvRecommendWordCopy != null) {
                                        missingId = R.id.tvRecommendWordText;
                                        TextView tvRecommendWordText = (TextView) rootView.findViewById(R.id.tvRecommendWordText);
                                        if (tvRecommendWordText != null) {
                                            missingId = R.id.tvServer;
                                            TextView tvServer = (TextView) rootView.findViewById(R.id.tvServer);
                                            if (tvServer != null) {
                                                missingId = R.id.tvServerText;
                                                TextView tvServerText = (TextView) rootView.findViewById(R.id.tvServerText);
                                                if (tvServerText != null) {
                                                    missingId = R.id.tvSource;
                                                    TextView tvSource = (TextView) rootView.findViewById(R.id.tvSource);
                                                    if (tvSource != null) {
                                                        missingId = R.id.tvSourceTitle;
                                                        TextView tvSourceTitle = (TextView) rootView.findViewById(R.id.tvSourceTitle);
                                                        if (tvSourceTitle != null) {
                                                            // linearLayout is passed twice and fills both
                                                            // rootView and llBuyRule.
                                                            return new LayoutGoodDetailBuyRuleBinding(linearLayout, clBackCommission, clRecommendWord, gpServer, linearLayout, llBuyRuleContent, tvBackCommissionRuleText, tvBackCommissionText, tvRecommendWord, tvRecommendWordCopy, tvRecommendWordText, tvServer, tvServerText, tvSource, tvSourceTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric missingId
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
