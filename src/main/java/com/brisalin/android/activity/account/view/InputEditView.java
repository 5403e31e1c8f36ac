/*
 * Six-box code entry field: an EditText with transparent text takes the input, while six
 * equal-width TextViews inside linearLayout each show one character. Each text change clears all
 * boxes, refills them from the current text and stores that text in invitationCode. When the text
 * reaches six characters, the registered InvitationCodeListener receives it. The listener must be
 * set through setInvitationCodeListener before the sixth character is typed, because onTextChanged
 * calls it directly.
 */
package com.brisalin.android.activity.account.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brisalin.android.R;

public class InputEditView extends RelativeLayout {

    private LinearLayout linearLayout;
    private EditText editText;
    private Context context;
    private String invitationCode;
    private InvitationCodeListener listener;

    public InputEditView(Context context) {
        this(context, null);
    }

    public InputEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain into this one, so init runs once for every way the view
     * is created.
     */
    public InputEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVisibility(VISIBLE);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.layout_invitation_edittext, this);
        linearLayout = findViewById(R.id.linearLayout);
        editText = findViewById(R.id.editText);

        // Builds the six display boxes; this count must match the LengthFilter limit below so that
        // every typed index has a box.
        for (int i = 0; i < 6; i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(48);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextColor(getResources().getColor(R.color.color_assist_ffffff));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_login_diz);
            linearLayout.addView(textView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Weight 1 on each box splits the row width evenly among the six.
            params.weight = 1;
            textView.setLayoutParams(params);
        }

        //设置edittext文字的颜色为透明
        editText.setTextColor(getResources().getColor(R.color.color_assist_00000000));
        //设置可输入的字符长度为6个
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        // Capping input at six keeps s.length() within the child count, so getChildAt(i) in
        // onTextChanged always finds a box.
        editText.setFilters(filters);
        //设置文字监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //先全部置为空，然后根据输入的位数来重新填充
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    ((TextView) linearLayout.getChildAt(i)).setText("");
                }

                // Copies character i into box i; for example, after typing "AB3", boxes 0 to 2
                // show A, B and 3, and the last three stay blank from the clearing pass.
                for (int i = 0; i < s.toString().length(); i++) {
                    if (i == 0) {
                        ((TextView) linearLayout.getChildAt(i)).setText(s.toString().substring(0, 1));
                    } else {
                        ((TextView) linearLayout.getChildAt(i)).setText(s.toString().substring(i, i + 1));
                    }
                }

                invitationCode = s.toString();
                // Fires only at exactly six characters; deleting back to five and typing again
                // fires again with the new code.
                if (invitationCode.length() == 6) {
                    //输满6位后回调
                    listener.callBackCode(invitationCode);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setEnabled(true);
    }

    /**
     * 定义回调接口
     */
    public interface InvitationCodeListener {

        void callBackCode(String code);
    }

    /**
     * 获取输入的邀请码
     */
    public String getInvitationCode() {
        // Holds the text from the latest change, which may be shorter than six characters; it is
        // null until the first edit.
        return invitationCode;
    }

    /**
     * 设置输入完成的监听
     */
    public void setInvitationCodeListener(InvitationCodeListener listener) {
        this.listener = listener;
    }
}
