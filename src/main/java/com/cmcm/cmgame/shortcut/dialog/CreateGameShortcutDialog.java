/*
 * Shows a dialog that cannot be cancelled by touching outside it and offers to add a game
 * shortcut. showWithInfo stores the ShortcutInfo and then shows the dialog. initView fills both
 * images and the title from that info, and onStart reports that the dialog was shown. Each click
 * passes through the NjiaAspectx advice before reaching onClick_aroundBody0, which closes the
 * dialog, creates the shortcut or opens the shortcut settings. Every report is skipped while info
 * is null.
 */
package com.cmcm.cmgame.shortcut.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.report.GameShortcutReport;
import com.cmcm.cmgame.shortcut.manager.ShortcutCreator;
import com.cmcm.cmgame.shortcut.model.ShortcutInfo;
import com.cmcm.cmgame.recommend.dialog.BaseDialog2;
import com.cmcm.cmgame.ui.image.ImageLoader2;
import com.cmcm.shortcut.core.ShortcutSettings;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateGameShortcutDialog extends BaseDialog2 implements
        View.OnClickListener {

    /**
     * Its current drawable becomes the shortcut icon in createShortcut, so the icon is whatever
     * ImageLoader2 has put there by the time of the click.
     */
    private ImageView bigImage;
    private ShortcutInfo info;

    public CreateGameShortcutDialog(Activity activity) {
        super(activity);
        // 不允许点击外部区域取消弹窗
        setCancelable(false);
    }

    private void reportCreateClick() {
        reportEvent(23);
    }

    private void reportShow() {
        reportEvent(22);
    }

    private void createShortcut() {
        if (info == null) {
            return;
        }

        reportCreateClick();

        new ShortcutCreator().create(getContext(), info, bigImage.getDrawable());
    }

    private void openSettings() {
        ShortcutSettings.getInstance().openSettings(getContext());
    }

    /**
     * Holds the real click body and takes the dialog as an explicit parameter so the closure can
     * call it. Clicks on other view ids do nothing. The create button reports 23 inside
     * createShortcut, the settings button reports 24 after opening settings, and close reports
     * nothing.
     */
    static final void onClick_aroundBody0(CreateGameShortcutDialog ajc$this, View arg0, JoinPoint ajc$tjp_1) {
        int id = arg0.getId();
        if (id == R.id.close_btn) {
            ajc$this.dismiss();
        } else if (id == R.id.create_shortcut_btn) {
            ajc$this.createShortcut();
        } else if (id == R.id.open_setting_btn) {
            ajc$this.openSettings();
            ajc$this.reportEvent(24);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cmgame_sdk_create_game_shortcut_dialog;
    }

    @Override
    protected void initView() {
        findViewById(R.id.close_btn).setOnClickListener(this);
        final ImageView littleImage = (ImageView) findViewById(R.id.little_img);
        bigImage = (ImageView) findViewById(R.id.big_img);
        findViewById(R.id.create_shortcut_btn).setOnClickListener(this);
        findViewById(R.id.open_setting_btn).setOnClickListener(this);
        final TextView title = (TextView) findViewById(R.id.game_title);
        final TextView tips = (TextView) findViewById(R.id.open_setting_detail);
        // Html.fromHtml turns the markup in the string resource into styled text before it is
        // shown.
        tips.setText(Html.fromHtml(getContext().getString(
                R.string.cmgame_sdk_create_game_shortcut_open_setting_detail)));

        // initView reads info only once, so info must already be set when it runs, or the images
        // and the title stay empty.
        if (info != null) {
            ImageLoader2.loadImage(getContext(), info.getIconUrl(), littleImage);
            ImageLoader2.loadImage(getContext(), info.getIconUrl(), bigImage);
            title.setText(info.getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds the join point from the static part set in the static initializer, with this
            // as both caller and target and v as the argument. The click body runs when the
            // aspect's advice invokes the closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx.aspectOf().onClick(new CreateGameShortcutDialog$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged even
            // though onClick declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        reportShow();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void showWithInfo(ShortcutInfo info) {
        // info is set before show so that initView and the show report in onStart both see it.
        this.info = info;
        super.show();
    }

    /**
     * 上报指定的事件。
     *
     * @param type 要上报的事件
     */
    private void reportEvent(int type) {
        if (info == null) {
            return;
        }

        // Each report uses a new GameShortcutReport carrying the game title and the action code,
        // for example 22 for show.
        GameShortcutReport statistics = new GameShortcutReport();
        statistics.setGameName(info.getTitle())
                .setAction(type)
                .report();
    }

    /**
     * 不声明受检异常地重新抛出异常。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static  JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }

    /**
     * Runs once while the class is initialized, so ajc$tjp_0 is ready before any onClick can use
     * it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateGameShortcutDialog.java", CreateGameShortcutDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmbyte.cmfor.cmdo", "android.view.View", "arg0", "", "void"),0);
    }
}
