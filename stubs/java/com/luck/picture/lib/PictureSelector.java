// Stand-in for PictureSelector 2.x (see stubs/ in the README); the class comment says how it works.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's PictureSelector (library not served at this API): opening the
 * gallery or the camera starts the system picker (ACTION_GET_CONTENT) or camera
 * (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) for the caller's request code, and
 * {@link #obtainMultipleResult} reads the picked files back from the result intent (its clip data
 * or data uri: a file path, a file:// uri or a content:// uri copied to the cache folder; or the
 * camera's thumbnail bitmap saved there).
 */
public final class PictureSelector {

    /** Application context of the last caller, for reading content:// results into files. */
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                LocalMedia media = fromUri(clip.getItemAt(i).getUri());
                if (media != null) {
                    result.add(media);
                }
            }
        } else if (data.getData() != null) {
            LocalMedia media = fromUri(data.getData());
            if (media != null) {
                result.add(media);
            }
        } else if (data.getParcelableExtra("data") instanceof Bitmap && appContext != null) {
            Bitmap bitmap = data.getParcelableExtra("data");
            try {
                File file = new File(cacheDir(), "camera_" + System.currentTimeMillis() + ".png");
                OutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
                result.add(media(file.getPath()));
            } catch (Exception e) {
                // the thumbnail could not be saved: nothing picked
            }
        }
        return result;
    }

    private static LocalMedia fromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return media(uri.toString());
        }
        if ("file".equals(scheme)) {
            return media(uri.getPath());
        }
        if ("content".equals(scheme) && appContext != null) {
            try {
                String type = appContext.getContentResolver().getType(uri);
                String suffix = type != null && type.startsWith("video") ? ".mp4" : ".png";
                File file = new File(cacheDir(), "picked_" + System.nanoTime() + suffix);
                InputStream in = appContext.getContentResolver().openInputStream(uri);
                if (in == null) {
                    return null;
                }
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                return media(file.getPath());
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private static File cacheDir() {
        File dir = appContext.getExternalCacheDir();
        return dir != null ? dir : appContext.getCacheDir();
    }

    private static LocalMedia media(String path) {
        return new LocalMedia(path);
    }
}
