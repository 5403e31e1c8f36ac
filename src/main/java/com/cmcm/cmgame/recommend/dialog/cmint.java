/*
 * Bottom-anchored dialog that shows one game's icon, name, slogan, online count and user id, with
 * share, feedback, reload, bind, shortcut and cancel actions. onCreate makes the window a
 * full-width bottom panel and starts a GameInfoQuery for a GameIdList built from this dialog,
 * handing GameQueryCallback as the receiver. bindGameInfo fills the views and points every action
 * view at this dialog. A click goes through onClick to NjiaAspectx; the closure's run calls
 * onClick_aroundBody0, which dispatches on view id, shares or reports, notifies the optional
 * GameMoreListCallback and dismisses. The online count comes from the per-game preference key that
 * cmtry's grid cards write.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.account.UserInfoManager;
import com.cmcm.cmgame.cmint.image.ImageLoader2;
import com.cmcm.cmgame.common.view.CmGameRoundImageView;
import com.cmcm.cmgame.gamedata.GameInfoQuery;
import com.cmcm.cmgame.gamedata.GameInfoQuery.GameListCallback;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameActionReport;
import com.cmcm.cmgame.sharelib.CmShare;
import com.cmcm.cmgame.sharelib.CmShareBean;
import com.cmcm.cmgame.sharelib.gamemoneysdk_share_info;
import com.cmcm.cmgame.shortcut.manager.ShortcutCreator;
import com.cmcm.cmgame.shortcut.helper.ShortcutUtils;
import com.cmcm.cmgame.shortcut.model.ShortcutInfo;
import com.cmcm.cmgame.utils.GameSdkSettings;
import com.cmcm.cmgame.utils.PreferencesUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bottom dialog showing the game info, share targets and further actions.
 */
public class cmint extends Dialog implements View.OnClickListener {
    /**
     * Null until the static initializer runs ajc$preClinit; onClick pairs it with the live
     * receiver and argument through Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Assigned only in bindGameInfo. shareGame reads its drawable, which works because the
     * shortcut button gets its listener only inside bindGameInfo.
     */
    private CmGameRoundImageView iconView;
    String gameName;
    String gameId;
    /**
     * Optional: every use is null-checked, so without setListener the buttons only share, report
     * or dismiss.
     */
    private GameMoreListCallback listener;
    /**
     * Forwarded unchanged to both share-info reports, to CmShare.action and to buildExtParam.
     */
    private int action;

    static {
        ajc$preClinit();
    }

    public cmint(Activity activity, String gameId, int action) {
        super(activity, R.style.cmgamesdk_dialog);
        this.gameId = gameId;
        this.action = action;
    }

    /**
     * Describes execution of the public onClick(View) with a void return, so the aspect receives a
     * join point for each click.
     */
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("GameMoreListDialog.java", cmint.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmint.cmdo.cmint", "android.view.View", "arg0",
                "", "void"), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(R.layout.cmgame_sdk_dialog_game_more_list);
        setCanceledOnTouchOutside(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, height wrapped to the content and gravity BOTTOM, so the layout sits along
        // the bottom edge of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true);

        // The query result goes to GameQueryCallback; the game views themselves are filled only by
        // bindGameInfo.
        loadInitialGames();
    }

    @Override
    public void show() {
        super.show();
    }

    private void reportShortcutClick() {
        new GameActionReport().setGameName(gameName).setAction(23).report();
    }

    private void loadInitialGames() {
        loadGames(new GameIdList(this, 1), new GameQueryCallback(this));
    }

    void loadGames(List<String> randomCustomGameSeq, GameListCallback cmgameDownloadObserver) {
        GameInfoQuery.query(randomCustomGameSeq, cmgameDownloadObserver);
    }

    void bindGameInfo(GameInfo info) {
        iconView = (CmGameRoundImageView) findViewById(R.id.icon_image);
        ImageLoader2.load(getContext(), info.getIconUrlSquare(), iconView);
        TextView nameView = (TextView) findViewById(R.id.text_name);
        nameView.setText(info.getName());

        TextView desView = (TextView) findViewById(R.id.text_des);
        desView.setText(info.getSlogan());

        TextView numView = (TextView) findViewById(R.id.text_num);
        // Reads the count that cmtry's grid cards store under the game id; a game never bound
        // there shows 0.
        int num = PreferencesUtils.getInt(info.getGameId(), 0);
        numView.setText(String.format(getContext().getResources().getString(R.string.cmgame_sdk_format_online_num), num));

        TextView uidView = (TextView) findViewById(R.id.text_uid);
        uidView.setText("用戶: " + UserInfoManager.getInstance().getUid());

        TextView textBind = (TextView) findViewById(R.id.text_bind);
        // Each action view routes to this dialog's onClick, which tells them apart by view id.
        findViewById(R.id.share_wechat_friend_ly).setOnClickListener(this);
        findViewById(R.id.share_wechat_friend_circle_ly).setOnClickListener(this);
        findViewById(R.id.share_qq_friend_ly).setOnClickListener(this);
        findViewById(R.id.share_qzone_ly).setOnClickListener(this);
        findViewById(R.id.layout_feedback).setOnClickListener(this);
        findViewById(R.id.layout_reload).setOnClickListener(this);
        findViewById(R.id.layout_bind).setOnClickListener(this);
        findViewById(R.id.butn_cancel).setOnClickListener(this);

        // With sharing off, GONE removes the share row and frees its space. With sharing on, a
        // share-info report with "1" is sent each time a game is bound.
        if (!GameSdkSettings.isShareEnabled()) {
            findViewById(R.id.line_share).setVisibility(View.GONE);
            findViewById(R.id.share_title).setVisibility(View.GONE);
            findViewById(R.id.share_group).setVisibility(View.GONE);
        } else {
            CmShareBean mCmShareBean = new CmShareBean();
            mCmShareBean.setGameId(gameId);
            mCmShareBean.setAction(action);
            new gamemoneysdk_share_info().reportShareAction(mCmShareBean, "1");
        }

        // INVISIBLE keeps the bind item's slot in the row. An empty stored masked number shows the
        // login label; any other value shows the logged-in label.
        if (!GameSdkSettings.isBindEnabled()) {
            findViewById(R.id.layout_bind).setVisibility(View.INVISIBLE);
        } else {
            String phone = PreferencesUtils.getString("key_masked_mobile", "");
            textBind.setText(TextUtils.isEmpty(phone) ? R.string.cmgame_sdk_item_login : R.string.cmgame_sdk_item_logged);
        }

        setupShortcutButton();
    }

