/*
 * Turns Android touch events on a canvas-backed view into web-style JSON payloads and hands them
 * to a WebEventHandler. A touch payload carries eventType, touches and changedTouches; a tap
 * payload carries eventType and a detail position. Binding picks one of two listeners: a direct
 * one with zero offset (direct-touch views, or scrolling disabled), or a scroll-aware one
 * registered through CanvasViewTouchManager that recomputes the container offset on every event.
 * Both feed dispatchEvent, which emits the touch event for the action and then passes the event to
 * the GestureDetector; its tap and long-press callbacks reuse the last stored offset. Touch
 * objects, lists and JSON objects are pooled, so each payload is overwritten by the next event.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 由于页面内容是canvas的缘故，页面相关事件均由canvas触发。但是小程序的js回调接受参数是按web的来的，即有eventType，touches等字段
 * 所以web（即小程序）在onTouchStart等回调里头解析的信息，在native一侧其实是这里生成的json文本
 */
@Keep
public class WebEventProducer {
    @Keep
    public interface WebEventHandler {
        /**
         * evtName is the on-prefixed name, or the lowercased type in cube mode; data is a shared
         * object that the next event overwrites, so it must be consumed before returning.
         */
        public void dispatchWebEvent(String evtName, MotionEvent e, JSONObject data);
    }

    @Keep
    private class Touch {
        public float x;
        public float y;
        public int identifier;
    }

