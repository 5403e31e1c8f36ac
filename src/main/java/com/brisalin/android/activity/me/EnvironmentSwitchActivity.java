/*
 * Lets the user pick which backend the app uses, either from a fixed list or as a typed address,
 * and then restarts the app. init fills the address field and list from the stored index. List
 * taps, the edit toggle and the adapter's first bind all write the shared 1-based serverIndex,
 * which also drives the row highlight. The confirm listener saves that index and calls
 * killAppProcess. A separate switch stores a release VPN flag in MMKV as soon as it is toggled.
 */
package com.brisalin.android.activity.me;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.databinding.ActivityEnvironmentSwitchBinding;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.MyViewHolder;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseActivity;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.network.Urls;
import com.vellevan.base.utils.ConfigUtil;
import com.vellevan.base.utils.StateBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 环境切换控制器
 **/
public class EnvironmentSwitchActivity extends BaseActivity<ActivityEnvironmentSwitchBinding> {

    /**
     * Describes the getRunningAppProcesses call on ActivityManager; killAppProcess builds its join
     * point from it, and the static block below must follow this null initializer so the value is
     * not reset.
     */
    private static JoinPoint.StaticPart runningProcessesJoinPoint = null;

    static {
        Factory factory = new Factory("EnvironmentSwitchActivity.java", EnvironmentSwitchActivity.class);
        runningProcessesJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRunningAppProcesses", "android.app.ActivityManager", "", "", "", "java.util.List"), 158);
    }

    /**
     * Set from getBinding() in init and left package-private because the three click listeners
     * read its views directly, so it must be set before any click.
     */
    ActivityEnvironmentSwitchBinding binding;

    private CustomArrayAdapter<String, MyViewHolder> customArrayAdapter;

    /**
     * 1-based index of the selected environment: rows 0 to 15 map to 1 to 16, and 17 is the typed
     * custom address; OkClickListener saves it.
     */
    int serverIndex = 1;
    /**
     * Index in effect when the screen opened; OkClickListener compares it with serverIndex to
     * decide whether to clear cached data and log out.
     */
    int nowServerIndex;
    /**
     * True until the adapter first binds the row for nowServerIndex or a row is tapped; after that,
     * highlighting follows serverIndex.
     */
    private boolean fisrt = true;


