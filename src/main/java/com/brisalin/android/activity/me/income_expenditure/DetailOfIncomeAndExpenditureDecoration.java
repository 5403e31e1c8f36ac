/*
 * Draws grouped income-and-expenditure headers in a RecyclerView and keeps the current group's
 * header pinned to the top while scrolling. getItemOffsets reserves a tall gap above each item the
 * adapter reports as a group header, and a 1dp gap above every other item. onDraw paints each
 * visible header into its gap and a thin divider into the other gaps. onDrawOver paints the pinned
 * header on top of the items and pushes it up as the next group's header scrolls in. All three act
 * only when the adapter is a DetailOfIncomeAndExpenditureAdapter, whose isItemHeader and
 * getGroupPositionData supply the grouping.
 */
package com.brisalin.android.activity.me.income_expenditure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.R;
import com.brisalin.android.activity.me.adapter.DetailOfIncomeAndExpenditureAdapter;
import com.brisalin.android.model.IncomeAndExpenditureModel;
import com.vellevan.base.utils.CommonUtil;

/**
 * Description：收支明细分组吸顶
 */
class DetailOfIncomeAndExpenditureDecoration extends RecyclerView.ItemDecoration {
    /**
     * Height of the band reserved above each group's first item; the same value sizes the pinned
     * header, so the scrolling and pinned headers line up.
     */
    private int mItemHeaderHeight = CommonUtil.dip2px(66);
    private int mTextPaddingLeft = CommonUtil.dip2px(16);
    /**
     * Scratch bounds refilled by getTextBounds on every draw; only their heights are read, so each
     * text line can be centred on its third of the band.
     */
    private Rect mTextRect = new Rect();
    private Rect mPromptRect = new Rect();
    private Paint mItemHeaderPaint;
    private Paint mTextPaint;
    private Paint mLinePaint;
    private Paint mPromptPaint;

