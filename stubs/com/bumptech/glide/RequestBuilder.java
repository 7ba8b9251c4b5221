// Stand-in for com.bumptech.glide.RequestBuilder: into(ImageView) really decodes the model (an
// android_asset URL, a file or content URI/path, or a drawable resource), scaled down towards the
// override size, and sets it on the view. It loads at once on the calling thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder<TranscodeType> {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private final Context context;
    private final Object model;
    private int overrideWidth = -1, overrideHeight = -1;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<TranscodeType> override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    /**
     * Decodes and sets the image at once on the calling thread and returns the view itself, unlike
     * Glide, which loads in the background and returns a ViewTarget.
     */
    public ImageView into(ImageView view) {
        Drawable drawable = null;
        try {
            drawable = load();
        } catch (Exception e) {
            Log.w("Glide", "Load failed for " + model, e);
        }
        view.setImageDrawable(drawable);
        return view;
    }

    private Drawable load() throws IOException {
        if (model == null) return null;
        if (model instanceof Integer) return context.getDrawable((Integer) model);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (overrideWidth > 0 && overrideHeight > 0) {
            // Only a size to scale towards needs the image's bounds first.
            try (InputStream in = open()) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, bounds);
                options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            }
        }
        try (InputStream in = open()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        }
    }

    private int sampleSize(int width, int height) {
        int sample = 1;
        if (overrideWidth <= 0 || overrideHeight <= 0 || width <= 0 || height <= 0) return sample;
        while (width / (sample * 2) >= overrideWidth && height / (sample * 2) >= overrideHeight) sample *= 2;
        return sample;
    }

    private InputStream open() throws IOException {
        if (model instanceof File) return new FileInputStream((File) model);
        String s = model.toString();
        if (s.startsWith(ASSET_PREFIX)) return context.getAssets().open(Uri.decode(s.substring(ASSET_PREFIX.length())));
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(s);
        if (uri.getScheme() == null) return new FileInputStream(s);
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("No stream for " + uri);
        return in;
    }
}
