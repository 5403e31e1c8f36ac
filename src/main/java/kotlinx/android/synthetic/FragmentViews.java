// Stands in for the fragment view lookup that the removed kotlin-android-extensions plugin generated: null while the
// fragment has no view or its view lacks the id, and a platform type to Kotlin, as the generated accessors were.
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViews {
    private FragmentViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.findViewById(id);
    }
}