    public DetailOfIncomeAndExpenditureDecoration(Context context) {
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(context.getResources().getColor(R.color.color_assist_f5f5f5));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(CommonUtil.dip2px(14));
        mTextPaint.setColor(context.getResources().getColor(R.color.color_assist_111111));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(context.getResources().getColor(R.color.color_line));

        mPromptPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPromptPaint.setColor(context.getResources().getColor(R.color.color_assist_999999));
        mPromptPaint.setTextSize(CommonUtil.dip2px(13));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With any other adapter the offsets stay at zero, so nothing is reserved.
        if (parent.getAdapter() instanceof DetailOfIncomeAndExpenditureAdapter) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            int position = parent.getChildLayoutPosition(view);
            if (((DetailOfIncomeAndExpenditureAdapter) adapter).isItemHeader(position)) {
                outRect.top = mItemHeaderHeight;
            } else {
                // Non-header items get a 1dp gap, which onDraw fills with a divider.
                outRect.top = CommonUtil.dip2px(1);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof DetailOfIncomeAndExpenditureAdapter) {
            DetailOfIncomeAndExpenditureAdapter adapter = (DetailOfIncomeAndExpenditureAdapter) parent.getAdapter();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(childView);
                boolean isItemHeader = adapter.isItemHeader(position);
                IncomeAndExpenditureModel data = adapter.getGroupPositionData(position);
                // Positions with no group data get neither a header nor a divider.
                if (data == null) {
                    continue;
                }
                String groupName = data.getGroupTime();
                // A header item whose group time is null is drawn like an ordinary item, with only
                // a divider.
                if (groupName != null && isItemHeader) {
                    //头部分割线
                    c.drawRect(0, childView.getTop() - mItemHeaderHeight, parent.getWidth(), childView.getTop(), mItemHeaderPaint);
                    //头部吸顶文本
                    mTextPaint.getTextBounds(groupName, 0, groupName.length(), mTextRect);
                    // The band's top is childView.getTop() - mItemHeaderHeight, the gap reserved
                    // by getItemOffsets; the title sits about a third down it and the totals about
                    // two thirds down. With a 198 px band starting at y 0, the title baseline is
                    // 66 plus half the text height.
                    c.drawText(groupName, mTextPaddingLeft, childView.getTop() - mItemHeaderHeight + mItemHeaderHeight / 3 + (mTextRect.height() / 2), mTextPaint);
                    //文字提示:收入，支出
                    String incomeStr = data.getGroupIncome() != null ? CommonUtil.getNumber(data.getGroupIncome()) : "0";
                    String expenditureStr = data.getGroupExpenditure() != null ? CommonUtil.getNumber(data.getGroupExpenditure()) : "0";
                    String incomeAndExpenditure = "收入¥ " + incomeStr + "    " + "支出¥ " + expenditureStr;
                    mPromptPaint.getTextBounds(incomeAndExpenditure, 0, incomeAndExpenditure.length(), mPromptRect);
                    c.drawText(incomeAndExpenditure, mTextPaddingLeft, childView.getTop() - mItemHeaderHeight + mItemHeaderHeight * 2 / 3 + (mPromptRect.height() / 2), mPromptPaint);
                } else {
                    // Divider one pixel tall, drawn at the bottom of the 1dp gap above the item.
                    c.drawRect(0, childView.getTop() - 1, parent.getWidth(), childView.getTop(), mLinePaint);
                }
            }
        }
    }

    /**
     * Runs after the items are drawn, so the pinned header covers any item that has scrolled under
     * the top edge.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof DetailOfIncomeAndExpenditureAdapter) {
            DetailOfIncomeAndExpenditureAdapter adapter = (DetailOfIncomeAndExpenditureAdapter) parent.getAdapter();
            // Requires a LinearLayoutManager; the cast throws for any other kind.
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);
            // no visible item (e.g. empty list)
            if (viewHolder == null) {
                return;
            }
            View childView = viewHolder.itemView;

            // True when the item just after the first visible one starts a new group; the pinned
            // header must then be pushed up instead of staying fixed.
            boolean flag = adapter.isItemHeader(firstVisiblePosition + 1);

            IncomeAndExpenditureModel data = adapter.getGroupPositionData(firstVisiblePosition);
            if (data == null) {
                return;
            }
            String groupName = data.getGroupTime();
            // Unlike onDraw, a null group time still gives a pinned header, just with an empty
            // title.
            groupName = groupName == null ? "" : groupName;
            String incomeStr = data.getGroupIncome() != null ? CommonUtil.getNumber(data.getGroupIncome()) : "0";
            String expenditureStr = data.getGroupExpenditure() != null ? CommonUtil.getNumber(data.getGroupExpenditure()) : "0";
            String incomeAndExpenditure = "收入¥ " + incomeStr + "    " + "支出¥ " + expenditureStr;

            // When no new group follows, the else branch pins a full-height band from y 0 to
            // mItemHeaderHeight.
            if (flag) {
                // Bottom edge of the pinned band, which stays full height until the first visible
                // item's bottom rises above it. Example: with a 198 px band and the item bottom at
                // 120, the band ends at 120 and its texts shift up by 78 px.
                int mOneHeight = Math.min(mItemHeaderHeight, childView.getBottom());
                //头部分割线
                c.drawRect(0, childView.getTop() - mItemHeaderHeight,
                        parent.getWidth(), mOneHeight, mItemHeaderPaint);
                //头部吸顶文本
                mTextPaint.getTextBounds(groupName, 0, groupName.length(), mTextRect);
                // Same one-third position as the fixed header, minus the shift (mItemHeaderHeight
                // - mOneHeight), so the texts slide up together with the band.
                c.drawText(groupName, mTextPaddingLeft, (float) mItemHeaderHeight / 3 + (float) mTextRect.height() / 2 - (mItemHeaderHeight - mOneHeight), mTextPaint);
                //文字提示:收入，支出
                mPromptPaint.getTextBounds(incomeAndExpenditure, 0, incomeAndExpenditure.length(), mPromptRect);
                c.drawText(incomeAndExpenditure, mTextPaddingLeft, (float) mItemHeaderHeight * 2 / 3 + (float) mPromptRect.height() / 2 - (mItemHeaderHeight - mOneHeight), mPromptPaint);
            } else {
                //头部分割线
                c.drawRect(0, 0,
                        parent.getWidth(), mItemHeaderHeight, mItemHeaderPaint);
                //头部吸顶文本
                mTextPaint.getTextBounds(groupName, 0, groupName.length(), mTextRect);
                c.drawText(groupName, mTextPaddingLeft,
                        (float) mItemHeaderHeight / 3 + (float) mTextRect.height() / 2, mTextPaint);
                //文字提示:收入，支出
                mPromptPaint.getTextBounds(incomeAndExpenditure, 0, incomeAndExpenditure.length(), mPromptRect);
                c.drawText(incomeAndExpenditure, mTextPaddingLeft,
                        (float) mItemHeaderHeight * 2 / 3 + (float) mPromptRect.height() / 2, mPromptPaint);
            }
        }
    }
}
