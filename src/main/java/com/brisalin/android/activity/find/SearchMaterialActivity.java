/*
 * Searches material across three tabs. Each tab is a TabMaterialListFragment kept in a list, and
 * one at a time is shown in the content container. The search button or the keyboard search action
 * hides the keyboard, takes the typed text, where empty is allowed, and makes the visible tab
 * reload from page 0 with it. Selecting a tab passes the current keyword to the tab just shown.
 * Clicks and editor actions are reported to the NjiaAspectx aspect, and the button click body runs
 * through a closure. fragmentIndex and currentFragment track the shown tab and are updated
 * together in switchFragment.
 */
package com.brisalin.android.activity.find;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.find.fragment.TabMaterialListFragment;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.view.SimpleTabView;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SearchMaterialActivity extends BaseLightStyleActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private EditText inputSearch;
    private List<Fragment> fragments = null;
    /**
     * Set only by toSearch, then handed to whichever tab is selected afterwards.
     */
    public String keyword;
    private Fragment currentFragment = null;
    private SimpleTabView platformView = null;
    /**
     * Tab titles. They also serve as fragment tags, so fragments can be found again after
     * recreation, and their order matches the index passed to getMaterialType.
     */
    private String[] TABS = {"拉新素材", "新人必发", "每日心语"};
    /**
     * Index of the visible tab; toSearch reloads only the fragment at this index.
     */
    private int fragmentIndex = 0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchMaterialActivity.java", SearchMaterialActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.SearchMaterialActivity",
                        "android.view.View", "view", "", "void"), 90);
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        inputSearch = findViewById(R.id.input_search);
        inputSearch.setHint(R.string.hint_material_key);

        platformView = findViewById(R.id.simple_tab);
        platformView.setItems(TABS);

        fragments = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) {
            // Fragments are built once and kept for the life of the screen. switchFragment shows
            // them by index.
            // After recreation the restored fragment of the tab is kept, and the shown one is current.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TABS[i]);
            if (restored != null && !restored.isHidden()) currentFragment = restored;
            fragments.add(restored != null ? restored : TabMaterialListFragment.getInstance(FindHelp.getInstens().getMaterialType(i), i, false));
        }
        // Tab 0 is shown first; if a restored fragment that was not hidden became current, it is
        // hidden in favour of tab 0.
        switchFragment(0);
    }


    @Override
    public void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.btn_input_clear).setOnClickListener(this);
        platformView.setTabClickListener(new SimpleTabView.TabClickListener() {
            @Override
            public void itemClick(String s, int index) {
                // Switching first makes fragmentIndex and currentFragment point at the tapped tab,
                // and only then does that tab receive the current keyword.
                switchFragment(index);
                ((TabMaterialListFragment) fragments.get(index)).setKeyWord(keyword);
            }
        });

        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private static JoinPoint.StaticPart ajc$tjp_0 = null;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                // lookupClass() is this anonymous listener class
                Factory factory = new Factory("SearchMaterialActivity.java", MethodHandles.lookup().lookupClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onEditorAction",
                                "com.brisalin.android.activity.find.SearchMaterialActivity$2",
                                "android.widget.TextView:int:android.view.KeyEvent", "textView:actionId:keyEvent", "",
                                "boolean"), 80);
            }

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                try {
                    // Reports the editor action to the aspect before acting on it; actionId is
                    // boxed so it fits the argument array.
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                            new Object[]{textView, Conversions.intObject(actionId), keyEvent});
                    NjiaAspectx.aspectOf()._onEditorAction(point);
                    // Actions other than search are ignored. Returning
                    // false keeps the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        toSearch();
                    }
                    return false;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows any throwable without declaring it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Real click body, reached only when the closure from onClick is run. Back closes the screen,
     * search reloads the visible tab, and clear empties the field; other ids do nothing.
     */
    static final void onClick_aroundBody0(SearchMaterialActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.btn_back:
                activity.finish();
                activity.setBack();
                break;
            case R.id.btn_search:
                activity.toSearch();
                break;
            case R.id.btn_input_clear:
                activity.inputSearch.setText("");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] os = {this, view, point};
            // Packs activity, view and join point in the order the closure unpacks them; the body
            // runs only if the aspect's onClick advice runs the closure.
            aspectx.onClick(new SearchMaterialActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void toSearch() {
        // The keyboard is hidden even when there is no fragment to search.
        hideKey();

        // Guards against a search that comes before initView has built the fragment list.
        if (fragments != null && fragments.size() > 0 && fragments.get(fragmentIndex) != null) {

            // Blank input becomes an empty keyword and the search still runs, unlike the article
            // search, which rejects it.
            if (inputSearch.getText() == null || TextUtils.isEmpty(inputSearch.getText().toString())) {
                keyword = "";
            } else {
                keyword = inputSearch.getText().toString();
            }
            ((TabMaterialListFragment) fragments.get(fragmentIndex)).listPageIndex = 0;
            ((TabMaterialListFragment) fragments.get(fragmentIndex)).setKeyWord(keyword);
            ((TabMaterialListFragment) fragments.get(fragmentIndex)).getData(true);
        }
    }

    /**
     * Records the index, then shows the fragment at that index. A fragment not yet added is added
     * with its tab title as tag, hiding the current one if there is one; a fragment already added
     * is shown while the current one is hidden. commit is asynchronous, but currentFragment is
     * updated at once.
     */
    private void switchFragment(int index) {
        fragmentIndex = index;
        final Fragment fragment = fragments.get(index);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //如果没有添加则添加,否则直接显示对应Fragment
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment)
                        .add(R.id.content, fragment, TABS[index])
                        .commit();

            } else {
                ft.add(R.id.content, fragment, TABS[index])
                        .commit();
            }
        } else {
            ft.hide(currentFragment).show(fragment).commit();

        }
        currentFragment = fragment;
    }

    private void hideKey() {
        // Hides the soft keyboard using the window token of the search field.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputSearch.getWindowToken(), 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_material_sarech;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
