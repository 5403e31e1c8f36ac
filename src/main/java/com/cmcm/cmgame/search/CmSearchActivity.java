// Stands in for the mini-game SDK's game search screen: a search box over the loaded games; the
// names that contain the typed words are listed and a tap opens the game.
package com.cmcm.cmgame.search;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cmcm.cmgame.gamedata.GameInfoStore;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.GameLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its screen in code: a text box above a list of the matching game names.
 */
public class CmSearchActivity extends Activity {
    /**
     * Kept in step with the adapter's names, so a tapped list position indexes straight into this
     * list.
     */
    private final List<GameInfo> matches = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> GameLauncher.launch(matches.get(position), null));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the search on the trimmed text, so typing "  ab " searches
                // for "ab".
                search(s.toString().trim());
            }
        });
        root.addView(input);
        root.addView(list);
        setContentView(root);
        // Runs one search before any typing, so the list is filled as soon as the screen opens.
        search("");
    }

    /**
     * Does a case-sensitive substring match over the games already in the store; nothing is
     * fetched here, and games without a name are skipped.
     */
    private void search(String words) {
        // Both lists are cleared together so that their positions stay aligned.
        matches.clear();
        adapter.clear();
        for (GameInfo game : GameInfoStore.getAll()) {
            if (game.getName() != null && game.getName().contains(words)) {
                matches.add(game);
                adapter.add(game.getName());
            }
        }
    }
}
