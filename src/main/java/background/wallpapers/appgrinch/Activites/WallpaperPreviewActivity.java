/*
 * Builds a swipeable pager with one page per entry of the received string array. It then jumps
 * straight to the tapped entry, so the user lands on that wallpaper and can swipe to its
 * neighbours.
 */
package background.wallpapers.appgrinch.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import background.wallpapers.appgrinch.Adapters.WallpaperPreviewAdapter;
import background.wallpapers.appgrinch.R;

/**
 * Pages through the "wallpapersList" that ImagesListAdapter hands on, starting at "selected_index".
 */
public class WallpaperPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_preview);

        Intent intent = getIntent();
        ViewPager viewPager = findViewById(R.id.pager);
        // If the "wallpapersList" extra is absent, getStringArrayExtra returns null and the
        // adapter receives null.
        viewPager.setAdapter(new WallpaperPreviewAdapter(this, intent.getStringArrayExtra("wallpapersList")));
        // This must follow setAdapter, because a pager with no adapter has no pages to move to. A
        // missing index falls back to the first page.
        viewPager.setCurrentItem(intent.getIntExtra("selected_index", 0));
    }
}
