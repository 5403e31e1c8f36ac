/*
 * Lays out one list row, inflated from view_search_pic_item, with a left icon, text and hint, a
 * right text, image, switch, radio button, red dot and a bottom divider. The constructors read XML
 * attributes into fields. initView then inflates the layout, finds the child views and passes
 * those fields through the same public setters that callers use later. Most setters make their
 * target child visible and keep earlier text or icons when given empty input, so a row's look
 * builds up over successive calls rather than being reset.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

public class SearchPicItemView extends LinearLayout {

    private Context context = null;
    private RadioButton itemRadio = null;
    private View bottomLine = null;
    private TextView leftTv = null;
    private TextView leftHintTv = null;
    private TextView rightTv = null;
    private ImageView rightIv = null;
    private ImageView leftIv = null;
    private Switch switchBnt = null;
    private View redDot = null;
    private RelativeLayout view = null;
    /**
     * Defaults to 1 pixel when the attribute is absent, so even a row built with no attributes
     * gets a 1-pixel divider through setBottomLine.
     */
    private int bottomLineHeigth = 0;
    private int bottomLineleftMarginh = 0;
    private int leftTextMargin = 0;
    private int textPadding = 0;
    /**
     * Glide request options for a 40dp square, built once per view in initView.
     */
    private RequestOptions options = null;

    private RadioGroup sexRg = null;

    public SearchPicItemView(Context context) {
        this(context, null);
    }

    /**
     * Set only by setSwitchChecked(boolean, listener). The switch's own listener forwards to
     * whatever this field holds at that moment.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;

    /**
     * 是否显示右箭头 默认隐藏
     */
    private boolean isShowRightArrow = false;
    private Drawable leftIcon = null;
    private Drawable rightIcon = null;
    private String leftText = null;
    private String leftHintText = null;
    private String rightText = null;

    public SearchPicItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchPicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the ItemView styleable, so reordering that styleable's
        // attributes silently remaps every field here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        leftIcon = a.getDrawable(5);
        rightIcon = a.getDrawable(9);
        leftText = a.getString(6);
        leftHintText = a.getString(4);
        rightText = a.getString(10);
        isShowRightArrow = a.getBoolean(2, false);
        bottomLineHeigth = a.getDimensionPixelSize(0, 1);
        bottomLineleftMarginh = a.getDimensionPixelSize(1, 0);
        textPadding = a.getDimensionPixelSize(11, 0);
        leftTextMargin = a.getDimensionPixelSize(7, 0);
        a.recycle();
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        options = RequestOptionsUtil.getOptions(context, new int[]{CommonUtil.dip2px(context, 40),
                CommonUtil.dip2px(context, 40)}, 20);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_search_pic_item, this);
        sexRg = findViewById(R.id.sex_rg);
        rightIv = findViewById(R.id.item_right_iv);
        redDot = findViewById(R.id.red_dot);
        switchBnt = findViewById(R.id.item_switch_bnt);
        leftTv = findViewById(R.id.item_left_tv);
        leftHintTv = findViewById(R.id.item_left_hint_tv);
        rightTv = findViewById(R.id.item_right_tv);
        leftIv = findViewById(R.id.left_iv);
        bottomLine = findViewById(R.id.view_line);
        view = findViewById(R.id.view);
        itemRadio = findViewById(R.id.item_radio);
        // An attribute value of 0 can't be told apart from an absent one, so both fall back to
        // 14dp of padding at top and bottom.
        view.setPadding(0, textPadding == 0 ? CommonUtil.dip2px(14) : textPadding,
                0, textPadding == 0 ? CommonUtil.dip2px(14) : textPadding);
        RelativeLayout.LayoutParams lP = (RelativeLayout.LayoutParams) leftTv.getLayoutParams();
        // As with padding, a margin of 0 means unset and becomes 8dp.
        lP.setMargins(leftTextMargin == 0 ? CommonUtil.dip2px(8) : leftTextMargin, 0, 0, 0);
        leftTv.setLayoutParams(lP);
        // This runs even without attributes: a null leftIcon makes setLeftText hide the left
        // image, and a null leftText leaves the layout's own text untouched.
        setLeftText(leftText, leftIcon);
        setLeftHintText(leftHintText);
        // The right text view is only touched when text, icon or the arrow flag is set. With only
        // the flag set, setRightText(null, null) just makes rightTv visible.
        if (!TextUtils.isEmpty(rightText) || rightIcon != null || isShowRightArrow) {
            setRightText(rightText, rightIcon);
        }
        // Because the height defaults to 1, this is skipped only when the height is explicitly 0
        // and the margin is 0, which leaves the layout's own divider size.
        if (bottomLineHeigth != 0 || bottomLineleftMarginh != 0) {
            setBottomLine(bottomLineleftMarginh, bottomLineHeigth);
        }
        // This single listener forwards every toggle, whether from the user or from setChecked, to
        // the current onCheckedChangeListener.
        switchBnt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCheckedChangeListener != null) {
                    // The button argument is always null, so forwarded listeners must rely on
                    // isChecked alone.
                    onCheckedChangeListener.onCheckedChanged(null, isChecked);
                }
            }
        });
    }


    /**
     * 设置左侧文本
     */
    public void setLeftText(String msg) {
        // Drawable id 0 means no icon change, so the left image keeps its current visibility and
        // picture.
        setLeftText(msg, 0);
    }

    /**
     * 设置左侧图支文字
     */
    public void setLeftText(String msg, int drawable) {
        leftTv.setVisibility(View.VISIBLE);
        // A non-zero id goes through the Drawable overload with null text, which shows leftIv with
        // that icon; the text is applied afterwards.
        if (drawable != 0) {
            setLeftText(null, getDrawable(drawable));
        }
        // Empty text keeps whatever text leftTv already showed.
        if (!TextUtils.isEmpty(msg)) {
            leftTv.setText(msg);
        }
    }

    /**
     * 设置左侧文本
     */
    public void setLeftText(String msg, Drawable drawable) {
        // Unlike the int overload, a null drawable here hides the left image.
        if (drawable != null) {
            setLeftIcon(null, drawable);
        } else {
            leftIv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(msg)) {
            leftTv.setVisibility(View.VISIBLE);
            leftTv.setText(msg);
        }
    }

    /**
     * 设置左侧图片
     */
    public void setLeftIcon(String url) {
        setLeftIcon(url, null);
    }

    public void setRedDot(boolean isShow) {
        redDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setLeftIcon(String url, Drawable drawable) {
        leftIv.setVisibility(View.VISIBLE);
        // A non-empty URL takes precedence and is loaded asynchronously by Glide without the
        // options field. Otherwise the drawable is shown directly, and a null drawable clears the
        // image while leftIv stays visible.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(leftIv);
        } else {
            leftIv.setImageDrawable(drawable);
        }
    }

    public void setRightText(String msg) {
        setRightText(msg, 0);
    }

    /**
     * 设置右侧图片文字
     */
    public void setRightText(String msg, int drawable) {
        rightTv.setVisibility(View.VISIBLE);
        // A value of 0 leaves the current left compound drawable unchanged; any value other than 0
        // or -1 is loaded as a drawable resource id.
        if (drawable != 0 && drawable != -1) {
            // setCompoundDrawables draws each drawable within its own bounds, so getDrawable sets
            // them first; otherwise the icon would have zero size.
            rightTv.setCompoundDrawables(getDrawable(drawable), null, null, null);
        } else if (drawable == -1) {
            // -1 时使用空白图标
            rightTv.setCompoundDrawables(getDrawable(R.drawable.bg_empty), null, null, null);
        }
        if (!TextUtils.isEmpty(msg)) {
            rightTv.setText(msg);
        }
    }

    public void setRightText(String msg, Drawable drawable) {
        rightTv.setVisibility(View.VISIBLE);
        // A null drawable keeps the existing one, and a non-null one has its bounds overwritten in
        // place.
        if (drawable != null) {
            rightTv.setCompoundDrawables(getDrawable(drawable), null, null, null);
        }
        if (!TextUtils.isEmpty(msg)) {
            rightTv.setText(msg);
        }
    }


    /**
     * 设置下划线属性
     */
    public void setBottomLine(int marginLeft, int height) {
        // The cast requires view_line's parent in the layout to be a LinearLayout; otherwise a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams lP = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
        // Non-positive heights collapse the divider to 0 pixels, so negative constants such as
        // MATCH_PARENT are never passed through.
        if (height > 0) {
            lP.height = height;
        } else {
            lP.height = 0;
        }
        lP.setMargins(marginLeft, 0, 0, 0);
        bottomLine.setLayoutParams(lP);
    }

    public void setRightImg(int rec) {
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(rec);
    }


    public void setRightImg(String url) {
        rightIv.setVisibility(View.VISIBLE);
        // Applies the 40dp options built in initView, whereas setRightImg(int) sets the resource
        // without them.
        Glide.with(context).load(url).apply(options).into(rightIv);
    }

    public void setSwitchChecked(boolean isChecked, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        switchBnt.setVisibility(VISIBLE);
        // The state is applied before the new listener is stored, so a listener from an earlier
        // call hears this change and the new one does not.
        switchBnt.setChecked(isChecked);
        onCheckedChangeListener = checkedChangeListener;
    }

    public Switch getSwitchBtn() {
        return switchBnt;
    }

    public void setSwitchChecked(boolean isChecked) {
        if (switchBnt.getVisibility() != VISIBLE) {
            switchBnt.setVisibility(VISIBLE);
        }
        // If the state actually changes, the internal listener forwards it to the currently stored
        // listener.
        switchBnt.setChecked(isChecked);
    }

    public boolean getSwitchChecked() {
        return switchBnt.isChecked();
    }

    public RadioButton getItemRadio() {
        return itemRadio;
    }

    private Drawable getDrawable(int img) {
        Drawable drawable = getContext().getResources().getDrawable(img);
        // Bounds come from the drawable's minimum size; a missing resource id throws
        // Resources.NotFoundException here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    private Drawable getDrawable(Drawable drawable) {
        // This mutates the caller's drawable object, so every view holding the same instance
        // shares these bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public void setRadioChecked(boolean check) {
        // The radio is made visible on every call, including when unchecking.
        itemRadio.setVisibility(VISIBLE);
        itemRadio.setChecked(check);
    }

    public void setLeftHintText(String leftHintText) {
        // Empty hint text neither hides the hint view nor clears its earlier text.
        if (!TextUtils.isEmpty(leftHintText)) {
            leftHintTv.setVisibility(View.VISIBLE);
            leftHintTv.setText(leftHintText);
        }
    }

}
