package com.brisalin.android.activity.redpacket;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.me.PosterActivity;
import com.brisalin.android.activity.redpacket.activity.CreateRedPacketActivity;
import com.brisalin.android.activity.redpacket.activity.ReceiveRedpacketActivity;
import com.brisalin.android.activity.redpacket.activity.RedPacketDetailedActivity;
import com.brisalin.android.activity.redpacket.activity.RedPacketHistoryActivity;
import com.brisalin.android.activity.redpacket.activity.SettingRedPacketActivity;
import com.brisalin.android.activity.redpacket.activity.WatchRedPacketActivity;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import backend.StandInServer.Recorded;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Share red packets, created from the invite poster and received with their code from the search box. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The main window as the app opens it after the launcher: it loads the app config, which turns red packets on. */
    private static void mainWindow() {
        login();
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        next(MainActivity.class);
        sent("config");
    }

    /** The invite page's script opens the poster screen, whose red-packet button opens the creation page. */
    private static CreateRedPacketActivity createPage() {
        mainWindow();
        new AndroidInterface(Robolectric.buildActivity(FragmentActivity.class).setup().get()).goInvitePost();
        PosterActivity poster = next(PosterActivity.class);
        assertTrue(poster.findViewById(R.id.create_red_packet).isShown());
        poster.findViewById(R.id.create_red_packet).performClick();
        CreateRedPacketActivity create = next(CreateRedPacketActivity.class);
        awaitText(create, "口令红包由您出资发放");
        return create;
    }

    /** A packet of 4 shares of 1.50 with its code goes to the server as an order, paid with Alipay, which leaves it unpaid here. */
    @Test
    public void createPacketOrder() {
        createPage().findViewById(R.id.bt_create_red_packet).performClick();
        SettingRedPacketActivity form = next(SettingRedPacketActivity.class);
        ((EditText) form.findViewById(R.id.red_money_sum_ev)).setText("1.5");
        ((EditText) form.findViewById(R.id.red_money_num_ev)).setText("4");
        ((EditText) form.findViewById(R.id.money_content_input_ev)).setText("周末一起来抢红包");
        awaitText(form.findViewById(R.id.show_money_tv), "¥6");
        form.findViewById(R.id.submit_packte).performClick();
        Recorded order = sent("redEnvelope/create");
        assertEquals("150", order.param("amountEach", ""));
        assertEquals("4", order.param("quantity", ""));
        assertEquals("周末一起来抢红包", order.param("code", ""));
        // Alipay's answer: its cashier can't be reached here, so the packet stays unpaid and unshared.
        await(() -> toasted("网络连接异常"));
        assertNull(AppSteps.seen("redEnvelope/share"));
        assertFalse(form.isFinishing());
    }

    /** A count cleared after the form was filled in is not sent as the old count: the submit button waits for a new count. */
    @Test
    public void clearedCountIsNotSent() {
        createPage().findViewById(R.id.bt_create_red_packet).performClick();
        SettingRedPacketActivity form = next(SettingRedPacketActivity.class);
        ((EditText) form.findViewById(R.id.red_money_sum_ev)).setText("1.5");
        ((EditText) form.findViewById(R.id.red_money_num_ev)).setText("4");
        ((EditText) form.findViewById(R.id.money_content_input_ev)).setText("周末一起来抢红包");
        awaitText(form.findViewById(R.id.show_money_tv), "¥6");
        ((EditText) form.findViewById(R.id.red_money_num_ev)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(form.findViewById(R.id.submit_packte));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(AppSteps.seen("redEnvelope/create"));
    }

    /** The history lists the user's sent packets with how many were received; a packet shows who received it. */
    @Test
    public void sentPacketsAndReceivers() {
        createPage().findViewById(R.id.title_right_text).performClick();
        Activity history = next(RedPacketHistoryActivity.class);
        awaitText(history, "共领取2个红包");
        click(history, "已领取 2/5");
        Activity detail = next(RedPacketDetailedActivity.class);
        awaitText(detail, "小林");
        awaitText(detail, "阿杰");
    }

    /** Logged out, the red-packet word in the search box opens the code page; a friend's code asks for a login with the friend's invitation code, after which the share shows. */
    @Test
    public void receiveByCodeAfterLogin() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        next(MainActivity.class);
        sent("config");
        search("口令红包");
        Activity receive = next(ReceiveRedpacketActivity.class);
        editText(receive.findViewById(R.id.receive_red_packet_ev)).setText("星橙好友福利红包");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        receive.findViewById(R.id.bt_receive_red_packet).performClick();
        assertEquals("LIN201", started(LoginActivity.class.getName()).getStringExtra("invitationcode"));
        login();
        Activity watch = next(WatchRedPacketActivity.class);
        Recorded taken = AppSteps.server().last("redEnvelope/receive");
        assertEquals("星橙好友福利红包", taken.param("code", ""));
        assertNotNull(taken.header("token"));
        awaitText(watch, "小林...送你一个红包");
        awaitText(watch.findViewById(R.id.watch_money_tv), "¥2");
    }

    private static void search(String word) {
        Activity search = route("/search/main/SearchHistoryActivity");
        ((EditText) search.findViewById(R.id.edt_search)).setText(word);
        search.findViewById(R.id.btn_search).performClick();
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
