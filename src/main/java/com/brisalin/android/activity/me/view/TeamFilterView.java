/*
 * Renders a three-tab sort and filter bar and reports the user's choices through
 * onFilterResultListener. A tab click goes through onClick, which hands a closure to the
 * NjiaAspectx onClick advice. When that closure runs, onClickBody records the tab in NOW_SECLECT
 * and calls upDataUi. The time tab and the team-scale tab each toggle their own sort state and
 * reset the other's. The filter tab opens a TeamPopWindow whose item clicks are mapped to a filter
 * code. addFilterResultListener must be called before any tab or pop-up item is used, because
 * every path calls the stored listener directly.
 */
package com.brisalin.android.activity.me.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.me.pop.TeamPopWindow;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TeamFilterView extends FrameLayout implements View.OnClickListener {

    private Context context=null;
    private RelativeLayout add_time_view=null;
    private RelativeLayout team_spec_view=null;
    private TeamFilterView filter_view=null;
    private TextView add_time_tv=null;
    private TextView team_spec_tv=null;
    private TextView filter_tv=null;
    private onFilterResultListener listener;
    private TeamPopWindow filterPopWindow =null;
    /**
     * Last tapped tab (1 time, 2 team scale, 3 filter), starting at 2; it is written before each
     * upDataUi call and passed to it.
     */
    private int NOW_SECLECT=2;
    /**
     * Time tab sort state: 1 means inactive and is set whenever the team-scale tab is used; each
     * time-tab tap then alternates it between 2 and 3, and the value is sent to addTime.
     */
    private int TIME_STATE=1;
    /**
     * Team-scale direction, flipped between 0 and 1 on each team-scale tap and forced to 0
     * whenever the time tab is used; it is public, so callers can read or preset it.
     */
    public int TIME_SCALE=1;


    /**
     * The other two constructors chain here, so initView runs exactly once per instance; context
     * is stored first because initView inflates with it.
     */
    public TeamFilterView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.context=context;
        initView();
    }

    public TeamFilterView(Context context){
        this(context,null);
    }


    public TeamFilterView(Context context, AttributeSet attrs) {
       this(context,attrs,0);
    }


    /**
     * Inflates the layout into this frame, binds the three tab containers and their labels, and
     * builds the filter pop-up once, so every later tap reuses the same window.
     */
    private void initView(){
        inflate(context,R.layout.view_team_filter,this);
        add_time_view=findViewById(R.id.add_time_view);
        team_spec_view=findViewById(R.id.team_spec_view);
        filter_view=findViewById(R.id.filter_view);
        add_time_tv=findViewById(R.id.add_time_tv);
        team_spec_tv=findViewById(R.id.team_spec_tv);
        filter_tv=findViewById(R.id.filter_tv);

        add_time_view.setOnClickListener(this);
        team_spec_view.setOnClickListener(this);
        filter_view.setOnClickListener(this);


        // Positions in this list are the positions the item listener receives. The third entry is
        // appended only when user info exists and its current level is above 2, so only those
        // users can reach position 2 (filter code 3).
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("仅显示VIP");
        if(AccountUtil.getInstance().getUserInfo()!=null&&AccountUtil.getInstance().getUserInfo().getUserInfo()!=null
                &&AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel()>2){
            strings.add("");
        }
        filterPopWindow = new TeamPopWindow(context,strings, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the list position to a filter code: 0→0, 1→2, 2→3, and any other position
                // falls through with 0. For example, the second entry sends filter(2) and turns
                // the label to the DA9C29 colour.
                int type=0;
                switch (position) {
                    case 0:
                        type=0;
                        break;
                    case 1:
                        type=2;
                        break;
                    case 2:
                        type=3;
                        break;
                }
                listener.filter(type);
                // The label keeps the 333333 colour only for code 0, so it stays highlighted while
                // any narrowing filter is active.
                if(type==0){
                    filter_tv.setTextColor(context.getResources().getColor(R.color.color_assist_333333));
                }else {
                    filter_tv.setTextColor(context.getResources().getColor(R.color.color_assist_DA9C29));
                }
                // Dismissing here also fires the dismiss listener below, so closing by picking an
                // item and closing any other way both report popWindow(false).
                filterPopWindow.dismiss();
            }
        });
        // Pairs with the popWindow(true) that upDataUi case 3 sends when the window opens.
        filterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.popWindow(false);
            }
        });
    }

    /**
     * Join-point description of onClick, built once in the static initializer and reused for every
     * click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPointStaticParts();
    }
    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("TeamFilterView.java", TeamFilterView.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.view.TeamFilterView", "android.view.View", "v", "", "void"), 112);
    }

    /**
     * Packs this view, the clicked child and a join point into a closure and passes it to the
     * NjiaAspectx onClick advice; onClickBody runs when the advice runs the closure. The array
     * order must match the indexes TeamFilterViewOnClickClosure.run reads.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] objArr = {this, v, makeJP};
            aspectOf.onClick(new TeamFilterViewOnClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 点击事件
     */
    static final void onClickBody(TeamFilterView the, View v, JoinPoint joinPoint) {
        // Ids other than the three tab containers are ignored.
        switch (v.getId()) {
            case R.id.add_time_view:
                the.NOW_SECLECT=1;
                the.upDataUi(the.NOW_SECLECT);
                break;
            case R.id.team_spec_view:
                the.NOW_SECLECT=2;
                the.upDataUi(the.NOW_SECLECT);
                break;
            case R.id.filter_view:
                the.NOW_SECLECT=3;
                the.upDataUi(the.NOW_SECLECT);
                break;
        }
    }

    /**
     * Public entry that applies one tab's effect: 1 time, 2 team scale, 3 filter; any other value
     * does nothing.
     */
    public void upDataUi(int type){
        switch (type){
            case 1:
                add_time_tv.setTextColor(context.getResources().getColor(R.color.color_assist_DA9C29));
                team_spec_tv.setTextColor(context.getResources().getColor(R.color.color_assist_333333));
                // Starting from 1, the first time tap gives 2 (off-selected icon), the next 3
                // (on-selected icon), then 2 again.
                if(TIME_STATE==2){
                    TIME_STATE=3;
                }else {
                    TIME_STATE=2;
                }
                Drawable timeDrawable= TIME_STATE==2?CommonUtil.getDrawable(R.mipmap.icon_sc_off_selected):CommonUtil.getDrawable(R.mipmap.icon_sc_on_selected);
                add_time_tv.setCompoundDrawables(null,null,timeDrawable,null);
                Drawable timeDrawable2=CommonUtil.getDrawable(R.mipmap.icon_sc_on_default);
                team_spec_tv.setCompoundDrawables(null,null,timeDrawable2,null);
                // Resetting here means that after switching back, the first team-scale tap flips 0
                // to 1.
                TIME_SCALE=0;
                listener.addTime(TIME_STATE);
                break;
            case 2:
                // Starting from the default 1, the first team-scale tap gives 0 (on-selected
                // icon), the next 1 (off-selected icon).
                if(TIME_SCALE==0){
                    TIME_SCALE=1;
                }else {
                    TIME_SCALE=0;
                }
                add_time_tv.setTextColor(context.getResources().getColor(R.color.color_assist_333333));
                team_spec_tv.setTextColor(context.getResources().getColor(R.color.color_assist_DA9C29));
                Drawable scalDrable=TIME_SCALE==1?CommonUtil.getDrawable(R.mipmap.icon_sc_off_selected):CommonUtil.getDrawable(R.mipmap.icon_sc_on_selected);
                team_spec_tv.setCompoundDrawables(null,null,scalDrable,null);
                Drawable scalDrable2=CommonUtil.getDrawable(R.mipmap.icon_sc_on_default);
                add_time_tv.setCompoundDrawables(null,null,scalDrable2,null);
                // Resetting to 1 makes the next time-tab tap produce 2 again, as on first use.
                TIME_STATE=1;
                listener.teamScal(TIME_SCALE);
                break;
            case 3:
                // Both sort labels are greyed while the pop-up is open, but their icons and the
                // TIME_STATE/TIME_SCALE values are kept; the window drops down under filter_view.
                listener.popWindow(true);
                add_time_tv.setTextColor(context.getResources().getColor(R.color.color_assist_333333));
                team_spec_tv.setTextColor(context.getResources().getColor(R.color.color_assist_333333));
                int[] ints = new int[2];
                filter_view.getLocationOnScreen(ints);
                int width =getMeasuredWidth();
                int height = getMeasuredHeight();
                filterPopWindow.showAsDropDown(filter_view);
                break;
        }
    }


    /**
     * 设置结果回调
     *
     * @param listener
     */
    public void addFilterResultListener(onFilterResultListener listener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.listener = listener;
    }

    /**
     * 不包装地重新抛出异常（包括受检异常）
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at the call site, a checked Throwable passes
        // through unwrapped without a throws clause. The method never returns, so the caller's
        // throw only ends that path for the type checker.
        throw (T) thrown;
    }

    /**
     * 自定义监听接口
     */
    public interface onFilterResultListener {
        /**
         * 是否按照时间进行排序
         *
         * @param time
         */
        void addTime(int time);

        /**
         * 按照团队规模进行排序
         *
         * @param filter
         */
        void teamScal(int filter);


        /**
         * 过滤条件
         * @param condition
         */
        void filter(int condition);

        /**
         * 弹出popwindow
         * @param open
         */
        void popWindow(boolean open);

    }


    private boolean multipleOpen=false;
}
