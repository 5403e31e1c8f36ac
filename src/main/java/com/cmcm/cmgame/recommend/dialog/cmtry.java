/*
 * Exit dialog that shows up to six recommended games in a three-column grid, with quit and close
 * buttons. The constructor copies at most six games. onCreate inflates the layout, sets up the
 * grid, adapter and listeners, and show sizes the window and sends a QuitDialogReport. A click
 * goes through onClick to NjiaAspectx; the closure runs onClick_aroundBody0, which may report and
 * then dismisses. dismiss notifies DialogManager first. Each bound card updates a per-game online
 * count in preferences, and cmint's dialog reads the same key.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cmint.image.ImageLoader2;
import com.cmcm.cmgame.core.DialogManager;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.QuitDialogReport;
import com.cmcm.cmgame.utils.ActivityUtils;
import com.cmcm.cmgame.utils.DensityUtil;
import com.cmcm.cmgame.utils.GridSpacingDecoration;
import com.cmcm.cmgame.utils.PreferencesUtils;
import com.cmcm.cmgame.utils.RandomUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * exit game dialog
 */
public class cmtry extends AlertDialog implements View.OnClickListener {
    /**
     * Null until ajc$preClinit runs at class load; it describes onClick for Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Sent as a byte in every QuitDialogReport here; the constructor sets it to 3 again.
     */
    int sceneId = 3;
    private RecyclerView recyclerView;
    private GameAdapter adapter;
    /**
     * Never null and capped at six by the constructor; initViews hands it to the adapter, which
     * copies it.
     */
    private List<GameInfo> games = new ArrayList<>();
    private ImageView closeButton;
    private View divider;
    private LinearLayout buttonLayout;
    private TextView tipText;
    private TextView quitButton;
    private String h5GameId = "";

    static {
        ajc$preClinit();
    }

    public cmtry(Context context, List<GameInfo> games) {
        super(context, android.R.style.Theme_Dialog);
        sceneId = 3;
        // Example: 8 games keep the first 6, two full rows of three; 4 games keep all 4; null or
        // empty input leaves the grid blank.
        if (games != null && !games.isEmpty()) {
            if (games.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    this.games.add(games.get(i));
                }
            } else {
                this.games.addAll(games);
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("GameRecommendDialog.java", cmtry.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmint.cmdo.cmtry", "android.view.View", "arg0",
                "", "void"), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmgame_sdk_dialog_game_quit2);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Views must be looked up before setListeners attaches listeners to quitButton and
        // closeButton.
        initViews();
        setListeners();
    }

    private void initViews() {
        quitButton = (TextView) findViewById(R.id.cmgame_sdk_tv_quit_btn);
        closeButton = (ImageView) findViewById(R.id.cmgame_sdk_iv_close_btn);
        recyclerView = (RecyclerView) findViewById(R.id.cmgame_sdk_game_recommend_layout);
        tipText = (TextView) findViewById(R.id.cmgame_sdk_tv_tv_recommend_tip);
        divider = findViewById(R.id.cmgame_sdk_line);
        buttonLayout = (LinearLayout) findViewById(R.id.cmgame_sdk_buttonlayout);


        // Three columns; GameGridSpanSizeLookup gives every card a span of one column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GameGridSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator dia = new DefaultItemAnimator();
        recyclerView.setItemAnimator(dia);

        adapter = new GameAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter copies the list, so later changes to games reach the grid only through
        // another setItems.
        adapter.setItems(games);
        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.cmgame_sdk_game_card_margin);
        recyclerView.addItemDecoration(new GridSpacingDecoration(margin, margin));

