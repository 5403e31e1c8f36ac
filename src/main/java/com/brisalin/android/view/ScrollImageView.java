/*
 * Shows a wide drawable as an endlessly scrolling strip. startPlay builds a bitmap from the
 * image's last screen-width slice followed by the whole image, shows it in the inflated ImageView
 * and starts a handler loop. Each tick moves the scroll offset by one pixel and, at the limit,
 * jumps to the opposite end, where the visible pixels are the same, so the loop looks seamless.
 * onFinishInflate must run before startPlay, since it sets the ImageView and the width; onDestroy
 * stops the loop.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;

public class ScrollImageView extends FrameLayout {
    private ImageView ivScroll;
    private int width;
    private Bitmap result;
    private boolean isLeft;
    private int x;
    private final int SCROLL_DELAY = 25;
    /**
     * Message 0 drives the animation: each one moves the strip one pixel and queues the next, so
     * at the 25 ms delay the strip moves about 40 px per second.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (isLeft) {
                    ivScroll.scrollBy(1, 0);
                    // The largest offset is the result width minus the screen width; there the
                    // screen shows the copied tail, the same pixels as at offset 0.
                    if (ivScroll.getScrollX() >= result.getWidth() - width) {
                        ivScroll.scrollTo(0, 0);
                    }
                } else {
                    ivScroll.scrollBy(-1, 0);
                    if (ivScroll.getScrollX() == 0) {
                        // Scrolling right wraps to the far end, where the visible screen matches
                        // the one at 0.
                        ivScroll.scrollTo(result.getWidth() - width, 0);
                    }
                }
                handler.sendEmptyMessageDelayed(0, SCROLL_DELAY);
            }
            return false;
        }
    });

    public ScrollImageView(Context context) {
        super(context);
    }

    public ScrollImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater from = LayoutInflater.from(getContext());
        View view = from.inflate(R.layout.view_scroll_image, null);
        ivScroll = (ImageView) view.findViewById(R.id.ivScroll);
        width = CommonUtil.getScreenWidth();
        addView(view);
    }

    /**
     * 将图片尾部一屏宽的部分拼接到图片上，并开始循环滚动
     */
    public void startPlay(int drawableId, boolean isLeft) {
        this.isLeft = isLeft;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        // An image narrower than the screen is neither shown nor animated.
        if ((bitmap.getWidth() - width) < 0)
            return;
        Bitmap cutBitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() - width, 0, width, bitmap.getHeight());
        // With a 1500 px image on a 1080 px screen, the slice covers x 420..1500, the result is
        // 2580 px wide and the scroll offset runs over 0..1500.
        result = Bitmap.createBitmap(bitmap.getWidth() + cutBitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Both branches give the same layout, with the slice at x 0 and the full image after it;
        // only the draw order differs.
        if (isLeft) {
            canvas.drawBitmap(bitmap, cutBitmap.getWidth(), 0, null);
            canvas.drawBitmap(cutBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(cutBitmap, 0, 0, null);
            canvas.drawBitmap(bitmap, cutBitmap.getWidth(), 0, null);
        }
        ivScroll.setImageBitmap(result);
        if (isLeft) {
            ivScroll.scrollTo(0, 0);
        } else {
            ivScroll.scrollTo(result.getWidth() - width, 0);
        }
        handler.sendEmptyMessageDelayed(0, SCROLL_DELAY);
    }

    public void onDestroy() {
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }
}
