/*
 * Turns a chat message's table data into a grid of bordered text cells inside the bound container,
 * with an optional title and a copy-to-clipboard action. setData sizes every column from its text,
 * then builds the header row and one row per data row through createTableRow, which builds each
 * cell with createTableCell and measures it with measureCellHeight. All rows share one width
 * array, so columns line up. Each row sizes every cell to its tallest cell, and a posted pass
 * repeats that check once layout has run. Neighbouring cells overlap by one border width, so their
 * shared edge draws as a single line.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.TableData
import com.brisalin.android.databinding.ItemChatDataTableBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.marginLeft
import com.brisalin.android.utils.marginRight
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setMargins
import com.brisalin.android.utils.setVisible
import kotlin.math.max

/**
 * 表格消息渲染器
 * 负责渲染表格消息类型的数据展示
 */
class ItemChatTable {

    fun setData(context: Context,binding: ItemChatDataTableBinding, item: ChatMessage?) {
        if (item == null) return
        
        // A null message or null table data returns before anything is touched, so the title,
        // container and copy handler keep their current state.
        val tableData = item.tableData ?: return
        
        // 设置标题
        if (!tableData.title.isNullOrEmpty()) {
            // Both branches set the top margin: 10dp when there is a title and 0 when there is
            // none. This way the margin never keeps a value from an earlier call on the same
            // binding.
            binding.root.setMargins(binding.root.marginLeft,CommonUtil.dip2px(10f),binding.root.marginRight,0)
            binding.tvTableTitle.text = tableData.title
            binding.tvTableTitle.setVisible(true)
        } else {
            binding.root.setMargins(binding.root.marginLeft,0,binding.root.marginRight,0)
            binding.tvTableTitle.setVisible(false)
        }
        
        // 清空容器
        binding.tableContainer.removeAllViews()
        
        // Columns are the larger of the header count and the longest row. For example, 2 headers
        // with rows of sizes 3 and 1 give 3 columns, and createTableRow pads the short rows with
        // empty cells.
        val columnCount = getColumnCount(tableData)
        // Zero means there are no headers and either no rows or only empty rows. In that case the
        // container stays empty, but the copy handler is still installed.
        if (columnCount <= 0) {
            // 空表：不渲染网格与空白占位，直接进入复制按钮逻辑
            setupCopyButton(binding, tableData)
            return
        }

        // 计算列宽（按内容自适应）
        val columnWidths = calculateColumnWidths(context, tableData, columnCount)

        // 表头
        if (tableData.headers.isNotEmpty()) {
            val headerRow = createTableRow(
                context, tableData.headers, isHeader = true, isLastRow = false,
                columnCount = columnCount, columnWidths = columnWidths
            )
            binding.tableContainer.addView(headerRow)
        }

        // 数据行
        tableData.rows.forEachIndexed { rowIndex, row ->
            val isLastRow = rowIndex == tableData.rows.size - 1
            val dataRow = createTableRow(
                context, row, isHeader = false, isLastRow = isLastRow,
                columnCount = columnCount, columnWidths = columnWidths
            )
            binding.tableContainer.addView(dataRow)
        }

        // 等待所有行和单元格完成布局后，再进行行高校正
        binding.tableContainer.post {
            normalizeRowCellHeights(binding.tableContainer)
        }

        // 设置复制按钮事件
        setupCopyButton(binding, tableData)
    }
    
