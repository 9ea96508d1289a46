/*
 * Robolectric tests on a fixed 360 by 640 dp screen. Each test goes through AppRule.launch and
 * then reads the main screen's fragments. One collects every TextView's text and draws the screen
 * to a file. Others click home tiles and mine entries and check the title of the next started
 * screen. Another checks that the home fragment's ad outcome closes its loading dialog.
 */
package com.ixmevia.reshape;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmevia.reshape.fragment.HomeFragment;
import com.ixmevia.reshape.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import databinding.FragmentMineBinding;
import feature.HomeFeature;
import state.FeatureState;

/**
 * App start, home tiles, home ad and mine entries on the main screen that the launcher opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public final class MainScreenTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * A depth-first walk: a view's own text comes before its children's, and a view that is not a
     * ViewGroup ends the loop at once.
     */
    private static void texts(final View view, final List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MainScreenTest.texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Also the README's start: prints the main screen's texts, writes target/main-screen.png.
     */
    @Test
    public void launcherOpensMainScreenWithBothFragments() throws Exception {
        // Checked before launch, so the config is already set when the application is created, not
        // by any screen.
        final MainApplication application = (MainApplication) MainApplication.Companion.getContext();
        assertFalse(application.config.debug);
        assertEquals("reshape", application.config.appName);
        assertEquals("release", application.config.buildType);

        final View root = this.app.launch().get().getWindow().getDecorView();
        // getInstance and Companion.getContext give the same application object.
        assertSame(application, MainApplication.getInstance());
        final List<String> texts = new ArrayList<>();
        MainScreenTest.texts(root, texts);
        System.out.println("Main screen: " + texts);
        assertTrue(texts.containsAll(List.of("黑白照片上色", "黑白照片", "无损放大", "修复照片", "图像去雾",
                "用户协议", "隐私政策", "关于我们", "个性化推荐")));
        // The size comes from the laid-out decor view, which the w360dp-h640dp qualifier fixes;
        // launch has already set the screen up fully, so it has a size.
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path: the file goes under target in the working directory, and
        // FileOutputStream throws if that folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private <T> T fragment(final int id) throws ClassNotFoundException {
        // Each call launches a new main screen. The cast is unchecked, so the caller's type must
        // match the fragment at id.
        return (T) this.app.launch().get().getSupportFragmentManager().findFragmentById(id);
    }

    @Test
    public void tileStoresItsFeatureAndOpensCamera() throws Exception {
        this.<HomeFragment>fragment(R.id.home).getBinding().homeThree.performClick();
        assertEquals(HomeFeature.HOME_THREE.getType(), FeatureState.INSTANCE.getFeatureType());
        // The title is the screen's own title, a space and the feature name: 相机 plus HOME_THREE.
        assertEquals("相机 HOME_THREE", this.app.start(AppRule.next()).get().getTitle().toString());
    }

    @Test
    public void adOutcomeDismissesLoading() throws Exception {
        final HomeFragment home = this.fragment(R.id.home);
        // The dialog is set by hand so the test can watch dismissLoading act on it.
        home.loading = new Dialog(home.requireActivity());
        home.loading.show();
        final Dialog loading = home.loading;
        // initData runs again by hand; idling for zero time runs what it posted to the main
        // looper, here the ad outcome.
        home.initData();
        AppRule.idle(Duration.ZERO);
        assertFalse(loading.isShowing());
        // dismissLoading also clears the field, which this checks.
        assertNull(home.loading);
    }

    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        final FragmentMineBinding mine = this.<MineFragment>fragment(R.id.mine).getBinding();
        final View[] entries = {mine.userAgreement, mine.privacy, mine.about, mine.individuation};
        final String[] titles = {"用户协议", "隐私政策", "关于我们", "个性化推荐"};
        // Each click queues one intent. AppRule.next consumes it when the screen starts, so each
        // entry checks only its own screen.
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(titles[i], this.app.start(AppRule.next()).get().getTitle().toString());
        }
    }
}
