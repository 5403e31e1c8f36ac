/*
 * Hosts one red-packet screen per launch, chosen by the red_packet_key string extra. onCreate sets
 * the layout, registers with EventBus, sizes a status-bar spacer, then maps the key to a title and
 * a fragment and adds that fragment under the tag "red_packet". start builds the launching intent
 * from any Context, and onDestroy unregisters from EventBus to pair with the register in onCreate.
 * The create screen also gets a right-hand title link that opens the record list as a new instance
 * of this activity.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.redpacket.frgment.CreateRedPacketFrgment;
import com.brisalin.android.activity.redpacket.frgment.CreateSucessRedPacketFrgment;
import com.brisalin.android.activity.redpacket.frgment.GetRedPacketFrgment;
import com.brisalin.android.activity.redpacket.frgment.RecordListRedPacketFrgment;
import com.brisalin.android.activity.redpacket.frgment.SettingRedPacketFrgment;
import com.brisalin.android.activity.redpacket.frgment.WatchRedPacketFrgment;
import com.brisalin.android.util.CommonUtils;
import com.brisalin.android.model.LogData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RedPacketBaseActivity extends AppCompatActivity {


    /**
     * Set by initFragment from the launch key; it stays null when no case matches the key.
     */
    private Fragment currentFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_red_packet_base);
        // EventBus accepts registration only if the class has a @Subscribe method, which test
        // provides; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initStatusBarHeight();
        initFragment();

    }
    private void initStatusBarHeight() {
        // Gives the decor view the status bar height reported by CommonUtils.
        int statusBarHeight = CommonUtils.getStatusBarHeight(this);
        View statusBar = findViewById(R.id.decor);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBar.setLayoutParams(layoutParams);
    }
    private void initFragment() {
        Intent intent = getIntent();

        // The extra must be present, because switching on a null String throws
        // NullPointerException.
        switch (intent.getStringExtra("red_packet_key")) {
            case "red_packet_create":
                initTitle(getString(R.string.wrod_read));
                // Only the create screen gets the right-hand link.
                initTitleRight(getString(R.string.read_list));
                currentFragment = new CreateRedPacketFrgment();
                break;
            case "red_packet_create_sucess":
                initTitle(getString(R.string.wrod_read_sucess));
                currentFragment = new CreateSucessRedPacketFrgment();
                break;
            case "red_packet_setting":
                initTitle(getString(R.string.wrod_read));
                currentFragment = new SettingRedPacketFrgment();
                break;
            case "red_packet_list":
                initTitle(getString(R.string.list_packte));
                currentFragment = new RecordListRedPacketFrgment();
                break;
            case "red_packet_get":
                initTitle(getString(R.string.get_packte));
                currentFragment = new GetRedPacketFrgment();
                break;
            case "red_packet_watch":
                // The watch screen reuses the get screen's title.
                initTitle(getString(R.string.get_packte));
                currentFragment = new WatchRedPacketFrgment();
                break;
            default:
                break;

        }
        showFragment(currentFragment);
    }

    private void initTitleRight(String title) {
        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setText(title);
        titleRightText.setTextColor(ContextCompat.getColor(this, R.color.red_packet_title));
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // Opens a new instance of this activity with the list key instead of swapping the
                // fragment in this one.
                RedPacketBaseActivity.start(RedPacketBaseActivity.this,"red_packet_list");
            }
        });
    }



    private void initTitle(String titleMiddle) {
        findViewById(R.id.title_left_image_iv).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                finish();
            }
        });
        ((ImageView)findViewById(R.id.title_left_image_iv)).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.btn_back_gold));
        ((TextView)findViewById(R.id.title_middle_text)).setText(titleMiddle);
        ((TextView)findViewById(R.id.title_middle_text)).setTextColor(ContextCompat.getColor(this, R.color.red_packet_title));
        // The title bar gets the red_packet_staus background, and the divider under it is hidden.
        findViewById(R.id.title_view).setBackgroundColor(ContextCompat.getColor(this, R.color.red_packet_staus));
        findViewById(R.id.title_line).setVisibility(View.GONE);

    }

    private void showFragment(Fragment fragment) {
        // Every screen uses one fixed tag, so the lookup below finds whichever fragment this
        // activity already holds.
        String tag = "red_packet";


        FragmentManager fragmentManager = getSupportFragmentManager();
        // Returns without a transaction, so the fragment that initFragment built this time is
        // never attached.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // add rather than replace; onCreate calls this again after recreation, so a restored
        // fragment is kept as it is and no second copy is added.
        fragmentTransaction.add(R.id.frameLayout, fragment, tag);

        fragmentTransaction.commit();
    }
    public static void start(final Context context, String key) {

        final Intent intent = new Intent(context, RedPacketBaseActivity.class);

        intent.putExtra("red_packet_key", key);

        // Outside an Activity there is no task to join, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to work from, for example, an application Context.
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void test(LogData logData){
    }

}
