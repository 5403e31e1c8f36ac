/*
 * Turns page scrolling into a hide-or-show animation for some outside UI. The view stays idle
 * until setViewHeight gives a nonzero height. Scroll events feed scroll and then checkScrollDelta,
 * which compare negated positions against a 20 dp threshold and call change. change starts a
 * worker thread that counts an offset between 0 and minus the height. Each step is posted to the
 * handler, which passes it to the OnScrollChanged listener. The isTop and isBotoom flags make hide
 * and show alternate.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.brisalin.android.utils.CommonUtil;

public class MyBridgeWebView extends BridgeWebView {
    public MyBridgeWebView(Context context) {
        super(context);
    }

    public MyBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * 上次滑动后顶部的Y,用于判断上下滑动
     */
    private int topLastY;
    /**
     * 上次滑动后底部的Y,用于判断上下滑动
     */
    private int bottomLastY;
    /**
     * 上次判断滑动距离时的Y
     */
    private int lastY;
    /**
     * 结束滚动部的Y
     */
    private int lastY1;

    /**
     * The UI starts shown (isTop true). Hiding needs isTop set and isBotoom clear and then swaps
     * both flags; showing needs the reverse.
     */
    private boolean isTop = true;
    private boolean isBotoom = false;
    private long lastScrollTime;
    private OnScrollChanged onScrollChanged;
    private int viewHeight;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (viewHeight != 0) {
            scroll(t, oldt);
        }
        // The raw position is recorded on every scroll, even while tracking is off, and getLastY
        // returns it.
        lastY1 = t;
    }

    float downY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // On lift, if the UI is hidden, the last upward scroll ended at position 0, and
                // the finger moved down, the UI is shown again even though the page did not
                // scroll.
                if (viewHeight != 0 && !isTop && topLastY == 0 && event.getY() - downY > 0) {
                    change(false);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 根据上下滑动去触发相应的操作，主要是设置UI的隐藏与显示
     *
     * @param t    滑动后的Y
     * @param oldt 滑动前的Y
     */
    private void scroll(int t, int oldt) {
        // Example: the position goes from 500 to 400. With lastY at -500, checkScrollDelta sees
        // -400 - (-500) = 100 px, and if that exceeds 20 dp the UI is shown.
        if (t < oldt) {//如果用户向上滑动
            //判断是否滑动至顶部
            if (topLastY > t) {
                checkScrollDelta(true, -t);
            }
            topLastY = t;

        } else {//如果用户向下滑动
            //判断是否滑动至底部
            if (bottomLastY > t) {
            } else {
                checkScrollDelta(false, -t);
            }
            bottomLastY = t;
        }
    }

    /**
     * lastY holds the negated position from the previous check, so the threshold applies to the
     * move between two successive checks, not to a whole gesture.
     */
    private void checkScrollDelta(boolean isUp, int t) {
        if (isUp) {
            if (t - lastY > CommonUtil.dip2px(20)) {
                change(false);
            }
        } else { //向下滑动
            if (lastY - t > CommonUtil.dip2px(20)) {
                change(true);
            }
        }
        lastY = t;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this view, so the
     * listener runs there and not on the worker thread. The message's what value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (onScrollChanged != null) {
                onScrollChanged.scroll((Integer) msg.obj);
            }
        }
    };

    private void change(boolean isUp) {
        if (isUp) {
            // Only hiding updates lastScrollTime, so both directions are gated for 1000 ms after
            // the last hide.
            if ((System.currentTimeMillis() - lastScrollTime) > 1000 && isTop && !isBotoom) {
                lastScrollTime = System.currentTimeMillis();
                isTop = false;
                isBotoom = true;
                new Thread(() -> {
                    int i = 0;
                    // For a height of 300 this posts 301 offsets, from 0 to -300, and sleeps 1 ms
                    // after every third one, about 100 sleeps in all.
                    while (i <= viewHeight) {
                        Message message = new Message();
                        message.obj = -i;
                        message.what = 2;
                        handler.sendMessage(message);
                        i++;
                        try {
                            if (i % 3 == 0) {
                                Thread.sleep(1);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

        } else {
            if ((System.currentTimeMillis() - lastScrollTime) > 1000 && !isTop && isBotoom) {
                isTop = true;
                isBotoom = false;
                new Thread(() -> {
                    int i = -viewHeight;
                    while (i <= 0) {
                        Message message = new Message();
                        message.obj = i;
                        message.what = 1;
                        handler.sendMessage(message);
                        i++;
                        try {
                            if (i % 3 == 0) {
                                Thread.sleep(1);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }


    public int getLastY() {
        return lastY1;
    }

    /**
     * This is the travel distance of the animation; zero turns scroll handling off.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public interface OnScrollChanged {
        void scroll(int Y);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }
}
