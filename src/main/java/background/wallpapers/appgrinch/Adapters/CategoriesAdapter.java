/*
 * Shows a fixed list of five categories, each row with a name in a custom font and a cover image.
 * Both arrays are indexed by the same position. getCount takes its size from the names array, so
 * the cover array must have at least as many entries. Rows are reused through convertView, so
 * every bind sets the text, font, visibility and image again.
 */
package background.wallpapers.appgrinch.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import background.wallpapers.appgrinch.R;

import com.bumptech.glide.Glide;

public class CategoriesAdapter extends BaseAdapter{
    Context context;
    Typeface appFont;
    /**
     * Row count comes from this array's length, and getItem returns its entries.
     */
    private final String[] categorieNames = {"", "","","",""};

    private final String[] categorieCoverImgs = {
            "grinch1/cover.png", "grinch2/cover.png", "grinch3/cover.png", "grinch4/cover.png", "grinch5/cover.png"
    };

    public CategoriesAdapter(Context context) {
        this.context = context;
        // The font is read from assets once per adapter rather than once for each row bound.
        appFont = Typeface.createFromAsset(context.getAssets(), "Fonts/GE_SS_Two_Bold.otf");
    }

    @Override
    public int getCount() {
        return categorieNames.length;
    }

    @Override
    public Object getItem(final int position) {
        return categorieNames[position];
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.category_list_item, parent, false);
        }

        TextView category_name = view.findViewById(R.id.category_name);
        ImageView category_img = view.findViewById(R.id.category_img);

        category_name.setTypeface(appFont);
        category_name.setText(categorieNames[position]);
        category_name.setVisibility(View.VISIBLE);

        Glide.with(context).load(Uri.parse("file:///android_asset/wallpapers/" + categorieCoverImgs[position])).into(category_img);

        return view;
   }
}
