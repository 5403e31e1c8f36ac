/*
 * Shows a single GoodStuffListFragment for one tag. The tag's arguments come from the launching
 * URI's query parameters, or, when the intent carries no data, from intent extras. initView then
 * sets the title, creates the fragment and adds it to the content container. Clicks are reported
 * to the NjiaAspectx aspect, and the click body, run through a closure, closes the screen.
 */
package com.brisalin.android.activity.find;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.find.fragment.GoodStuffListFragment;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TagsDailyBurstActivity extends BaseLightStyleActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private String tagId;
    private String title;
    private String parentTagId;
    private List<Fragment> fragments = null;
    private Fragment currentFragment = null;
    private int tagPosition;
    /**
     * Defaults to 0 and stays 0 whenever no valid type is supplied.
     */
    private int type = 0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TagsDailyBurstActivity.java", TagsDailyBurstActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.TagsDailyBurstActivity",
                        "android.view.View", "view", "", "void"), 87);
    }

    @Override
    public void init() {

        // When a URI is present it is the only source read, and the extras are ignored.
        Uri uri = getIntent().getData();

        if (uri != null) {

            // On the URI path tagPosition is never read, so it stays 0.
            title = uri.getQueryParameter("tagName");

            parentTagId = uri.getQueryParameter("parentTagId");
            tagId = uri.getQueryParameter("tagId");
            try {
                // Integer.valueOf throws NumberFormatException for null or non-numeric text; the
                // exception is caught and type keeps 0.
                type = Integer.valueOf(uri.getQueryParameter("type"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tagId = getIntent().getStringExtra("BUNDLE_ITEM_ID");

            title = getIntent().getStringExtra("BUNDLE_TITLE");
            // Missing extras give 0 for position and type and null for the strings.
            tagPosition = getIntent().getIntExtra("BUNDLE_TAG_POSITION", 0);
            parentTagId = getIntent().getStringExtra("BUNDLE_PARENTTAGID");
            type = getIntent().getIntExtra("BUNDLE_TYPE", 0);
        }
    }

    @Override
    public void initView() {
        // A missing or empty title leaves the layout's own title unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }

        setBack(R.mipmap.btn_back_black);

        fragments = new ArrayList<>();
        Log.i("tag0d ", parentTagId + "___" + title + "  " + tagId);
        // Only one fragment is created, so 0 is the only valid index for switchFragment.
        fragments.add(GoodStuffListFragment.Companion.getInstance(title, tagPosition, false, tagId, parentTagId, type));
        switchFragment(0);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_right_title).setOnClickListener(this);
    }

    /**
     * Back and right-title clicks both finish the screen and call setBack; other ids are ignored.
     */
    static final void onClick_aroundBody0(TagsDailyBurstActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.btn_back:
                activity.finish();
                activity.setBack();
                break;
            case R.id.btn_right_title:
                activity.finish();
                activity.setBack();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] os = {this, view, point};
            // The click body runs only if the aspect's onClick advice runs this closure.
            aspectx.onClick(new TagsDailyBurstActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * On the first call there is no current fragment, so the fragment is added without a tag and
     * becomes current.
     */
    private void switchFragment(int index) {
        final Fragment fragment = fragments.get(index);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //如果没有添加则添加,否则直接显示对应Fragment
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment)
                        .add(R.id.content, fragment)
                        .commit();

            } else {
                ft.add(R.id.content, fragment)
                        .commit();
            }

        } else {
            ft.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    public boolean isNeedPaddingTop() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_find_tags;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
