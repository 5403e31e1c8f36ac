/*
 * Scrolling behavior that keeps the base positioning under the AppBarLayout. It also sets the
 * child's bottom padding to the bar's total scroll range plus its current top. Example: with a
 * range of 200, top 0 gives 200, and fully scrolled, top -200 gives 0.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @Description: 根据AppBarLayout的滚动范围调整内容的底部内边距
 */

public class FixContentHeightBehavior extends AppBarLayout.ScrollingViewBehavior {
	private AppBarLayout appBarLayout;

	public FixContentHeightBehavior() {
	}

	public FixContentHeightBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		if (appBarLayout == null) {
			// The first dependency is cached and reused. The cast relies on the base behavior
			// depending only on an AppBarLayout.
			appBarLayout = (AppBarLayout) dependency;
		}
		boolean changed = super.onDependentViewChanged(parent, child, dependency);
		int paddingBottom = calculateBottomPadding(appBarLayout);
		boolean hasChanged = paddingBottom != child.getPaddingBottom();
		if (hasChanged) {
			child.setPadding(child.getPaddingLeft(),
					child.getPaddingTop(),
					child.getPaddingRight(), paddingBottom);
			child.requestLayout();
		}
		// Reports a change if either the base offset or the padding changed.
		return hasChanged || changed;
	}

	private int calculateBottomPadding(AppBarLayout appBarLayout) {
		return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
	}
}