    @Keep
    private class TapDetail {
        public float x;
        public float y;
        public TapDetail(float x, float y) {
            this.x = x;
            this.y = y;
        }
        public void setPos(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * In cube mode these are lowercased and matched against bindEvents, so "touchMove" must appear
     * there as "touchmove".
     */
    private String TYPE_TOUCHMOVE = "touchMove";
    private String TYPE_TOUCHSTART = "touchStart";
    private String TYPE_TOUCHEND = "touchEnd";
    private String TYPE_TOUCHCANCEL = "touchCancel";
    private String TYPE_TAP = "tap";
    private String TYPE_LONG_TAP = "longTap";

    private Context mContext;

    private List<Touch> tempTouchesPool; // 复用touchlist，避免频繁new，这里主要放的是touches
    private List<Touch> lastTouchesPool; // 复用touchlist，避免频繁new，这里主要放的是touches
    private List<Touch> changedTouchesPool; // 复用touchlist，避免频繁new，这里主要放的是changedTouches
    /**
     * Holds the previous event's touches for MOVE comparison; its entries come from
     * lastTouchesPool, so refilling tempTouchesPool on the next event does not change them.
     */
    private List<Touch> lastTouchList;

    private ArrayList<Touch> tempTouches;
    private ArrayList<Touch> tempChangedTouches;
    private JSONObject tapData; // 复用tap的数据
    private JSONObject touchData;
    private TapDetail tapDetail; //复用TapDetail对象
    private WebEventHandler handler;

    private GestureDetector gestureDetector;

    private View targetView;
    /**
     * Written by the listeners on each event and read by the tap and long-press dispatch, which
     * gets no offset of its own.
     */
    private float curOffsetX;
    private float curOffsetY;
    private boolean disableScroll;

    /**
     * Only consulted in cube mode; with the default empty list, cube mode dispatches nothing.
     */
    private List<String> bindEvents;

    /**
     * Scratch objects refilled per pointer or per event to avoid allocating on every touch.
     */
    private MotionEvent.PointerProperties tempPointerProperties = new MotionEvent.PointerProperties();
    private MotionEvent.PointerCoords tempPointerCoords = new MotionEvent.PointerCoords();
    private Rect tempViewHitRect = new Rect();

    public void setBindEvents(List<String> items) {
        bindEvents = items;
    }

    public WebEventProducer(Context context, WebEventHandler handler) {
        mContext = context;
        this.handler = handler;
        tempTouchesPool = new ArrayList<>();
        lastTouchesPool = new ArrayList<>();
        changedTouchesPool = new ArrayList<>();
        lastTouchList = new ArrayList<>();
        tempTouches = new ArrayList<>();
        tempChangedTouches = new ArrayList<>();
        tapData = new JSONObject();
        touchData = new JSONObject();
        tapDetail = new TapDetail(0, 0);
        bindEvents = new ArrayList<>();

        // onDown returns true, so the detector reports ACTION_DOWN as handled and keeps receiving
        // the gesture, which it needs to detect single-tap-up and long-press.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Uses the three-argument dispatch, so the position is offset by whatever
                // curOffsetX/Y the listener last stored.
                dispatchWebEvent("onTap", TYPE_TAP, e);
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dispatchWebEvent("onLongTap", TYPE_LONG_TAP, e);
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }
        });
    }

    private boolean isForCube = false;

    /**
     * 针对容器Canvas而言
     */
    public boolean bindTouchEventForCube(View targetView, boolean disableScroll) {
        this.isForCube = true;
        return bindTouchEvent(targetView, disableScroll, true);
    }

    public boolean bindTouchEvent(View targetView, boolean disableScroll) {
        return bindTouchEvent(targetView, disableScroll, false);
    }

    /**
     * 当是可滚动的canvas时，需要处理滚动相对位置区域变化
     * 设置touch事件，比如ScrollView或者ListView滚着滚着，其内部的Canvas的显示区域与原来的不一样了，此函数可解决该问题
     */
    private boolean bindTouchEvent(View targetView, boolean disableScroll, boolean isForCube) {
        // Both values are stored before branching; unbindTouchEvent relies on disableScroll to
        // choose how to detach.
        this.targetView = targetView;
        this.disableScroll = disableScroll;
        //交给canvas自行处理容器滚动的情况
        if (!isForCube && CanvasViewUtils.isDirectTouchView(this.targetView)) {
            targetView.setOnTouchListener(touchListener);
            return true;
        }

        //禁用滚动都直接走这个逻辑
        if (disableScroll) {
            targetView.setOnTouchListener(touchListener);
            return true;
        }
        //可滚动但是又不是直接canvas的控件，则需要手动处理
        return CanvasViewTouchManager.getInstance().bindTouchEvent(this.targetView, enableScrollTouchListener, isForCube);
    }

    /**
     * 查找测量targetView所属的Canvas的父View，从而获取Canvas相对于父View的位置；该父View可以为ScrollView/ListView等
     */
    private View findCanvasViewContainer() {
        // Returns null when no target has been bound, and the scroll-aware listener then ignores
        // the event.
        View canvasContainerView = null;
        if (null != targetView) {
            canvasContainerView = CanvasViewUtils.findCanvasViewContainer(targetView);
        }
        return canvasContainerView;
    }

    public void unbindTouchEvent(View view) {
        //禁用滚动都直接走这个逻辑
        if (this.disableScroll) {
            view.setOnTouchListener(null);
        } else {
            CanvasViewTouchManager.getInstance().unbindTouchEvent(view);
        }
    }

    private boolean dispatchEvent(MotionEvent e, float xOffset, float yOffset) {
        // Secondary-finger ACTION_POINTER_DOWN/UP fall into default and produce no touch event,
        // but every action still reaches the gesture detector, whose result is returned.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dispatchWebEvent("onTouchStart", TYPE_TOUCHSTART, e, xOffset, yOffset);
                break;
            case MotionEvent.ACTION_UP:
                dispatchWebEvent("onTouchEnd", TYPE_TOUCHEND, e, xOffset, yOffset);
                break;
            case MotionEvent.ACTION_CANCEL:
                dispatchWebEvent("onTouchCancel", TYPE_TOUCHCANCEL, e, xOffset, yOffset);
                break;
            case MotionEvent.ACTION_MOVE:
                dispatchWebEvent("onTouchMove", TYPE_TOUCHMOVE, e, xOffset, yOffset);
                break;
            default:
                break;
        }
        return gestureDetector.onTouchEvent(e);
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent e) {
            // With scrolling disabled, the detector's result is returned so the view consumes the
            // stream; the direct-touch path always returns false and leaves the event unconsumed.
            if (disableScroll) {
                curOffsetX = 0f;
                curOffsetY = 0f;
                return dispatchEvent(e, 0, 0);
            } else {
                dispatchEvent(e, 0, 0);
            }
            return false;
        }
    };

    private View.OnTouchListener enableScrollTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            View canvasContainerView = findCanvasViewContainer();
            if (null == canvasContainerView) {
                return false;
            }

            // The hit rect is the container's bounds in its parent's coordinates; subtracting the
            // scroll gives the canvas origin relative to the touched view, e.g. top 300 and
            // scrollY 100 give an offset of 200.
            canvasContainerView.getHitRect(tempViewHitRect);
            final int scrollX = view.getScrollX();
            final int scrollY = view.getScrollY();

            //在canvas控件滚动的时候，一直刷新最新的偏离量
            curOffsetX = tempViewHitRect.left - scrollX;
            curOffsetY = tempViewHitRect.top - scrollY;

            // Event coordinates are shifted by the scroll so they can be compared with the hit
            // rect; with the example, event y 250 becomes 350, which is inside a rect starting at
            // 300.
            final int x = (int)(event.getX()) + scrollX;
            final int y = (int)(event.getY()) + scrollY;
            boolean contains = tempViewHitRect.contains(x, y);
            if (contains) {
                dispatchEvent(event, curOffsetX, curOffsetY);
                // Only hits inside the canvas are dispatched and consumed; everything else is left
                // to the scrolling view.
                return true;
            }
            return false;
        }
    };

    private void dispatchWebEvent(String evtName, String evtType, MotionEvent e) {
        dispatchWebEvent(evtName, evtType, e,
                curOffsetX, curOffsetY);
    }

    private void dispatchWebEvent(String evtName, String evtType, MotionEvent e,
                                  float offsetX, float offsetY) {
        // A null handler silently drops all events, including the payload building.
        if (null == handler) {
            return;
        }

        if (isForCube) {
            // Cube mode filters by the lowercased type and reports that type as the event name.
            if (bindEvents.contains(evtType.toLowerCase())) {
                JSONObject data = buildEventData(evtType, e, offsetX, offsetY);
                handler.dispatchWebEvent(evtType.toLowerCase(), e, data);
            }
        } else {
            JSONObject data = buildEventData(evtType, e, offsetX, offsetY);
            handler.dispatchWebEvent(evtName, e, data);
        }
    }

    // 生成小程序需要的数据结构
    private JSONObject buildEventData(String evtType, MotionEvent e,
                                      float offsetX, float offsetY) {
        // Taps report only the first pointer's position, converted to dp after the offset is
        // subtracted.
        if (TextUtils.equals(evtType, TYPE_LONG_TAP) || TextUtils.equals(evtType, TYPE_TAP)) {
            return setTapData(evtType, CanvasViewUtils.toDp(mContext, realPos(e.getX(), offsetX)),
                    CanvasViewUtils.toDp(mContext, realPos(e.getY(), offsetY)));
        } else {

            tempTouches.clear();
            tempChangedTouches.clear();
            int count = e.getPointerCount();
            for (int i = 0; i < count; i++) {
                e.getPointerProperties(i, tempPointerProperties);
                e.getPointerCoords(i, tempPointerCoords);
                // The pool grows lazily to the largest pointer count seen and never shrinks;
                // entries are overwritten in index order.
                if (tempTouchesPool.size() < i + 1) {
                    tempTouchesPool.add(new Touch());
                }
                Touch touch = tempTouchesPool.get(i);
                touch.identifier = e.getPointerId(i);
                touch.x = CanvasViewUtils.toDp(mContext, realPos(tempPointerCoords.x, offsetX));
                touch.y = CanvasViewUtils.toDp(mContext, realPos(tempPointerCoords.y, offsetY));
                tempTouches.add(touch);
            }

            // 计算 changedTouches
            if (TextUtils.equals(evtType, TYPE_TOUCHSTART)) {
                // DOWN的时候touches和changedTouches一致
                copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
            } else if (TextUtils.equals(evtType, TYPE_TOUCHCANCEL)) {
                // Cancel reports every current pointer as changed and leaves touches empty.
                copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
                tempTouches.clear();
            } else if (TextUtils.equals(evtType, TYPE_TOUCHEND)) {
                // UP的时候changedTouches为当前的touches，touches清空
                copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
                // At ACTION_UP only the lifting pointer remains, so it becomes the single changed
                // touch and touches is emptied.
                tempTouches.clear();
            } else if (TextUtils.equals(evtType, TYPE_TOUCHMOVE)) {
                // MOVE的时候，touches是按手指数量计算的，changedTouches则要去掉没变化过的
                if (lastTouchList != null && lastTouchList.size() > 0) {
                    // Pointers are matched to the previous event by identifier; a pointer with no
                    // match counts as changed, e.g. last {id0 (10,20)} and now id0 (10,20) plus
                    // id1 (5,5) gives changedTouches [id1].
                    for (int i = 0; i < tempTouches.size(); i++) {
                        Touch touch = tempTouches.get(i);
                        boolean changed = true;
                        for (int j = 0; j < lastTouchList.size(); j++) {
                            Touch lastTouch = lastTouchList.get(j);
                            if (touch.identifier == lastTouch.identifier) {
                                changed = touch.x != lastTouch.x || touch.y != lastTouch.y;
                                break;
                            }
                        }
                        if (changed) {
                            tempChangedTouches.add(createChangedTouch(touch, tempChangedTouches.size()));
                        }
                    }
                } else {
                    // Without a previous list, such as a MOVE after an end or cancel, every
                    // current touch is reported as changed.
                    copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
                }
            }
            // The snapshot is taken after the end/cancel clearing, so after those events the next
            // MOVE finds lastTouchList empty.
            lastTouchList.clear();
            copyTouchesWithSharedList(lastTouchList, tempTouches, lastTouchesPool);
            return setTouchData(evtType, tempTouches, tempChangedTouches);
        }
    }

    /**
     * Appends without clearing the target list, so callers clear it first; entries are copies from
     * sharedList, which avoids aliasing between the other lists.
     */
    private void copyTouchesWithSharedList(List<Touch> list, List<Touch> originList, List<Touch> sharedList) {
        for (int i = 0; i < originList.size(); i++) {
            Touch originTouch = originList.get(i);
            if (sharedList.size() < i + 1) {
                sharedList.add(new Touch());
            }
            Touch touch = sharedList.get(i);
            touch.identifier = originTouch.identifier;
            touch.x = originTouch.x;
            touch.y = originTouch.y;
            list.add(touch);
        }
    }

    /**
     * Passing the current list size as position fills changedTouchesPool slots in order, the same
     * indexing copyTouchesWithSharedList uses.
     */
    private Touch createChangedTouch(Touch originTouch, int position) {
        if (changedTouchesPool.size() < position + 1) {
            changedTouchesPool.add(new Touch());
        }
        Touch touch = changedTouchesPool.get(position);
        touch.identifier = originTouch.identifier;
        touch.x = originTouch.x;
        touch.y = originTouch.y;
        return touch;
    }

    /**
     * Returns the same touchData instance on every call, holding references to the live reused
     * lists.
     */
    private JSONObject setTouchData(String evtType, List<Touch> touches, List<Touch> changedTouches) {
        touchData.put("eventType", evtType);
        touchData.put("touches", touches);
        touchData.put("changedTouches", changedTouches);
        return touchData;
    }

    private JSONObject setTapData(String evtType, float x, float y) {
        tapDetail.setPos(x, y);
        tapData.put("eventType", evtType);
        tapData.put("detail", tapDetail);
        return tapData;
    }

    /**
     * 原始位置减去偏移量后的位置
     */
    private float realPos(float originPos, float offset) {
        // For example, event y 250 px with offset 200 gives 50 px, measured from the canvas
        // origin, before conversion to dp.
        float finalPos = originPos;
        finalPos -= offset;
        return finalPos;
    }
}
