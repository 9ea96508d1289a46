/*
 * A binding for fragment_mine's four entry texts, each found once by id under the given root; the
 * tests click them to open their screens.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.ixmevia.reshape.R;

/**
 * The views of layout fragment_mine.
 */
public final class FragmentMineBinding {
    public final TextView userAgreement;
    public final TextView privacy;
    public final TextView about;
    public final TextView individuation;

    private FragmentMineBinding(final View root) {
        // Each field is null when root lacks that id.
        this.userAgreement = root.findViewById(R.id.user_agreement);
        this.privacy = root.findViewById(R.id.privacy);
        this.about = root.findViewById(R.id.about);
        this.individuation = root.findViewById(R.id.individuation);
    }

    public static FragmentMineBinding bind(final View root) {
        return new FragmentMineBinding(root);
    }
}
