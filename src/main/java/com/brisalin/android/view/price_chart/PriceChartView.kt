/*
 * Renders time-stamped prices as a filled line chart inside an inflated layout. setData drops
 * models whose dateTime is null or not positive and hides the view when nothing is left. Otherwise
 * it passes the rest to PriceChartDataManager, whose callback replaces entries and labelCount. The
 * chart is then configured in a fixed order: touch behaviour, x axis, y axis (range from
 * getYSetAxisModel), the data set with fill and animation, and the marker. Every step after
 * assemblyData reads the entries field, so assemblyData must run first.
 */
package com.brisalin.android.view.price_chart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.brisalin.android.R
import com.brisalin.android.databinding.ViewPriceChartBinding
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.LogUtil
import kotlin.math.ceil

class PriceChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /** 是否支持用户手势高亮效果 */
    private var isEnableHighlighting = true

    /** 初始x坐标显示的刻度数量 */
    private var labelCount = 0

    /** 曲线数据 */
    private var entries: MutableList<Entry> = mutableListOf()

    /**
     * 设置曲线数据
     * @param chartType Int 数据模式
     * @param listData List<PriceChartModel> 曲线数据源
     * @param bgColor Int 背景色
     * @param enableAnim Boolean 是否开启动画
     */
    fun setData(
        chartType: Int,
        listData: List<PriceChartModel>?,
        bgColor: Int? = Color.parseColor("#ffffff"),
        enableAnim: Boolean = true
    ) {
        // A null or empty list hides the view and returns; entries and any chart data from an
        // earlier call are left untouched.
        if (listData.isNullOrEmpty()) {
            setVisible(this, false)
            return
        } else {
            //过滤出有效日期数据
            val dataList = listData.filter {
                (it.dateTime ?: 0L) > 0L
            }.toMutableList()
            // If every model had a null or non-positive dateTime, the view is hidden the same way.
            if (dataList.isEmpty()) {
                setVisible(this, false)
                return
            } else {
                //生成本地数据模型
                assemblyData(chartType, dataList)
            }
        }

        //数据为空不显示
        if (entries.isEmpty()) {
            // Checked again because entries is whatever the data manager's callback left, which
            // can be empty.
            setVisible(this, false)
            return
        }

        setVisible(this, true)
        //背景色
        binding?.root?.setBackgroundColor(bgColor ?: Color.parseColor("#ffffff"))
        //曲线基础设置
        basicSettings()
        //x轴坐标设置
        settingOfXAxis()
        //y轴坐标设置
        settingOfYAxis()
        //添加数据到线（曲线、渐变、动画）
        addDataToChart(enableAnim)
        //标注弹窗设置
        settingTagView()
    }

    /**
     * 重新执行绘图动画
     */
    fun reExecuteAnimation() {
        // Clears any highlight so an earlier marker is not left showing, then replays a fixed 1000
        // ms animation whatever the entry count.
        binding?.lineChart?.let { lineChart ->
            lineChart.highlightValue(null)
            lineChart.clearAnimation()
            lineChart.animateX(1000)
        }
    }

    /**
     * 曲线基础设置
     */
    private fun basicSettings() {
        // Touch, drag and highlight on drag or tap all follow isEnableHighlighting, while scaling
        // and pinch zoom stay off.
        binding?.lineChart?.let { lineChart ->
            //默认全不高亮
            lineChart.highlightValue(null)

            //描述
            lineChart.description.isEnabled = false
            //左下角图例
            lineChart.legend.isEnabled = false
            // 支持触摸手势
            lineChart.setTouchEnabled(isEnableHighlighting)
            // 拖拽
            lineChart.isDragEnabled = isEnableHighlighting
            //缩放
            lineChart.setScaleEnabled(false)
            // 如果disabled,扩展可以在x轴和y轴分别完成
            lineChart.setPinchZoom(false)
            // Lets the line and fill draw past the content rectangle instead of being clipped at
            // its edges.
            lineChart.setClipValuesToContent(false)

            // 高亮设置
            // 拖拽时高亮
            lineChart.isHighlightPerDragEnabled = isEnableHighlighting
            // 点击高亮
            lineChart.isHighlightPerTapEnabled = isEnableHighlighting
        }
    }

    /**
     * x轴坐标设置
     */
    private fun settingOfXAxis() {
        // The x axis runs from 0 to the largest entry x, with the manager's labelCount forced so
        // the labels are evenly spaced.
        binding?.lineChart?.let { lineChart ->
            //x轴坐标显示位置
            lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            //是否绘制X轴线
            lineChart.xAxis.setDrawGridLines(true)
            //设置X轴线显示在图表背后
            lineChart.xAxis.setDrawGridLinesBehindData(true)
            // 此处为图表内的x轴线
            //x轴刻度线颜色
            lineChart.xAxis.gridColor = Color.parseColor("#f5f5f5")
            //x轴刻度线宽度
            lineChart.xAxis.gridLineWidth = 1F
            // 此处为图表底部的x轴线
            //x轴线颜色
            lineChart.xAxis.axisLineColor = Color.parseColor("#f5f5f5")
            //x轴线宽度
            lineChart.xAxis.axisLineWidth = 1F
            //X轴文字大小
            lineChart.xAxis.textSize = 10F
            //X轴文字颜色
            lineChart.xAxis.textColor = Color.parseColor("#444444")

            //x轴标签格式处理
            lineChart.xAxis.valueFormatter = XValueFormatter(entries)

            //初始标签数量
            lineChart.xAxis.setLabelCount(labelCount, true)
            //轴可以开始绘制坐标值的最小的位置
            lineChart.xAxis.axisMinimum = 0F
            //轴最大值
            lineChart.xAxis.axisMaximum = if (entries.size == 1) {
                // A single entry would give a zero-width range, so the axis is stretched to 0..2.
                2F
            } else {
                // Relies on entries being in ascending x order, so the last entry has the largest
                // x.
                entries.last().x
            }
            //X轴粒度
            lineChart.xAxis.granularity = 1F
            //是粒度间隔应用到标签
            lineChart.xAxis.isGranularityEnabled = false
            // 避免裁剪第一个和最后一个
            lineChart.xAxis.setAvoidFirstLastClipping(true)
            //是否绘制X轴标签
            lineChart.xAxis.setDrawLabels(true)
            //将此设置为true，可以使限制线绘制在图表本身的后面
            lineChart.xAxis.setDrawLimitLinesBehindData(false)
        }
    }

    /**
     * y轴坐标、y轴线设置
     */
    private fun settingOfYAxis() {
        // Only the left axis carries the price scale; its range and label count come from
        // getYSetAxisModel, and the right axis is disabled.
        binding?.lineChart?.let { lineChart ->
            //是否绘制Y轴线
            lineChart.axisLeft.setDrawGridLines(true)
            //设置Y轴线显示在图表背后
            lineChart.axisLeft.setDrawGridLinesBehindData(true)
            // 此处为图表内的Y轴线
            //Y轴线颜色
            lineChart.axisLeft.gridColor = Color.parseColor("#f5f5f5")
            //Y轴线宽度
            lineChart.axisLeft.gridLineWidth = 1F
            //Y轴文字大小
            lineChart.axisLeft.textSize = 10F
            //Y轴文字颜色
            lineChart.axisLeft.textColor = Color.parseColor("#444444")

            //Y轴轴边缘线
            //边缘线颜色
            lineChart.axisLeft.axisLineColor = Color.parseColor("#f5f5f5")
            //边缘线宽度
            lineChart.axisLeft.axisLineWidth = 1F

            //y轴y值
            val model = getYSetAxisModel()
            //y轴标签格式处理
            lineChart.axisLeft.valueFormatter = YValueFormatter(lineChart, model.labelCount)
            //初始标签数量
            lineChart.axisLeft.setLabelCount(model.labelCount, true)
            //轴可以开始绘制坐标值的最小的位置
            lineChart.axisLeft.axisMinimum = model.axisMinimum
            //轴最大值
            lineChart.axisLeft.axisMaximum = model.axisMaximum
            //是否绘制Y刻度文字
            lineChart.axisLeft.setDrawLabels(true)
            //是否绘制右边Y轴线等信息
            lineChart.axisRight.isEnabled = false
        }
    }

    /**
     * 曲线标注弹窗设置
     */
    private fun settingTagView() {
        binding?.lineChart?.let { lineChart ->
            //是否显示标签弹窗
            lineChart.setDrawMarkers(true)
            //Marker设置：点击图标时出现的描述性的提示 默认是有提供的，可自定义，如显示时间日期、价格信息等
            val mvToast = PriceChartMarkerView(lineChart.context, lineChart, R.layout.custom_marker_view)
            lineChart.marker = mvToast
        }
    }

    /**
     * 添加数据到线（曲线、渐变、动画）
     * @param enableAnim Boolean 是否开启动画
     */
    private fun addDataToChart(enableAnim: Boolean) {
        // No data set is built for an empty entries list, so the chart keeps what it had.
        if (entries.isNotEmpty()) {
            //设置数据显示
            val lineDataSet = LineDataSet(entries, "")
            //不绘制圆点
            lineDataSet.setDrawCircles(false)
            lineDataSet.color = Color.parseColor("#ff0e38")
            lineDataSet.lineWidth = 1.5F

            //是否绘制曲线值
            //将此设置为false可以阻止绘制值（显示在图表上的值）。
            lineDataSet.setDrawValues(false)
            //启用/禁用此数据集的高亮显示。此设置不会影响highlightvalue（）方法和图表的onchartvaluelselectedlistener的调用。
            lineDataSet.isHighlightEnabled = true
            //启用/禁用水平高亮显示线分量。
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            //启用/禁用绘制垂直高亮显示线分量。
            lineDataSet.setDrawVerticalHighlightIndicator(true)
            //设置mhighlight行的宽度
            lineDataSet.highlightLineWidth = 1.5F
            //设置道标的颜色
            lineDataSet.highLightColor = Color.parseColor("#3fff0e38")

            //使用下列其中之一：setFillColor(int)， setFillDrawable(Drawable)
            lineDataSet.setDrawFilled(true)
            // The fill reaches down to the lowest y among entries, not to the axis bottom; the
            // lambda reads the entries field each time it runs.
            lineDataSet.fillFormatter = IFillFormatter { _, _ ->
                entries.minByOrNull { it.y }?.y ?: 0F
            }
            // 设置渐变
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#14ff0e38"),
                    Color.parseColor("#05ff0e38"),
                    0
                )
            )
            lineDataSet.fillDrawable = gradientDrawable

            binding?.lineChart?.let { lineChart ->
                //设置
                lineChart.data = LineData(lineDataSet)
                //自定义x轴渲染
                val xAxisRendererDashed = CustomXAxisRenderer(lineChart)
                lineChart.setXAxisRenderer(xAxisRendererDashed)
                //执行x轴动画，持续时间以毫秒为单位。
                val animSize = entries.size * 16
                // Animation lasts 16 ms per entry, capped at 1000 ms: 40 entries give 640 ms, 100
                // or more give 1000 ms.
                if (enableAnim) {
                    lineChart.animateX(if (animSize > 1000) 1000 else animSize)
                } else {
                    lineChart.clearAnimation()
                }
                //刷新
                lineChart.invalidate()
            }
        }
    }

    /**
     * 根据所加载的数据源为条件，来动态设置y轴下坐标、上坐标、中间刻度数量
     */
    private fun getYSetAxisModel(): SetAxisModel {
        val result = SetAxisModel()
        // Only distinct prices count, so a flat series of many points counts as one price.
        val prices = entries.map { it.y }.distinct().sortedDescending()
        val maxItem: Float
        val minItem: Float
        if (prices.isEmpty()) {
            return result
        } else if (prices.size == 1) {
            // Label count grows with the number of distinct prices: 1 gives 3, 2 to 5 give 4, 6 or
            // more give 7.
            result.labelCount = 3
        } else if (prices.size < 6) {
            result.labelCount = 4
        } else {
            result.labelCount = 7
        }

        minItem = prices.minOrNull() ?: 0f
        maxItem = prices.maxOrNull() ?: 0f

        var space = ceil((maxItem - minItem) / result.labelCount)
        // Zero only when all prices are equal; the step is then taken from the price itself, e.g.
        // 200 with 3 labels gives 67.
        if (space <= 0) {
            space = ceil(minItem / result.labelCount)
        }

        // floor leaves one step of room below the lowest price and is clamped at 0.
        var floor = minItem - space
        if (floor < 0) {
            floor = 0f
        } else if (floor >= 100) {
            // Above 100 the floor is rounded down to a multiple of 100, and the step becomes the
            // next multiple of 100 above ceil((space + max - floor) / (labelCount - 1)). Example:
            // prices 120, 150 and 180 give labelCount 4, space 15, floor 105 then 100, a new step
            // of 100 and a range of 100..400.
            floor = ((floor / 100).toInt() * 100).toFloat()
            space = (((ceil((space + maxItem - floor) / (result.labelCount - 1))) / 100).toInt() + 1) * 100f
        }
        result.axisMinimum = floor
        // With floor 0, each of labelCount - 1 steps is rounded up to a multiple of 100 covering
        // 1.1 times the highest price: prices 10 and 50 give 0..300, and an all-zero series gives
        // 0..0.
        result.axisMaximum = if (floor == 0f) {
            //先取整，再乘以100倍（取到100位数）
            val max = ceil(maxItem / (result.labelCount - 1) * 1.1f / 100) * 100f * (result.labelCount - 1)
            max
        } else if (floor >= 100) {
            floor + (space * (result.labelCount - 1))
        } else {
            // Between 0 and 100, the step is (max - floor) / labelCount * 1.1 rounded up and
            // applied labelCount times: prices 40 and 60 give space 5, floor 35 and a top of 35 +
            // 4 * 7 = 63.
            ceil(floor + (result.labelCount * ceil((maxItem - floor) / result.labelCount * 1.1f)))
        }

        return result
    }

    /**
     * 封装曲线需要的数据
     */
    private fun assemblyData(chartType: Int, listData: MutableList<PriceChartModel>) {
        //不为空
        if (listData.isEmpty()) return
        //先清空再赋值
        entries.clear()

        // A new manager is created on each call; the callback it receives sets labelCount and
        // entries.
        val priceChartDataManager = PriceChartDataManager()
        //获取要显示的曲线数据
        priceChartDataManager.getShowChartData(chartType, listData) { initLabelCount, list ->
            labelCount = initLabelCount
            // entries is replaced by the callback's list rather than filled, so the
            // XValueFormatter, which keeps a list reference, must be built afterwards, as
            // settingOfXAxis does on each setData.
            entries = list

            LogUtil.debugLog("价格曲线数据", entries.joinToString("\n") { "x=${it.x}, y=${it.y}, data=${it.data}" })
        }
    }

    /**
     * viewBinding
     */
    private var binding: ViewPriceChartBinding? = ViewPriceChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * binding is declared above this block, so it is already inflated here; an empty, transparent
     * no-data text keeps an empty chart blank.
     */
    init {
        //设置没有数据时的显示
        binding?.lineChart?.setNoDataText("")
        binding?.lineChart?.setNoDataTextColor(Color.TRANSPARENT)
    }
}