    private void setupShortcutButton() {
        View shortcutBtn = findViewById(R.id.create_shortcut_btn);
        // Hidden without shortcut permission, but INVISIBLE keeps its place in the layout.
        shortcutBtn.setVisibility(ShortcutUtils.hasShortcutPermission(getContext()) ? View.VISIBLE : View.INVISIBLE);
        shortcutBtn.setOnClickListener(this);
    }

    void shareGame() {
        reportShortcutClick();
        String uri = String.format("cfgame://game?game_id=%s", gameId);
        ShortcutInfo info = new ShortcutInfo("", gameName, uri);
        new ShortcutCreator().create(getContext(), info, iconView.getDrawable());
    }

    // Routes the click through the click aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // Order must match the casts in cmint$AjcClosure1.run: dialog, view, join point.
            Object[] state = {this, v, point};
            aspectx.onClick(new cmint$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or click body threw, checked or not, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs only when the aspect proceeds. Exactly one branch matches by view id, or none does;
     * either way the dialog is dismissed at the end.
     */
    static final void onClick_aroundBody0(cmint dialog, View v, JoinPoint point) {
        int id = v.getId();
        if (id == R.id.share_wechat_friend_ly) {
            // Web share to the WEIXIN media with this dialog's action, game id and extra
            // parameters. Only this branch and the WEIXIN_CIRCLE branch also call onShareClick;
            // the QQ and QZONE branches do not.
            new CmShare().with(dialog.getContext()).action(dialog.action)
                    .gameId(dialog.gameId).extParam(dialog.buildExtParam(dialog.action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB).media(CmShare.SHARE_MEDIA.WEIXIN).to();
            if (dialog.listener != null) {
                dialog.listener.onShareClick();
            }
        } else if (id == R.id.share_wechat_friend_circle_ly) {
            new CmShare().with(dialog.getContext()).action(dialog.action)
                    .gameId(dialog.gameId).extParam(dialog.buildExtParam(dialog.action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB).media(CmShare.SHARE_MEDIA.WEIXIN_CIRCLE).to();
            if (dialog.listener != null) {
                dialog.listener.onShareClick();
            }
        } else if (id == R.id.share_qq_friend_ly) {
            new CmShare().with(dialog.getContext()).action(dialog.action)
                    .gameId(dialog.gameId).extParam(dialog.buildExtParam(dialog.action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB).media(CmShare.SHARE_MEDIA.QQ).to();
        } else if (id == R.id.share_qzone_ly) {
            new CmShare().with(dialog.getContext()).action(dialog.action)
                    .gameId(dialog.gameId).extParam(dialog.buildExtParam(dialog.action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB).media(CmShare.SHARE_MEDIA.QZONE).to();
        } else if (id == R.id.layout_feedback) {
            if (dialog.listener != null) {
                dialog.listener.onFeedbackClick();
            }
        } else if (id == R.id.layout_reload) {
            if (dialog.listener != null) {
                dialog.listener.onReloadClick();
            }
        } else if (id == R.id.layout_bind) {
            if (dialog.listener != null) {
                dialog.listener.onBindClick();
            }
        } else if (id == R.id.butn_cancel) {
            // Sends share-info "3" on cancel, and only while sharing is enabled, pairing with the
            // "1" sent in bindGameInfo.
            if (GameSdkSettings.isShareEnabled()) {
                CmShareBean mCmShareBean = new CmShareBean();
                mCmShareBean.setGameId(dialog.gameId);
                mCmShareBean.setAction(dialog.action);
                new gamemoneysdk_share_info().reportShareAction(mCmShareBean, "3");

            }

        } else if (id == R.id.create_shortcut_btn) {
            dialog.shareGame();
        }
        // Reached on every click, including ids with no branch.
        dialog.dismiss();
    }

    /**
     * This returns an empty string outside the 100002..200000 range. Inside it, action 100005
     * gives app_id=<id>&scene_id=100005&parent_uid=<uid>&timestamp=<ms>.
     */
    private String buildExtParam(int action) {
        String extParam = "";
        // Both ends are inclusive: 100002 and 200000 build the string, while 100001 and 200001
        // return "". The timestamp is taken at call time, so each share carries the current time.
        if (100002 <= action && action <= 200000) {
            extParam = "app_id=" + GameSdkSettings.getAppId() + "&"
                    + "scene_id=" + action + "&"
                    + "parent_uid=" + GameSdkSettings.getParentUid() + "&"
                    + "timestamp=" + System.currentTimeMillis();
        }

        return extParam;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the actions the dialog does not carry out itself; each method is called from the
     * click body just before dismiss.
     */
    public interface GameMoreListCallback {
        void onReloadClick();

        void onFeedbackClick();

        void onShareClick();

        void onBindClick();
    }

    public void setListener(GameMoreListCallback listener) {
        this.listener = listener;
    }
}