    @Override
    public ActivityEnvironmentSwitchBinding getViewBinding() {
        return ActivityEnvironmentSwitchBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isNeedPaddingTop() {//沉浸式的显示需要单独进行处理
        return false;
    }

    @Override
    public void init() {
        StateBarUtils.normalLightMode(this);
        binding = getBinding();
        binding.viewMian.setPadding(0,CommonUtil.getStatusBarHeight(),0,0);
        // A stored index of 0 is treated as 1, production, as BaseUrls routes it.
        nowServerIndex = ConfigUtil.getInstance().getServerIndex() == 0 ? 1 : ConfigUtil.getInstance().getServerIndex();
        binding.evAddress.setText(Urls.getDomainName(nowServerIndex));
        customArrayAdapter = new Adpater(0);
        binding.customRecyclerView.setStringListAdapter(customArrayAdapter, null);
        customArrayAdapter.setData(getServers());
        // Position is 0-based and the index 1-based: tapping the third row, position 2, shows
        // getDomainName(3) and sets serverIndex to 3, and clearing fisrt makes the rebind
        // highlight that row.
        customArrayAdapter.setOnItemClickListener(position -> {
            binding.evAddress.setText(Urls.getDomainName(position + 1));
            serverIndex = position + 1;
            fisrt = false;
            customArrayAdapter.notifyDataSetChanged();
        });
        // The switch starts from the stored flag, false if never set, and each toggle writes the
        // new value back under the same key.
        binding.openVPN.setChecked(MMKVUtil.INSTANCE.getMmkv().decodeBool("OPEN_RELEASE_VPN",false));
        binding.openVPN.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtil.INSTANCE.getMmkv().encode("OPEN_RELEASE_VPN",isChecked);
            }
        });
    }

    @Override
    public void initListener() {
        binding.tvEdit.setOnClickListener(new EditClickListener(this));
        binding.tvOk.setOnClickListener(new OkClickListener(this));
        binding.ivBack.setOnClickListener(new BackClickListener(this));
    }

    @SuppressWarnings("unchecked")
    public void killAppProcess() throws Throwable {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        JoinPoint joinPoint = Factory.makeJP(runningProcessesJoinPoint, this, mActivityManager);
        NjiaAspectx aspectx = NjiaAspectx.aspectOf();
        // Whatever NjiaAspectx.intercept returns is cast to the process list; this call sits
        // outside the try, so only a SecurityException from the kill steps below is logged instead
        // of thrown.
        List<ActivityManager.RunningAppProcessInfo> mList = (List<ActivityManager.RunningAppProcessInfo>) aspectx.intercept(
                new RunningProcessesClosure(new Object[]{this, mActivityManager, joinPoint}).linkClosureAndJoinPoint(4112));
        try {
            for (ActivityManager.RunningAppProcessInfo runningProcessesBean : mList) {
                // Skipping its own pid keeps this code alive to show the toast and finish both
                // screens before it kills itself.
                if (runningProcessesBean.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(runningProcessesBean.pid);
                }
            }
            ToastUtil.showToast(this,"APP环境已切换，请重新打开青柚");
            finish();
            if (MainActivity.getActivity() != null) {
                MainActivity.getActivity().finish();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (SecurityException e) {
            Log.i("Exception-Security", e.getMessage());
        }
    }

    /**
     * Static body that RunningProcessesClosure.run calls with its stored state; the join point
     * argument is not used.
     */
    static final List getRunningAppProcessesBody(EnvironmentSwitchActivity activity, ActivityManager manager, JoinPoint joinPoint) {
        return manager.getRunningAppProcesses();
    }

    /**
     * Builds a new 16-entry list on each call; row order fixes the 1-based index each name maps
     * to, and the size plus one, 17, is the custom address slot.
     */
    public List<String> getServers() {
        List<String> servers = new ArrayList<>();
        servers.add("线上环境");
        servers.add("预发环境");
        servers.add("测试1");
        servers.add("测试2");
        servers.add("测试3");
        servers.add("测试4");
        servers.add("测试5");
        servers.add("测试6");
        servers.add("测试7");
        servers.add("测试8");
        servers.add("测试9");
        servers.add("开发1");
        servers.add("开发2");
        servers.add("开发3");
        servers.add("开发4");
        servers.add("王小明本地服务");
        return servers;
    }

    class Adpater extends CustomArrayAdapter<String, MyViewHolder> {
        public Adpater(int i) {
            super(R.layout.item_environment_switch);
        }

        @Override
        public MyViewHolder createView(ViewGroup parent) {
            return new MyViewHolder(parent);
        }

        @Override
        public void onBindView(MyViewHolder holder, String item, int position) {
            TextView tvAddress = holder.getTextView(R.id.tvAddress);
            tvAddress.setText(item);
            // On first bind, the row for the active environment is highlighted and serverIndex is
            // synced to it; if that row never binds, fisrt stays true until a row is tapped.
            if (fisrt) {//首次展示，选中当前环境
                if (position == nowServerIndex - 1) {
                    tvAddress.setBackgroundResource(R.drawable.shape_rect_solid_000000_stroke_ff2626_2dp);
                    serverIndex = position + 1;
                    fisrt = false;
                } else {
                    tvAddress.setBackgroundResource(R.drawable.shape_rect_solid_000000_stroke_ffffff_1dp);
                }
            } else {//点击选中
                // After the first highlight or a tap, the row at serverIndex - 1 gets the red 2dp
                // stroke; with serverIndex 17 no position matches, so every row shows the white
                // stroke.
                if (position == serverIndex - 1) {
                    tvAddress.setBackgroundResource(R.drawable.shape_rect_solid_000000_stroke_ff2626_2dp);
                } else {
                    tvAddress.setBackgroundResource(R.drawable.shape_rect_solid_000000_stroke_ffffff_1dp);
                }
            }
        }
    }


}
