/*
 * Feeds a RecyclerView with wallpaper thumbnails taken from asset paths. It reuses the category
 * row layout but fills only its image view. One preview intent, built once with the whole path
 * array, is shared by every row. A tap writes that row's position into the intent's selected_index
 * extra and then starts the preview screen, so the preview receives the full list and the page to
 * open first.
 */
package background.wallpapers.appgrinch.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import background.wallpapers.appgrinch.Activites.WallpaperPreviewActivity;
import background.wallpapers.appgrinch.R;

import com.bumptech.glide.Glide;

public class ImagesListAdapter extends RecyclerView.Adapter<ImagesListAdapter.View_Holder> {
    private String[] wallpaperImgs;
    private  Context context;
    LayoutInflater layoutInflater;
    Intent previewIntent;


    public ImagesListAdapter(String[] data, Context ctx){
        this.wallpaperImgs = data;
        this.context = ctx;
        this.layoutInflater = LayoutInflater.from(ctx);
        // Built once, so every tap sends the same wallpapersList extra and changes only the index.
        previewIntent = new Intent(ctx, WallpaperPreviewActivity.class);
        previewIntent.putExtra("wallpapersList", data);
    }


    @Override
    public View_Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.category_list_item,viewGroup,false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {
        Glide.with(context).load(Uri.parse("file:///android_asset/wallpapers/" + wallpaperImgs[position])).into(holder.wallpaperImgView);
        holder.wallpaperImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when the row was bound. Because the intent is shared,
                // this put replaces the previous tap's index before the launch.
                previewIntent.putExtra("selected_index", position);
                context.startActivity(previewIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  wallpaperImgs.length;
    }

    class View_Holder extends RecyclerView.ViewHolder {
        ImageView wallpaperImgView;

        View_Holder(View itemView) {
            super(itemView);
            // Only the image view of the reused row layout is looked up. The text view is left as
            // the layout defines it.
            wallpaperImgView = itemView.findViewById(R.id.category_img);
        }
    }
}
