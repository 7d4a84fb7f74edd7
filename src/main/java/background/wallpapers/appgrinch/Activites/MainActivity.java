/*
 * Shows the category list and, on a tap, starts WallpapersListActivity with the tapped category's
 * string array as the "wallpapersList" extra. No other state passes between the screens. The list
 * screen therefore needs no knowledge of categories, only the array it receives.
 */
package background.wallpapers.appgrinch.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import background.wallpapers.appgrinch.Adapters.CategoriesAdapter;
import background.wallpapers.appgrinch.Entities.Images;
import background.wallpapers.appgrinch.R;

/**
 * The launcher: lists the categories, and a tap on category i opens the wallpapers of grinch(i+1).
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The row position indexes this array directly, so its order must match the rows of
     * CategoriesAdapter. For example, position 2 sends grinch3_Wallpapers. A row past index 4
     * would throw ArrayIndexOutOfBoundsException.
     */
    private final String[][] categorieWallpapers = {
            Images.grinch1_Wallpapers, Images.grinch2_Wallpapers, Images.grinch3_Wallpapers,
            Images.grinch4_Wallpapers, Images.grinch5_Wallpapers
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView categoriesList = findViewById(R.id.categories_list);
        categoriesList.setAdapter(new CategoriesAdapter(this));
        categoriesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // WallpapersListActivity reads the extra under the same "wallpapersList" key.
                // Renaming the key on one side only would hand it null.
                Intent intent = new Intent(MainActivity.this, WallpapersListActivity.class);
                intent.putExtra("wallpapersList", categorieWallpapers[position]);
                startActivity(intent);
            }
        });
    }
}
