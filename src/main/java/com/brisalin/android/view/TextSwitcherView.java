/*
 * Shows a list of strings one at a time in a TextSwitcher, sliding each new line up, and cycles
 * them on a Handler timer. start resets index and posts START_LOOP. Each startLoop shows
 * dataList[index % size], notifies the listener, advances index and posts itself again after
 * interval ms; with a single item it shows it once and stops. A hint, from attributes or setHint,
 * stays the only entry until setData replaces it. Detaching pauses the loop and reattaching
 * resumes it, and ItemClickListener reads index, dataList and hint to report clicks.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.brisalin.android.R;

import java.util.ArrayList;
import java.util.List;

public class TextSwitcherView extends TextSwitcher {

    private static final int START_LOOP=1;

    private int DEFAULT_TEXT_COLOR = 0xFF222222;

    private Handler handler;
    private int textColor;

    private int paddingLeft;

    private int paddingRight;
    private float textSize=14.0f;
    private int interval=1000;
    /**
     * These are package-private because ItemClickListener reads hint, dataList and index directly.
     */
    String hint;
    List<String> dataList;
    private Context context;

    public TextSwitcherView(Context context) {
        this(context,null);
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        // initAttr must run before init, because init seeds dataList with the hint read from the
        // attributes.
        init();
    }

    private void initAttr(AttributeSet attrs) {
        if(attrs==null){
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextSwitcherView);
        textColor=a.getColor(4,DEFAULT_TEXT_COLOR);
        paddingLeft= a.getDimensionPixelSize(2,0);
        paddingRight= a.getDimensionPixelSize(3,0);
        textSize=a.getInt(5,14);
        interval=a.getInt(0,1000);
        hint=a.getString(1);
        a.recycle();
    }

    private void init(){
        handler=new TimerHandler();
        dataList=new ArrayList<>();
        if(!TextUtils.isEmpty(hint)){
            dataList.add(hint);
        }
        setInAnimation(context, R.anim.slide_in_from_bottom);
        setOutAnimation(context, R.anim.slide_out_to_top);
        // The factory builds each of the switcher's child TextViews with the styled color, size
        // and padding, on a single line and ellipsized at the end.
        setFactory(()->{
            TextView textView=new TextView(context);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
            FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(paddingLeft,0,paddingRight,0);
            textView.setIncludeFontPadding(false);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLayoutParams(params);
            return textView;
        });

        setOnClickListener(new ItemClickListener(this));
    }

    /**
     *设置提示文字和重新启动
     * @param hint 文字
     */
    public void setHint(String hint) {
        if(TextUtils.isEmpty(hint)){
            return;
        }
        this.hint = hint;
        // The hint replaces all current items, so start shows it once and schedules no further
        // ticks.
        dataList.clear();
        dataList.add(hint);
        start();
    }

    /**
     * 设置切换间隔时间
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 设置文字数据
     */
    public void setData(List<String> data){
        // A null or empty list is ignored and the current items stay. setData does not restart the
        // loop itself, so a running loop picks up the new items at its next tick.
        if(isEmptyList(data)){
            return;
        }
        if(!dataList.isEmpty()){
            dataList.clear();
        }
        // Clearing the hint makes clicks report the item text rather than an empty string.
        hint="";
        dataList.addAll(data);
    }


    /**
     *设置数据并启动
     * @param data 文字数据
     */
    public void setDataAndStart(List<String> data){
        setData(data);
        start();
    }

    /**
     * 启动轮播
     */
    public void start(){
        if(handler==null){
            return;
        }
        if(handler.hasMessages(START_LOOP)){
            handler.removeMessages(START_LOOP);
        }
        index=0;
        handler.sendEmptyMessage(START_LOOP);
    }

    public void stop(){
        if(handler==null){
            return;
        }
        // stop keeps index, so a resume after reattaching continues with the next item, while
        // start begins again at 0.
        if(handler.hasMessages(START_LOOP)){
            handler.removeMessages(START_LOOP);
        }

    }

    /**
     * True when a tick was pending at detach, which tells onAttachedToWindow to resume the loop.
     */
    private boolean pausedOnDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(pausedOnDetach&&handler!=null&&!handler.hasMessages(START_LOOP)){
            handler.sendEmptyMessageDelayed(START_LOOP,interval<=0?1000:interval);
        }
        pausedOnDetach=false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // This is checked before stop removes the message. A single-item list has no pending
        // message, so it is not resumed.
        pausedOnDetach=handler!=null&&handler.hasMessages(START_LOOP);
        stop();
        super.onDetachedFromWindow();
    }

    private boolean isEmptyList(List<String> data){
        return data==null||data.isEmpty();
    }

    int index=0;
    private void startLoop() {
        if(dataList.isEmpty()){
            return;
        }
        TextView nextView= (TextView) getNextView();
        nextView.setMaxLines(1);
        nextView.setEllipsize(TextUtils.TruncateAt.END);
        // index only grows and is taken modulo the list size, so it stays valid after setData
        // shrinks the list.
        String str = dataList.get(index % dataList.size());
        // Items are parsed as HTML, so markup in the strings is rendered rather than shown
        // literally.
        setText(Html.fromHtml(str,  Html.FROM_HTML_MODE_LEGACY));
        if (textItemListener != null) {
            textItemListener.onSwitchContent(str);
        }
        if(dataList.size()==1){
            return;
        }
        index++;
        // A zero or negative interval falls back to 1000 ms.
        handler.sendEmptyMessageDelayed(START_LOOP,interval<=0?1000:interval);
    }

    OnTextSwitcherItemClickListener textItemListener;
    public void setOnTextSwitcherItemClickListener(OnTextSwitcherItemClickListener listener){
        textItemListener=listener;
    }

    public interface OnTextSwitcherItemClickListener{

        void onSwitchContent(String content);

        void onTextItemClick(String content);
    }

    /**
     * The handler is created in init, so it dispatches on the looper of the thread that constructs
     * the view.
     */
    private class TimerHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case START_LOOP:
                    startLoop();
                    break;
            }
        }
    }

}
