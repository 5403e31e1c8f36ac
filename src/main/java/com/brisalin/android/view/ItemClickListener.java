/*
 * Handles clicks on a TextSwitcherView through an AspectJ aspect. onClick builds a join point and
 * an ItemClickClosure and hands them to the aspect's onClick advice; the closure later calls
 * onClickBody, which reports the current item's text to the view's item-click listener. The static
 * join-point part is built once, when the class loads.
 */
package com.brisalin.android.view;

import android.text.TextUtils;
import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

    final TextSwitcherView switcherView;

    ItemClickListener(TextSwitcherView switcherView) {
        this.switcherView = switcherView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TextSwitcherView.java", ItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick", "com.brisalin.android.view.TextSwitcherView$1", "android.view.View", "v", "", "void"), 104);
    }

    // Actual click handling, invoked through the aspect's around advice
    final static void onClickBody(ItemClickListener listener, View view, JoinPoint joinPoint) {
        // Nothing is reported when no item listener is set or the list is empty.
        if (listener.switcherView.textItemListener == null || listener.switcherView.dataList.isEmpty()) {
            return;
        }
        // index already points at the next item; step back to the one on screen
        boolean steppedBack = listener.switcherView.index > 0;
        if (steppedBack) {
            listener.switcherView.index--;
        }
        // Example: with three items, the loop showed index 3 (3 % 3 = 0) and then advanced to 4.
        // Stepping back gives item 0, and index is then restored to 4.
        String text = listener.switcherView.dataList.get(listener.switcherView.index % listener.switcherView.dataList.size());
        if (steppedBack) {
            listener.switcherView.index++;
        }

        TextSwitcherView switcherView = listener.switcherView;
        String clickText;
        // While a hint is showing, the click reports an empty string instead of the hint.
        if (TextUtils.isEmpty(listener.switcherView.hint)) {
            clickText = text;
        } else {
            clickText = "";
        }
        switcherView.textItemListener.onTextItemClick(clickText);
    }

    @Override
    public void onClick(View view) {
        try {
            NjiaAspectx.aspectOf().onClick((new ItemClickClosure(new Object[] {
                    this, view, Factory.makeJP(clickJoinPoint, this, this, view)
            })).linkClosureAndJoinPoint(69648));
            return;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is declared before the static block, so its null initializer runs first and
     * initJoinPoints then sets the real value.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Rethrows any Throwable, checked or not, unchanged and without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
