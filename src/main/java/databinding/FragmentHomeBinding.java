/*
 * A hand-written view binding: bind looks up the five tiles of fragment_home by id once and keeps
 * them in final fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.ixmevia.reshape.R;

/**
 * The views of layout fragment_home.
 */
public final class FragmentHomeBinding {
    public final TextView homeOne;
    public final TextView homeTwo;
    public final TextView homeThree;
    public final TextView homeFour;
    public final TextView homeFive;

    private FragmentHomeBinding(final View root) {
        // findViewById gives null when root holds no such id, so binding another layout leaves
        // null fields. Each view is looked up only once, so a view replaced later is not seen.
        this.homeOne = root.findViewById(R.id.home_one);
        this.homeTwo = root.findViewById(R.id.home_two);
        this.homeThree = root.findViewById(R.id.home_three);
        this.homeFour = root.findViewById(R.id.home_four);
        this.homeFive = root.findViewById(R.id.home_five);
    }

    public static FragmentHomeBinding bind(final View root) {
        return new FragmentHomeBinding(root);
    }
}
