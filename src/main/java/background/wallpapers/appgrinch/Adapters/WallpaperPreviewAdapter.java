/*
 * Pages through wallpapers full screen, one asset image per page, with buttons to save the image,
 * set it as the device wallpaper, or share it. instantiateItem inflates a page, starts the Glide
 * load and wires the buttons. Each handler reads the bitmap currently shown in that page's
 * ImageView, so it works only after the image has loaded as a BitmapDrawable. Otherwise the cast
 * or the null drawable throws, and the catch shows an error toast. Saving and sharing both write
 * PNG files into a folder named after the app on external storage, which the constructor creates.
 */
package background.wallpapers.appgrinch.Adapters;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import background.wallpapers.appgrinch.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

public class WallpaperPreviewAdapter extends PagerAdapter {
    AppCompatActivity _activity;
    private String[] wallpaperImg;
    LayoutInflater inflater;
    /**
     * These fields are reassigned on every instantiateItem call, so they point to the most
     * recently created page. Each listener acts on its own page through the captured imgDisplay,
     * not through these fields.
     */
    ImageButton setAsWallpaperBtn, downloadBtn, shareWallpaperBtn;
    WallpaperManager wallpaperManager;
    Typeface appFont;
    File appDir;

    public WallpaperPreviewAdapter(AppCompatActivity activity, String[] data) {
        _activity = activity;
        this.wallpaperImg = data;
        inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wallpaperManager = WallpaperManager.getInstance(activity);
        appFont = Typeface.createFromAsset(activity.getAssets(), "Fonts/GE_SS_Two_Bold.otf");
        // Saved and shared images go here. If the folder is missing when a button is pressed, the
        // file write throws and the handler shows its failure toast.
        appDir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
    }

    @Override
    public int getCount() {
        return this.wallpaperImg.length;
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // The objects are the views returned by instantiateItem, the RelativeLayout roots of
        // layout_full_screen_img that destroyItem casts back.
        return v == object;
    }

    @TargetApi(21)
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View viewLayout = inflater.inflate(R.layout.layout_full_screen_img, container,
                false);
        final ImageView imgDisplay = viewLayout.findViewById(R.id.imgDisplay);

        downloadBtn = viewLayout.findViewById(R.id.download_btn);
        setAsWallpaperBtn = viewLayout.findViewById(R.id.set_wallpaper_btn);
        shareWallpaperBtn = viewLayout.findViewById(R.id.share_btn);

        TextView setAsWallpaperTxt = viewLayout.findViewById(R.id.set_wallpaper_txt);
        TextView shareWallpaperTxt = viewLayout.findViewById(R.id.share_txt);

        setAsWallpaperTxt.setTypeface(appFont);
        shareWallpaperTxt.setTypeface(appFont);

        // Glide loads asynchronously. This catch only covers errors raised while starting the
        // request, not a failed image load.
        try{
        Glide.with(_activity).load(Uri.parse("file:///android_asset/wallpapers/" + wallpaperImg[position])).into(imgDisplay);
        }catch (Exception e){
            Log.d("Response", "Err: " + e.toString());
            e.printStackTrace();
        }

        downloadBtn.setTag(wallpaperImg[position]);
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BitmapDrawable drawable = (BitmapDrawable) imgDisplay.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    // The file name comes from the page index, so page 3 saves to Image-3.png, and
                    // saving the same index again replaces that file.
                    File savedFile = getSavedImage(bitmap, String.valueOf(position));
                    print("Downloaded at: " + savedFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    print("Failed to download image");
                }
            }
        });

        setAsWallpaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BitmapDrawable drawable = (BitmapDrawable) imgDisplay.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    // Replaces the device wallpaper with the bitmap exactly as it is displayed in
                    // the page.
                    wallpaperManager.setBitmap(bitmap);
                    print("Wallpaper Changed");
                } catch (Exception e) {
                    e.printStackTrace();
                    print("Unable to set wallpaper");
                }

            }
        });

        shareWallpaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BitmapDrawable drawable = (BitmapDrawable) imgDisplay.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();

                    // Every share writes to the same Image-wallpaper.png, replacing the previous
                    // shared copy.
                    File fileToShare = getSavedImage(bitmap, "wallpaper");
                    shareIt(fileToShare);
                } catch (Exception e) {
                    e.printStackTrace();
                    print("Sorry something went wrong, please try later");
                }
            }
        });


        // ViewPager expects the page to be attached here. The returned view is the key that
        // isViewFromObject and destroyItem later receive.
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast relies on the root of layout_full_screen_img being a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Save the image to the app directory, replacing any earlier copy
     *
     * @bitmap: current image
     * @bitmapName: file name
     **/
    private File getSavedImage(Bitmap bitmap, String bitmapName) throws Exception {
        String fileName = "Image-" + bitmapName + ".png";
        File file = new File(appDir, fileName);
        // Deleting first ensures the new bitmap fully replaces the earlier copy of the same name.
        if (file.exists()) file.delete();
        FileOutputStream fileOutputStream = new FileOutputStream(file);

        // PNG is lossless, so the quality value is ignored. If writing throws, the stream is
        // still closed and the exception goes to the calling button handler.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);

            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
        return file;
    }

    /**
     * Share the saved image file
     *
     * @file: file to share with others
     **/
    private void shareIt(File file) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        // The receiving app gets a file URI pointing at the saved copy in the app folder.
        Uri uri = Uri.fromFile(file);

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser asks the user to pick the target app on every share.
        _activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }


    /**
     * Print the short on-screen message
     *
     * @message: message to print
     **/
    private void print(String message) {
        // Runs on whichever click listener called it, giving one short toast per button outcome.
        Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
    }
}
