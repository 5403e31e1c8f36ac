/*
 * Binds the views of the layout_new_spike layout to typed, non-null fields so callers need no
 * lookups of their own. Both inflate overloads produce that layout's root and hand it to bind.
 * bind finds each child by id, stops at the first one that is absent, and otherwise builds the
 * instance through the private constructor. Because bind is the only caller of that constructor,
 * every instance holds all eleven public view references plus the root. The root must be a
 * RelativeLayout: bind casts it, and the same object serves as both rootView and mainView.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class LayoutNewSpikeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout countdownLl;

    @NonNull
    public final View line;

    /**
     * The root view itself, not a child: bind assigns it by cast, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final LinearLayout specialLl;

    @NonNull
    public final RelativeLayout specialRl;

    @NonNull
    public final Banner spilkeBanner;

    @NonNull
    public final TextView spilkeHourTv;

    @NonNull
    public final TextView spilkeMinuteTv;

    @NonNull
    public final TextView spilkeSecondTv;

    @NonNull
    public final ImageView timeLimiteIv;

    @NonNull
    public final LinearLayout timeLl;

    /**
     * Private, so bind is the only path in, and every reference passed here has already been
     * checked for null.
     */
    private LayoutNewSpikeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout countdownLl,
            @NonNull View line, @NonNull RelativeLayout mainView, @NonNull LinearLayout specialLl,
            @NonNull RelativeLayout specialRl, @NonNull Banner spilkeBanner,
            @NonNull TextView spilkeHourTv, @NonNull TextView spilkeMinuteTv,
            @NonNull TextView spilkeSecondTv, @NonNull ImageView timeLimiteIv,
            @NonNull LinearLayout timeLl) {
        this.rootView = rootView;
        this.countdownLl = countdownLl;
        this.line = line;
        this.mainView = mainView;
        this.specialLl = specialLl;
        this.specialRl = specialRl;
        this.spilkeBanner = spilkeBanner;
        this.spilkeHourTv = spilkeHourTv;
        this.spilkeMinuteTv = spilkeMinuteTv;
        this.spilkeSecondTv = spilkeSecondTv;
        this.timeLimiteIv = timeLimiteIv;
        this.timeLl = timeLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewSpikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewSpikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply LayoutParams while the root stays
        // detached. It is added afterwards only on request, so when attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_new_spike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewSpikeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named after the break.
        int id;
        // Breaking out of this block skips the return and lands on the throw below, with id still
        // holding the lookup that failed.
        missingId: {
            id = R.id.countdown_ll;
            LinearLayout countdownLl = rootView.findViewById(id);
            if (countdownLl == null) {
                break missingId;
            }

            // This id is qualified with another package, and findViewById matches by integer
            // value, so the view in this layout must carry that same value.
            id = com.bytedance.gromore.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // No lookup is done here: the root is reused, so id is not updated, and a root of
            // another type throws ClassCastException at this cast.
            RelativeLayout mainView = (RelativeLayout) rootView;

            id = R.id.special_ll;
            LinearLayout specialLl = rootView.findViewById(id);
            if (specialLl == null) {
                break missingId;
            }

            id = R.id.special_rl;
            RelativeLayout specialRl = rootView.findViewById(id);
            if (specialRl == null) {
                break missingId;
            }

            id = R.id.spilke_banner;
            Banner spilkeBanner = rootView.findViewById(id);
            if (spilkeBanner == null) {
                break missingId;
            }

            // Example: if spilke_hour_tv is absent, the five earlier lookups have succeeded, id
            // now holds spilke_hour_tv's value, and the break fires. The later lookups never run,
            // so only the first absent view is reported.
            id = R.id.spilke_hour_tv;
            TextView spilkeHourTv = rootView.findViewById(id);
            if (spilkeHourTv == null) {
                break missingId;
            }

            id = R.id.spilke_minute_tv;
            TextView spilkeMinuteTv = rootView.findViewById(id);
            if (spilkeMinuteTv == null) {
                break missingId;
            }

            id = R.id.spilke_second_tv;
            TextView spilkeSecondTv = rootView.findViewById(id);
            if (spilkeSecondTv == null) {
                break missingId;
            }

            id = R.id.time_limite_iv;
            ImageView timeLimiteIv = rootView.findViewById(id);
            if (timeLimiteIv == null) {
                break missingId;
            }

            id = R.id.time_ll;
            LinearLayout timeLl = rootView.findViewById(id);
            if (timeLl == null) {
                break missingId;
            }

            return new LayoutNewSpikeBinding((RelativeLayout) rootView, countdownLl, line, mainView,
                    specialLl, specialRl, spilkeBanner, spilkeHourTv, spilkeMinuteTv,
                    spilkeSecondTv, timeLimiteIv, timeLl);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // carries a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
