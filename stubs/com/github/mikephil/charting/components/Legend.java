// Stand-in for MPAndroidChart's Legend: a colour box and label per data set at the chart's bottom left.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
