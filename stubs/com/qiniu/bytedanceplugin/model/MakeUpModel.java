// Stand-in for the effect plugin's beauty/shape item.
package com.qiniu.bytedanceplugin.model;

public class MakeUpModel {
}
