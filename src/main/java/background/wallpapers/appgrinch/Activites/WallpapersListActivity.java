/*
 * Shows a category's wallpapers as a vertical scrolling list. The received string array is the
 * adapter's only data source. ImagesListAdapter gets this activity as its context, which it can
 * use to start the preview screen.
 */
package background.wallpapers.appgrinch.Activites;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import background.wallpapers.appgrinch.Adapters.ImagesListAdapter;
import background.wallpapers.appgrinch.R;

/**
 * Lists the wallpapers of the category that MainActivity hands on as "wallpapersList".
 */
public class WallpapersListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers_list);

        RecyclerView wallpapersList = findViewById(R.id.wallpapers_list);
        // Without a layout manager, RecyclerView lays out no rows, so the list would stay empty.
        wallpapersList.setLayoutManager(new LinearLayoutManager(this));
        wallpapersList.setAdapter(new ImagesListAdapter(getIntent().getStringArrayExtra("wallpapersList"), this));
    }
}
