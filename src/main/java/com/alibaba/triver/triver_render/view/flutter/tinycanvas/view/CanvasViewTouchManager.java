/*
 * Routes touch events for canvas views through one shared listener per root view. A singleton
 * keeps a map from each root view to a TouchDispatcher. Binding a view looks up its root, installs
 * the dispatcher as the root's OnTouchListener the first time, and records the view's listener in
 * it. When the root is touched, the dispatcher offers the event to the recorded listeners from
 * highest to lowest priority and then lets the root handle it itself. Unbinding removes the view's
 * entry and drops the dispatcher from the map once it has no listeners left.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.support.annotation.Keep;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.c.CanvasLogger;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.c.CanvasViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Keep
public class CanvasViewTouchManager {

    private static CanvasViewTouchManager instance = null;
    /**
     * Keyed by root view identity; each root has at most one dispatcher.
     */
    private Map<View, TouchDispatcher> listenerMap = new HashMap<>();

    /**
     * Created lazily under the class lock so concurrent first calls get the same instance; the map
     * itself is not synchronized.
     */
    public synchronized static CanvasViewTouchManager getInstance() {
        if (instance == null) {
            instance = new CanvasViewTouchManager();
        }
        return instance;
    }

    private CanvasViewTouchManager() {
    }

    /*bindTouchEvent 给View添加事件监听
@param view 给哪个view添加
@param listener 回调
@param isRoot 是否绑定根视图
*/
    public boolean bindTouchEvent(View view,
                                  View.OnTouchListener listener,
                                  boolean isRoot) {
        try {
            // The cast assumes the root is a ViewGroup; a ClassCastException or any other
            // exception below is logged and reported as false.
            ViewGroup rootView = (ViewGroup) CanvasViewUtils.findRootView(view);
            if (rootView == null) {
                CanvasLogger.logError("Canvas:Tiny", "bindTouchEvent fail:find rootView null");
                return false;
            }
            if (!isRoot) {
                findIndexOfWrapViewInRootView(view, rootView);
            }
            TouchDispatcher dispatcher;
            if (listenerMap.containsKey(rootView)) {
                dispatcher = listenerMap.get(rootView);
            } else {
                dispatcher = new TouchDispatcher(rootView);
                listenerMap.put(rootView, dispatcher);
                // Set only when the dispatcher is first created, so later binds under the same
                // root reuse it.
                rootView.setOnTouchListener(dispatcher);
            }
            // Every listener bound here gets priority -1, so the order among them comes from list
            // position after the stable sort in addListener.
            dispatcher.addListener(view,listener,-1);

        } catch (Exception exception) {
            CanvasLogger.logException("Canvas:Tiny", exception);
            return false;
        }
        return true;
    }


    /*unbindTouchEvent 取消绑定事件
@param target
*/
    public void unbindTouchEvent(View target) {
        // Compares each key with the target's root by identity and handles only the first match;
        // if that root has no dispatcher, nothing happens.
        Iterator iterator = listenerMap.keySet().iterator();
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            if (view != CanvasViewUtils.findRootView(target)) {
                continue;
            }
            TouchDispatcher tm = listenerMap.get(view);
            tm.removeListener(target);
            if (!tm.hasListeners()) {
                // Only the map entry is dropped; the root view's OnTouchListener is not changed
                // here.
                listenerMap.remove(view);
            }
            break;
        }
    }

    /*findIndexOfWrapViewInRootView 找到view相对于window中第二层次的view的index
 * @param target 已经在渲染树上的元素
 * @param rootView window
 * @return 返回index
 */
    private int findIndexOfWrapViewInRootView(View target, ViewGroup rootView) {
        if (rootView == null) {
            rootView = (ViewGroup) CanvasViewUtils.findRootView(target);
        }
        if (rootView == null) {
            return -1;
        }
        // Gives the index, among the root's direct children, of the view that wraps target, or -1
        // when no root is found or the wrap view is not a direct child.
        int resultIndex = -1;
        View targetWrapView = CanvasViewUtils.findWrapView(target);
        for (int i = 0; i < rootView.getChildCount(); i++) {
            if (rootView.getChildAt(i) == targetWrapView) {
                resultIndex = i;
                break;
            }
        }
        return resultIndex;
    }



    /*TouchDispatcher 把所有注册的事件挂到一个根View的OnTouchListener上，
 * 事件到来时按zIndex从高到低分发给各个监听者。
 */
    public class TouchDispatcher implements View.OnTouchListener {
        private View hostView;
        /**
         * Kept sorted by ascending priority; onTouch walks it from the end.
         */
        private List<ListenerEntry> listeners;

        public TouchDispatcher(View host) {
            hostView = host;
            listeners = new ArrayList<>();
        }

        /**
         * A view already present, matched by identity, has its listener and priority replaced in
         * place rather than added again. Collections.sort is stable, so equal priorities keep
         * insertion order: with every entry at -1, a view added later sits after earlier ones and
         * is offered the event first.
         */
        public void addListener(View target, View.OnTouchListener listener, int zIndex) {
            ListenerEntry existEntry = null;
            boolean isExist = false;
            for (int i = 0; i < this.listeners.size(); i++) {
                ListenerEntry entry = this.listeners.get(i);
                if (entry.view == target) {
                    existEntry = entry;
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                existEntry = new ListenerEntry();
                listeners.add(existEntry);
            }
            existEntry.view = target;
            existEntry.listener = listener;
            existEntry.priority = zIndex;
            if (listeners.size() > 0) {
                Collections.sort(listeners);
            }
        }

        /**
         * Removes only the first entry for the view; addListener keeps at most one per view.
         */
        public void removeListener(View target) {
            for (int i = 0; i < listeners.size(); i++) {
                ListenerEntry entry =listeners.get(i);
                if (entry.view == target) {
                    listeners.remove(entry);
                    break;
                }
            }
        }

        public boolean hasListeners() {
            return listeners.size() > 0;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Listeners run only when v is the host ViewGroup, has a parent and has at least one
            // child; in every other case the view handles the event on its own.
            if (v.getParent() == null) {
                return v.onTouchEvent(event);
            }
            if (!(v instanceof ViewGroup)) {
                return v.onTouchEvent(event);
            }
            if (((ViewGroup) v).getChildCount() == 0) {
                return v.onTouchEvent(event);
            }
            if (((ViewGroup) v) != hostView) {
                return v.onTouchEvent(event);
            }
            // Highest priority first; the first listener that returns true ends the loop, yet the
            // result is the view's own onTouchEvent either way.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i).listener.onTouch(v, event)) {
                    return v.onTouchEvent(event);
                }
            }
            return v.onTouchEvent(event);
        }
    }


    /*
  * ListenerEntry 一个简单的数据结构
  */
    public class ListenerEntry implements Comparable {
        public View view;
        public View.OnTouchListener listener;
        public int priority;
        @Override
        public int compareTo(Object another) {
            return comparePriority((ListenerEntry) another);
        }
        /**
         * Ascending by priority, with a null other counted as lower; for example, priorities 3 and
         * -1 sort as -1, 3, so the entry with 3 is offered the event first.
         */
        public int comparePriority(ListenerEntry another) {
            if (another == null) {
                return 1;
            }
            if (this.priority > another.priority) {
                return 1;
            }
            if (this.priority < another.priority) {
                return -1;
            }
            return 0;
        }
    }
}