    /**
     * 创建表格行（相邻单元格边框重叠，共用一条竖线）
     * @param columnWidths 每列宽度（px），保证表头与数据行对齐
     */
    private fun createTableRow(
        context: Context,
        cellData: List<String>,
        isHeader: Boolean,
        isLastRow: Boolean,
        columnCount: Int,
        columnWidths: IntArray
    ): LinearLayout {
        // The row uses WRAP_CONTENT width, so it can grow wider than the screen when the column
        // widths add up past the available space.
        val rowLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // cellLp, cellWrapperList and cellHeights are filled in the same column order, so index i
        // refers to the same cell in all three.
        val cellLp = ArrayList<TextView>()
        val cellWrapperList = ArrayList<FrameLayout>()
        var rowMaxCellHeight = 0
        val cellHeights = ArrayList<Int>()
        for (index in 0 until columnCount) {
            // A row shorter than columnCount gets empty-string cells, so every row has the same
            // number of cells.
            val cellText = cellData.getOrNull(index) ?: ""
            val isFirstColumn = index == 0
            val isLastColumn = index == columnCount - 1
            val width = columnWidths[index]

            val cell = createTableCell(
                context = context,
                text = cellText,
                isHeader = isHeader,
                isFirstColumn = isFirstColumn,
                isLastColumn = isLastColumn,
                isLastRow = isLastRow,
                cellWidth = width,
                setGravityNow = false
            )
            // The cell is measured before it is attached, with its exact column width and
            // unbounded height. This gives the height of the wrapped text plus 12dp padding.
            var cellHeight = measureCellHeight(cell, width)
            cellHeights.add(cellHeight)
            rowMaxCellHeight = kotlin.math.max(rowMaxCellHeight, cellHeight)

            // This is 0.5dp rounded down, but never less than 1px. At density 3, 1.5 becomes 1px,
            // and at density 4 it is 2px.
            val borderWidth = max(1, (0.5f * context.resources.displayMetrics.density).toInt())
            // 外层包裹 FrameLayout：默认 leftMargin=-borderWidth，与左邻重叠，共用一条竖线
            val cellWrapper = FrameLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = if (isFirstColumn) 0 else -borderWidth
                }
            }
            // TextView 铺满 wrapper，仅作为内容与背景绘制
            (cell.layoutParams as? LinearLayout.LayoutParams)?.leftMargin = 0
            // The wrapper now owns the width and the overlap margin. The cell is re-parented with
            // FrameLayout params that fill the wrapper.
            cell.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            cellWrapper.addView(cell)
            rowLayout.addView(cellWrapper)
            cellLp.add(cell)
            cellWrapperList.add(cellWrapper)
        }
        // Every wrapper in the row is fixed to the tallest measured cell, so borders form an even
        // row.
        if (rowMaxCellHeight > 0) {
            cellWrapperList.forEachIndexed { i, wrapper ->
                val lpw = wrapper.layoutParams as? LinearLayout.LayoutParams
                if (lpw != null) {
                    lpw.height = rowMaxCellHeight
                    wrapper.layoutParams = lpw
                    val cellView = cellLp[i]
                    val plp = cellView.layoutParams as? FrameLayout.LayoutParams
                    if (plp != null) {
                        if (isHeader) {
                            plp.gravity = android.view.Gravity.CENTER
                        } else {
                            // A data cell as tall as the row gets TOP|CENTER_HORIZONTAL; shorter
                            // ones get CENTER. For example, heights 80, 120 and 80 put the middle
                            // cell at the top and centre the other two.
                            plp.gravity = if (cellHeights[i] == rowMaxCellHeight) {
                                android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
                            } else {
                                android.view.Gravity.CENTER
                            }
                        }
                        cellView.layoutParams = plp
                    }
                }
            }
        }
        return rowLayout
    }
    
    /**
     * 创建单个单元格
     * @param cellWidth 该列像素宽度
     */
    private fun createTableCell(
        context: Context,
        text: String,
        isHeader: Boolean,
        isFirstColumn: Boolean,
        isLastColumn: Boolean,
        isLastRow: Boolean,
        cellWidth: Int,
        setGravityNow: Boolean = true
    ): TextView {
        // Twelve dp are converted to pixels and truncated; this value is used for all four
        // paddings.
        val dp12 = (12 * context.resources.displayMetrics.density).toInt()
        val borderWidth = max(1, (0.5f * context.resources.displayMetrics.density).toInt())
        return TextView(context).apply {
            // MarkdownStyleHelper receives the TextView itself along with the raw text. Its result
            // becomes the displayed text.
            this.text = MarkdownStyleHelper.applyMarkdownStyle(this, text)
            // createTableRow replaces these params once it wraps the cell in a FrameLayout.
            layoutParams = LinearLayout.LayoutParams(
                cellWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 与左邻重叠一条边框宽度，仅显示一条竖线
                leftMargin = if (isFirstColumn) 0 else -borderWidth
            }
            // 上下左右内边距均为 12dp
            setPadding(dp12, dp12, dp12, dp12)
            includeFontPadding = false
            gravity = android.view.Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            
            if (isHeader) {
                // 表头：四边线均使用 border 统一绘制
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.parseColor("#f5f5f5"))
                setTypeface(null, android.graphics.Typeface.BOLD)
                // This GradientDrawable replaces the plain background colour set just above. It
                // paints the same fill plus the border stroke.
                background = createCellBorder(context, Color.parseColor("#f5f5f5"))
            } else {
                // 数据单元格：四边线均使用 border 统一绘制
                setTextColor(Color.parseColor("#333333"))
                background = createCellBorder(context, Color.WHITE)
            }
        }
    }

    /**
     * 按列宽测量单元格，返回其原始高度。
     */
    private fun measureCellHeight(
        cell: TextView,
        cellWidth: Int
    ): Int {
        // EXACTLY fixes the width to the column width. UNSPECIFIED lets the height grow to fit
        // every wrapped line.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        cell.measure(widthSpec, heightSpec)
        return cell.measuredHeight
    }

    /**
     * 行内对齐：同一行中所有单元格高度一致（取该行最高）。
     */
    private fun normalizeRowCellHeights(tableContainer: LinearLayout) {
        for (i in 0 until tableContainer.childCount) {
            // The children of each row are the FrameLayout wrappers, so the heights compared here
            // are the wrapper heights. Any child that is not a LinearLayout is skipped.
            val rowLayout = tableContainer.getChildAt(i) as? LinearLayout ?: continue
            var maxHeight = 0

            for (j in 0 until rowLayout.childCount) {
                val cell = rowLayout.getChildAt(j)
                maxHeight = max(maxHeight, cell.measuredHeight)
            }

            // A row whose children were never measured reports 0 and is left alone.
            if (maxHeight <= 0) continue

            for (j in 0 until rowLayout.childCount) {
                val cell = rowLayout.getChildAt(j)
                // layoutParams is reassigned only when the height actually differs, which avoids
                // extra layout requests for rows that are already even.
                val lp = cell.layoutParams as? LinearLayout.LayoutParams ?: continue
                if (lp.height != maxHeight) {
                    lp.height = maxHeight
                    cell.layoutParams = lp
                }
            }
        }
    }
    
    /**
     * 获取列数
     */
    private fun getColumnCount(tableData: TableData): Int {
        val headerCount = tableData.headers.size
        // With no rows, this falls back to 0, so the header count decides the column count.
        val maxRowCount = tableData.rows.maxOfOrNull { it.size } ?: 0
        return max(headerCount, maxRowCount)
    }

    /**
     * 按内容计算每列像素宽度。
     * 规则：每列宽度取表头与各行该列文字所需的最大宽度，并限制在 [minCellPx, maxCellPx]；若总和不足可用宽度，最后一列补足剩余像素。
     */
    private fun calculateColumnWidths(
        context: Context,
        tableData: TableData,
        columnCount: Int
    ): IntArray {
        val density = context.resources.displayMetrics.density
        val minCellPx = (50 * density).toInt()
        val maxCellPx = (180 * density).toInt()
        // This reserves 24dp on each side. The same 48dp is also added to every measured text
        // width to leave room for the cell. At density 2 on a 1080px screen, this gives alloc =
        // 1080 - 96 = 984.
        val tableHorizontalPadding = (24 * density).toInt() * 2
        val totalTableContainWidthPx =
            context.resources.displayMetrics.widthPixels - tableHorizontalPadding
        // 可用总宽，不小于 0
        val alloc = totalTableContainWidthPx.coerceAtLeast(0)

        val textSizeSp = 14f
        // The text is measured at 14sp with a default Paint, and the same Paint is used for header
        // and data text.
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeSp,
            context.resources.displayMetrics
        )
        val paint = Paint().apply {
            this.textSize = textSizePx
        }

        // 每列宽度至少为 minCellPx
        val columnWidths = IntArray(columnCount) { minCellPx }
        for (col in 0 until columnCount) {
            val headerText = tableData.headers.getOrNull(col) ?: ""
            // At density 2, a header whose text measures 100px needs 100 + 96 = 196px, which is
            // above the 100px floor.
            val headerWidth = (paint.measureText(headerText) + tableHorizontalPadding).toInt()
            columnWidths[col] = max(columnWidths[col], headerWidth)
            tableData.rows.forEach { row ->
                val cellText = row.getOrNull(col) ?: ""
                val cellWidth = (paint.measureText(cellText) + tableHorizontalPadding).toInt()
                columnWidths[col] = max(columnWidths[col], cellWidth)
            }
            // 每列限制在 [minCellPx, maxCellPx]
            columnWidths[col] = columnWidths[col].coerceIn(minCellPx, maxCellPx)
        }

        // 使表格铺满容器：若总和小于可用宽度，最后一列多分配剩余像素；若大于则不缩放
        val sumW = columnWidths.sum()
        // Only the last column absorbs slack. For example, widths 100, 196 and 360 against an
        // alloc of 984 give the last column 360 + 328 = 688px, past the clamp. A total over alloc
        // is left unchanged.
        if (columnCount > 0 && sumW < alloc) {
            columnWidths[columnCount - 1] += (alloc - sumW)
        }
        return columnWidths
    }
    
    /**
     * 创建单元格边框：四边均绘制 0.5dp（至少 1px）同色线，表头/数据单元格统一。
     */
    private fun createCellBorder(context: Context, backgroundColor: Int): GradientDrawable {
        val borderColor = Color.parseColor("#E0E0E0")
        // This is half a dp truncated to pixels and raised to 1px in setStroke. It matches the
        // overlap computed for the cell margins.
        val strokePx = (1f * context.resources.displayMetrics.density * 0.5f).toInt()
        return GradientDrawable().apply {
            setColor(backgroundColor)
            setStroke(max(1, strokePx), borderColor)
        }
    }
    
    /**
     * 设置复制按钮
     */
    private fun setupCopyButton(
        binding: ItemChatDataTableBinding,
        tableData: TableData
    ) {
        // The text is rebuilt from the captured tableData on each click. Rows are joined with " |
        // " one per line, after an optional title and a blank line.
        binding.layoutCopy.onClick {
            val stringBuilder = StringBuilder()
            
            // 添加标题
            if (!tableData.title.isNullOrEmpty()) {
                stringBuilder.append(tableData.title).append("\n\n")
            }
            
            // 添加表头
            if (tableData.headers.isNotEmpty()) {
                stringBuilder.append(tableData.headers.joinToString(" | ")).append("\n")
                // The separator is ten dashes per header, for example 30 dashes for 3 headers.
                stringBuilder.append("-".repeat(tableData.headers.size * 10)).append("\n")
            }
            
            // 添加数据行
            tableData.rows.forEach { row ->
                stringBuilder.append(row.joinToString(" | ")).append("\n")
            }
            
            CommonUtil.copy(
                NPlusApplication.instance,
                stringBuilder.toString(),
                "表格已复制"
            )
        }
    }
}
