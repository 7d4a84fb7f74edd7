/*
 * Drives the real activities under Robolectric, which only records started intents instead of
 * launching them. Each step therefore pops the recorded intent with next() and builds the
 * following activity from it. Images load asynchronously through Glide, so awaitBitmap polls and
 * pumps the main looper. Glide is torn down after every test so that no cached state leaks between
 * tests.
 */
package background.wallpapers.appgrinch.Activites;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import background.wallpapers.appgrinch.Entities.Images;
import background.wallpapers.appgrinch.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Walks the app as a user does: launcher, a category, a wallpaper's preview and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @After
    public void tearDown() {
        // Glide is a process-wide singleton. Resetting it keeps one test's caches and paused
        // requests from affecting the next test.
        Glide.tearDown();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible. The idle() call then runs work posted to
        // the main thread, such as list layout and listeners.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // This pops the oldest recorded intent. If no activity was started, it returns null and
        // the next line throws NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static WallpapersListActivity openCategory(int i) {
        MainActivity main = start(MainActivity.class, null);
        ListView list = main.findViewById(R.id.categories_list);
        // Only the position and id reach MainActivity's listener, so passing child 0 as the view
        // is harmless for any i.
        list.performItemClick(list.getChildAt(0), i, i);
        return start(WallpapersListActivity.class, next(main, WallpapersListActivity.class));
    }

    private static Intent tapWallpaper(WallpapersListActivity activity, int k) {
        RecyclerView list = activity.findViewById(R.id.wallpapers_list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so k must
        // be a row that is currently on screen.
        list.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.category_img).performClick();
        return next(activity, WallpaperPreviewActivity.class);
    }

    private static void awaitBitmap(ImageView view) throws InterruptedException {
        // Gives Glide up to 500 × 20 ms, about 10 s. Each pass idles the looper so that delivered
        // results get applied to the view.
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }

    /** The page of wallpaper k, found through the tag that its download button carries. */
    private static View page(WallpaperPreviewActivity activity, int k) {
        // The tag lookup only matches grinch1 names, so page() and shownPage() work only for
        // category 0. The button's grandparent is the page root, which also holds imgDisplay and
        // the other buttons.
        return (View) activity.findViewById(R.id.pager).findViewWithTag(Images.grinch1_Wallpapers[k]).getParent().getParent();
    }

    private static View shownPage(int k) throws InterruptedException {
        View page = page(start(WallpaperPreviewActivity.class, tapWallpaper(openCategory(0), k)), k);
        awaitBitmap((ImageView) page.findViewById(R.id.imgDisplay));
        return page;
    }

    private static File saved(String name) {
        // This is the folder under external storage named after the app, where the download and
        // share actions are expected to write.
        return new File(new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name)), name);
    }

    @Test
    public void launcherShowsFiveCategoriesWithTheirCovers() throws InterruptedException {
        ListView list = start(MainActivity.class, null).findViewById(R.id.categories_list);
        // Five rows, matching the five arrays in MainActivity.
        assertEquals(5, list.getCount());
        awaitBitmap((ImageView) list.getChildAt(0).findViewById(R.id.category_img));
    }

    @Test
    public void tappingThirdCategoryListsGrinch3() throws InterruptedException {
        RecyclerView list = openCategory(2).findViewById(R.id.wallpapers_list);
        // Category index 2 gives grinch3, which the test expects to hold 12 entries.
        assertEquals(12, list.getAdapter().getItemCount());
        awaitBitmap((ImageView) list.getChildAt(0).findViewById(R.id.category_img));
    }

    @Test
    public void tappingWallpaperStartsPreviewWithArrayAndIndex() {
        Intent intent = tapWallpaper(openCategory(3), 1);
        assertArrayEquals(Images.grinch4_Wallpapers, intent.getStringArrayExtra("wallpapersList"));
        assertEquals(1, intent.getIntExtra("selected_index", -1));
    }

    @Test
    public void previewOpensOnSelectedPage() {
        WallpaperPreviewActivity activity = start(WallpaperPreviewActivity.class, tapWallpaper(openCategory(0), 2));
        ViewPager pager = activity.findViewById(R.id.pager);
        // grinch1 holds 14 entries, and the pager opens on the tapped index rather than on 0.
        assertEquals(14, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void downloadSavesShownImage() throws InterruptedException {
        shownPage(1).findViewById(R.id.download_btn).performClick();
        // Downloading wallpaper index 1 is expected to save the file as "Image-1.png".
        assertTrue(saved("Image-1.png").length() > 0);
        assertEquals("Downloaded at: " + saved("Image-1.png").getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadBeforeImageIsShownFails() {
        // Glide's requests for the preview are paused before its pages ask for their images.
        ActivityController<WallpaperPreviewActivity> preview = Robolectric.buildActivity(WallpaperPreviewActivity.class,
                tapWallpaper(openCategory(0), 0)).create().start();
        // Taking the activity's RequestManager before resume lets the test pause it. The pages'
        // image loads then never complete, so no bitmap exists when download is clicked.
        RequestManager glide = Glide.with(preview.get());
        shadowOf(Looper.getMainLooper()).idle();
        glide.pauseRequests();
        WallpaperPreviewActivity activity = preview.resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        page(activity, 0).findViewById(R.id.download_btn).performClick();
        assertEquals("Failed to download image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWallpaperHandsShownBitmapToWallpaperManager() throws InterruptedException {
        View page = shownPage(0);
        page.findViewById(R.id.set_wallpaper_btn).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(page.getContext());
        // assertSame checks object identity, so the manager must receive the very Bitmap shown on
        // screen, not a reloaded copy.
        assertSame(((BitmapDrawable) ((ImageView) page.findViewById(R.id.imgDisplay)).getDrawable()).getBitmap(),
                shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSavesImageAndOpensChooser() throws InterruptedException {
        View page = shownPage(0);
        page.findViewById(R.id.share_btn).performClick();
        // The page's context is the preview activity, so the chooser is recorded on that activity.
        Intent chooser = shadowOf((Activity) page.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // Sharing first writes "Image-wallpaper.png" and passes its file URI, whatever wallpaper
        // index is shown.
        assertEquals(Uri.fromFile(saved("Image-wallpaper.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(saved("Image-wallpaper.png").length() > 0);
    }
}