        String tip = getContext().getResources().getString(R.string.cmgame_sdk_label_game_recommend);
        // Parsed as HTML, so markup in the string resource shows as styling rather than as literal
        // text.
        tipText.setText(Html.fromHtml(tip));
    }

    private void setListeners() {
        quitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, so the window is sized after its content
        // exists. The report is sent only after the dialog is up.
        super.show();
        adjustWindowSize();
        new QuitDialogReport().report((byte) 1, (byte) sceneId, h5GameId, (byte) 3);
    }

    @Override
    public void dismiss() {
        // The manager is told before the window goes away. Any dismiss call, including the one
        // ending every click, passes through here.
        DialogManager.getInstance().onDialogDismissed();
        super.dismiss();
    }

    private void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            float maxWidth = DensityUtil.getWidthInPx(getContext());
            float maxHeight = DensityUtil.getHeightInPx(getContext());
            // Width follows the shorter screen side. Example: 1080×2340 px gives 1080 × 0.83 =
            // 896.4, cast to 896 px; 2340×1080 gives the same 896.
            if (maxWidth > maxHeight) {
                maxWidth = maxHeight;
            }
            lp.width = (int) (maxWidth * 0.83);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    // Routes the click through the click aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // Order must match the casts in cmtry$AjcClosure1.run: dialog, view, join point.
            Object[] state = {this, v, point};
            aspectx.onClick(new cmtry$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the aspect's or click body's Throwable unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The quit id sends a report with first argument 3 and the cancel id with 4, both before
     * dismissing. The close icon and any other view only dismiss.
     */
    static final void onClick_aroundBody0(cmtry dialog, View v, JoinPoint point) {
        if (v.getId() == R.id.cmgame_sdk_tv_quit_btn) {
            new QuitDialogReport().report((byte) 3, (byte) dialog.sceneId, dialog.h5GameId, (byte) 3);
        } else if (v.getId() == R.id.cmgame_sdk_tv_cancel_btn) {
            new QuitDialogReport().report((byte) 4, (byte) dialog.sceneId, dialog.h5GameId, (byte) 3);
        } else if (v.getId() == R.id.cmgame_sdk_iv_close_btn) {
        }
        dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every holder it creates is a GameViewHolder, which the cast in onBindViewHolder relies on.
     */
    private class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<GameInfo> items = new ArrayList<GameInfo>();

        /**
         * Copies into its own list and redraws all cards.
         */
        public void setItems(List<GameInfo> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GameViewHolder vh = (GameViewHolder) holder;
            GameInfo item = items.get(position);
            vh.bind(item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so the grid's layout params apply and
            // RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_item_game_classify_grid, parent, false);
            return new GameViewHolder(view);
        }
    }

    class GameViewHolder extends RecyclerView.ViewHolder {
        final cmtry outer = cmtry.this;
        private ImageView iconView;
        private TextView nameView;
        private TextView onlineNumView;

        public GameViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.cmgame_sdk_gameIconIv);
            nameView = (TextView) itemView.findViewById(R.id.cmgame_sdk_gameNameTv);
            onlineNumView = (TextView) itemView.findViewById(R.id.cmgame_sdk_onlineNumTv);
        }

        /**
         * Returns true only when the icon's context is a ContextWrapper whose base is an Activity
         * that ActivityUtils reports as finishing; otherwise it returns false.
         */
        private boolean isActivityAlive() {
            Context context = iconView.getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                if (context instanceof Activity) {
                    return ActivityUtils.isFinishing((Activity) context);
                }
            }
            return false;
        }

        void bind(final GameInfo gameInfo) {
            // Nothing is bound while the hosting Activity is finishing.
            if (isActivityAlive()) {
                return;
            }
            if (gameInfo != null) {
                ImageLoader2.load(iconView.getContext(), gameInfo.getIconUrl(), iconView, R.drawable.cmgame_sdk_default_loading_game);

                nameView.setText(gameInfo.getName());
                nameView.setTextSize(12);
                // 生产随机在线人数
                int minNumber = 10000;
                int maxNumber = 20000;
                // A game's first bind seeds the stored count with RandomUtils.random(10000,
                // 20000). Every bind adds RandomUtils.random(50) and writes the sum back, so the
                // count changes across binds and across dialogs.
                int onlineNum = PreferencesUtils.getInt(gameInfo.getGameId(), RandomUtils.random(minNumber, maxNumber)) + RandomUtils.random(50);
                PreferencesUtils.putInt(gameInfo.getGameId(), onlineNum);

                onlineNumView.setText(String.format(onlineNumView.getResources().getString(R.string.cmgame_sdk_format_online_num), onlineNum));
                onlineNumView.setVisibility(View.VISIBLE);
                onlineNumView.setTextSize(8);
                // Replaced on each bind, so a recycled holder's click is tied to the game it
                // currently shows.
                itemView.setOnClickListener(new GameItemClickListener(this, gameInfo));
            }
        }
    }
}
