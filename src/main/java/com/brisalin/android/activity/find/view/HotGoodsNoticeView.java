/*
 * Shows a rolling feed of notices, each a masked nickname with an action such as sharing or
 * ordering, animated one after another. getNoticeData posts a request; on success, startPayNotice
 * stores the list and calls addItem, which fills one of twelve reused child views and animates it.
 * When that animation starts, the next item is posted 2 seconds later. After the last item, the
 * feed waits 10 seconds and starts again from the first. itemPosition, lastTime, isStop and the
 * shared handler carry this loop, and onPause, onDestroy and onRestart stop and resume it.
 */
package com.brisalin.android.activity.find.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.HotGoodsNoticeModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotGoodsNoticeView extends RelativeLayout {

    private TranslateAnimation translateAnimation;
    private Context context;
    /**
     * Number of child views made up front. itemPosition % size picks the child to reuse, so item
     * 13 uses child 1.
     */
    private int size = 12;
    private int itemPosition = 0;
    private List<HotGoodsNoticeModel> list;
    private boolean isStop = false;
    /**
     * Time of the last accepted addItem call, used for its 2-second throttle.
     */
    private long lastTime = 0;
    Handler handler = new Handler();

    public HotGoodsNoticeView(Context context) {
        this(context, null);
    }

    public HotGoodsNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        for (int i = 0; i < size; i++) {
            // Inflated without a parent and then added, so addView gives it the
            // RelativeLayout.LayoutParams that the cast below expects. Alpha 0 keeps it hidden
            // until it is used.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_goods_notice, null);
            itemView.setAlpha(0);
            addView(itemView);
            LayoutParams itemLayoutParams = (LayoutParams) itemView.getLayoutParams();
            itemLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        }
    }

    public void loadNotice(String itemId, String shopType, String from, String materialId) {
        getNoticeData(itemId, shopType, from, materialId);
    }

    public void startPayNotice(List<HotGoodsNoticeModel> list) {
        this.list = list;
        addItem();
    }

    private void addItem() {
        long currentTime = System.currentTimeMillis();
        // Calls within 2000 ms of the last accepted one are dropped. lastTime is set before the
        // isStop check, so a stopped call still starts a new window.
        if (currentTime - lastTime < 2 * 1000) {
            return;
        }
        lastTime = System.currentTimeMillis();
        if (isStop) {
            return;
        }
        if (list == null || list.size() < 1) {
            return;
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        // Past the end of the list, the feed waits 10 seconds, resets to the first item and goes
        // on; by then the throttle window has long passed.
        if (itemPosition >= list.size()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    itemPosition = 0;
                    addItem();
                }
            }, 10 * 1000);
            return;
        }

        HotGoodsNoticeModel model = list.get(itemPosition);

        // Each child holds the content text at index 0 and the title at index 1.
        RelativeLayout itemView = (RelativeLayout) getChildAt(itemPosition % size);
        TextView tvContent = (TextView) itemView.getChildAt(0);
        TextView tvTitle = (TextView) itemView.getChildAt(1);
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(model.getNickname())) {
            String name = model.getNickname();
            // A one-character name such as "a" becomes "a**".
            if (name.length() == 1) {
                name += "**";
            } else if (name.length() > 1) {
                // The name is masked as first character, "**", then the last character.
                // For "abcd" this gives "a**d".
                name = name.substring(0, 1) + "**" + name.substring(name.length() - 1);
            }

            buffer.append(name);
        }
        int operation = model.getOperation();
        // Operation 1 shows the share commission with a share icon, 2 shows the title view and
        // only the name, and 3 shows an ordering text with a cart icon. Any other value leaves
        // this reused child's old text and icons in place.
        switch (operation) {
            case 1:
                tvTitle.setVisibility(GONE);
                tvContent.setText(buffer + " 分享赚了 " + context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(model.getShareComm())));
                tvContent.setCompoundDrawablePadding(CommonUtil.dip2px(2));
                tvContent.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.img_marquee_share), null);
                break;
            case 2:
                tvTitle.setVisibility(VISIBLE);
                tvContent.setText(buffer);
                tvContent.setCompoundDrawablePadding(CommonUtil.dip2px(8));
                tvContent.setCompoundDrawables(null, null, null, null);
                break;
            case 3:
                tvTitle.setVisibility(GONE);
                tvContent.setText(buffer + " 正在下单");
                tvContent.setCompoundDrawablePadding(CommonUtil.dip2px(2));
                tvContent.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.img_marquee_shoppingcart), null);
                break;
            default:
                break;
        }

        startAnimate(itemView);
    }

    private void startAnimate(View itemView) {
        // Makes the reused child visible again after an earlier fade.
        itemView.setAlpha(1);
        AnimationSet animationSet = new AnimationSet(true);

        // First move: x goes from 0 to 220dp over 1800 ms after a 3500 ms offset. When it starts,
        // its listener schedules the next item 2000 ms later.
        translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, CommonUtil.dip2px(220), Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, 0f);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handler.postDelayed(() -> {
                    itemPosition++;
                    addItem();
                }, 2000);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        translateAnimation.setDuration(1800);
        translateAnimation.setStartOffset(3500);


        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        itemView.startAnimation(animationSet);

        // Second move: up by 6.2 times the child's own height over 16000 ms. It joins the same
        // set, which is restarted with fill-after off.
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -6.2f);

        translateAnimation.setDuration(16000);

        animationSet.setFillAfter(false);
        animationSet.addAnimation(translateAnimation);
        itemView.startAnimation(animationSet);
        // Fades the child out separately, over 5000 ms after an 8500 ms delay.
        itemView.animate().alpha(0)
                .setDuration(5000)
                .setStartDelay(8500)
                .start();
    }


    private void getNoticeData(String itemId, String shopType, String from, String materialId) {
        // "existed" is sent only when from is non-empty; the other three values are always put,
        // whether null or not.
        Map<String, Object> map = new HashMap<>();
        map.put("selectionPoolId", materialId);
        map.put("shopType", shopType);
        map.put("itemId", itemId);
        if (!TextUtils.isEmpty(from)) {
            map.put("existed", from);
        }
        HttpHelp.getInstance(false).requestPost(context, Urls.URL_V2_MATERIAL_BROADCAST, map,
                new JsonCallback<ResponseData<ListData<HotGoodsNoticeModel>>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<ListData<HotGoodsNoticeModel>>> response) {
                        // A null or empty list stops at addItem's size check.
                        startPayNotice(response.body().getData().getList());
                    }

                    @Override
                    public void onError(Response<ResponseData<ListData<HotGoodsNoticeModel>>> response) {
                        super.onError(response);
                        // On error, only a toast is shown and no feed starts.
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response));
                    }
                });
    }

    public void onDestroy() {
        stopAnimation();
    }

    public void onRestart() {
        // Clearing lastTime lets this call through the throttle. itemPosition is kept, so the feed
        // goes on from the item it had reached.
        lastTime = 0;
        isStop = false;
        addItem();
    }

    public void onPause() {
        stopAnimation();
    }

    private void stopAnimation() {
        try {
            // isStop stops addItem from posting more notices, and pending callbacks are removed.
            isStop = true;
            handler.removeCallbacksAndMessages(null);
            // The view is hidden here, and addItem shows it again when the feed resumes.
            setVisibility(GONE);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
