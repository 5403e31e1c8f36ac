/*
 * Checks the recommendation-edit screen after a login. The screen is opened for id "1" with empty
 * content. Confirming with no text must show a prompt and make no modify request. After text is
 * typed, the modify request must carry id "1", and the screen must show the server's refusal.
 */
package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Edit a recommendation's text (adding one from the picker is in RecommendPickerJobTest). */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobTest {

    @Before
    public void start() {
        // JUnit runs this before every test method, so each test begins from the same setup.
        AppSteps.start();
    }

    /** The edit screen asks for text before sending, and shows the server's refusal for a recommendation that isn't mine. */
    @Test
    public void editRecommendWordNeedsTextAndOwnRecommendation() {
        login();
        // The empty content extra leaves the input blank, so the first confirm has nothing to
        // send.
        Intent open = new Intent().putExtra("BUNDLE_ID", "1").putExtra("BUNDLE_RECOMMEND_CONTENT", "");
        Activity edit = Robolectric.buildActivity(EditRecommendWordActivity.class, open).setup().get();
        edit.findViewById(R.id.tvOk).performClick();
        awaitText(edit, "请写入推荐语");
        // With no text, the modify request must not have been made at all.
        assertNull(seen("recommend/goods/modify"));
        ((EditText) edit.findViewById(R.id.et_input_recommend_word)).setText("吸水不掉屑，整箱囤货划算");
        edit.findViewById(R.id.tvOk).performClick();
        // The id given at launch is the one sent to the server.
        assertEquals("1", sent("recommend/goods/modify").param("id", ""));
        awaitText(edit, "推荐商品不存在");
    }
}
