/*
 * Quit-game dialog content without ads, with close, cancel and quit buttons and a grid of up to 12
 * recommended games. After construction, initView must be called to wire the buttons, set up the
 * recycler and adapter, and fill the list. Button clicks pass through the NjiaAspectx aspect into
 * onClickBody, which closes or quits through the host. A tapped game arrives at onGameStart, which
 * closes the dialog and then asks the same host to start that game.
 */
package com.cmcm.cmgame.ui.dialog.content;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.GameStartCallback;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.ad.GameInfoHelper;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.ui.image.ImageLoader2;
import com.cmcm.cmgame.ui.recycler.adapter.RecyclerAdapterHost;
import com.cmcm.cmgame.ui.recycler.delegate.ItemDelegate;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 退出游戏弹窗（无广告）
 */
public class QuitGameContainerNoneAd extends BaseDialogView implements View.OnClickListener, GameStartCallback {
    /**
     * Created by the static initializer; makeJP in onClick relies on it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Created in setupRecycler and filled by refreshList, so setupRecycler must run first.
     */
    private RecyclerAdapterHost<String> adapter;
    /**
     * Package-visible so ItemDecorationRunnable can add its decoration.
     */
    RecyclerView recyclerView;
    private TextView tipView;

    public QuitGameContainerNoneAd(DialogHost holder, GameListProvider gameProvider) {
        super(holder, gameProvider);
    }

    @Override
    int getLayoutId() {
        return R.layout.cmgame_sdk_dialog_game_quit_none_ad;
    }

    /**
     * Fixed width from a dimension resource, while the height wraps the content.
     */
    public int getDialogWidth() {
        return getResources2().getDimensionPixelOffset(R.dimen.cmgame_sdk_dialog_game_quit_none_ad_width);
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void initView() {
        findView(R.id.cmgame_sdk_iv_close_btn).setOnClickListener(this);
        findView(R.id.cmgame_sdk_tv_cancel_btn).setOnClickListener(this);
        findView(R.id.cmgame_sdk_tv_quit_btn).setOnClickListener(this);
        // Must be assigned before refreshList, which toggles its visibility.
        tipView = findView(R.id.cmgame_sdk_tv_tv_recommend_tip);

        // The string resource is parsed as HTML, so markup in it renders as styled text.
        tipView.setText(Html.fromHtml(getContext().getResources().getString(R.string.cmgame_sdk_label_game_recommend_2)));
        recyclerView = findView(R.id.rec_game_listview);
        // Order matters: setupRecycler creates the adapter that refreshList fills.
        setupRecycler();
        refreshList();
    }

    /**
     * 加载推荐游戏列表
     */
    private List<String> getRecommendGames() {
        List<String> gameList = getGames();
        // Null and empty lists both give an empty result, which hides the recommendation section.
        if (gameList == null || gameList.isEmpty()) {
            return new ArrayList<>();
        }

        // Keeps at most the first 12 ids: 20 games give ids 0 to 11, and 5 games give all 5. The
        // subList view is copied so the result is no longer backed by the provider's list.
        return new ArrayList<>(gameList.subList(0, Math.min(12, gameList.size())));
    }

    private void refreshList() {
        List<String> gameList = getRecommendGames();

        // With no games, the tip and grid are hidden and the adapter keeps whatever data it had.
        if (gameList.size() > 0) {
            tipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setData(gameList);
        } else {
            tipView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void setupRecycler() {
        adapter = new RecyclerAdapterHost<>();
        // The single delegate accepts every item and uses this view as the callback for game taps.
        // The grid's span count comes from an integer resource.
        adapter.addDelegate(new RecommendAdapter(this));
        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                getResources2().getInteger(R.integer.cmgamesdk_quit_game_rec_game_row)));
        recyclerView.setAdapter(adapter);
        // The decoration is added later by the posted runnable, not during this call.
        recyclerView.post(new ItemDecorationRunnable(this));
    }

    @Override
    public void onClick(View arg0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            // The click is wrapped in a join point and closure and handed to the aspect; the
            // buttons react only if the aspect proceeds into onClickBody.
            NjiaAspectx.aspectOf().onClick(new QuitClickClosure(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样重新抛出，不包装受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(QuitGameContainerNoneAd ajc$this, View v, JoinPoint ajc$tjp_0) {
        // Close and cancel both dismiss the dialog, quit asks the host to quit, and any other id
        // is ignored.
        int id = v.getId();
         if (id == R.id.cmgame_sdk_iv_close_btn) {
            ajc$this.close();

        } else if (id == R.id.cmgame_sdk_tv_cancel_btn) {
            ajc$this.close();

        } else if (id == R.id.cmgame_sdk_tv_quit_btn) {
            ajc$this.quit();
        }
    }

    @Override
    public void onGameStart(String gameId) {
        // Dismisses first, then asks the host to start the tapped game.
        close();
        startGame(gameId);

    }

    /**
     * Adapter delegate that binds each game id to an icon and a name and attaches a click listener
     * to each row.
     */
    static class RecommendAdapter extends ItemDelegate<String, RecommendAdapter.GameViewHolder> {
        /**
         * Package-visible; GameClickListener checks it for null before use.
         */
        GameStartCallback dialog;

        public RecommendAdapter(GameStartCallback dialog) {
            this.dialog = dialog;
        }

        static class GameViewHolder extends RecyclerView.ViewHolder {

            private final ImageView iconView;
            private final TextView nameView;

            public GameViewHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.game_icon);
                nameView = itemView.findViewById(R.id.game_name);
            }
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.cmgame_sdk_dialog_game_quit_none_ad_gamid_layout;
        }

        @Override
        public boolean isForViewType(String data, int position) {
            // Accepts every id, so this is the only delegate the adapter needs.
            return true;
        }

        @Override
        public GameViewHolder onCreateViewHolder(View view) {
            return new GameViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final GameViewHolder holder, String data, int position) {
            // Game details are looked up by id on every bind.
            final GameInfo gameInfo = GameInfoHelper.getGameInfo(data);
            ImageLoader2.load(holder.iconView.getContext(), gameInfo.getIconUrlSquare(), holder.iconView);
            holder.nameView.setText(gameInfo.getName());
            // A fresh listener on each bind ties a recycled row to its current id, so the tap
            // starts the game now shown.
            holder.itemView.setOnClickListener(new GameClickListener(this, data));
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuitGameContainerNoneAd.java", QuitGameContainerNoneAd.class);
        // Describes onClick for the join points built on each click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmint.cmdo.cmdo.cmtry", "android.view.View", "arg0", "", "void"), 0);
    }

    static {
        ajc$preClinit();
    }
}
