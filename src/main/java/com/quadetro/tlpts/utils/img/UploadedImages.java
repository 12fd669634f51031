package com.quadetro.tlpts.utils.img;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The uploads of a picture grid in grid order. Each picture is keyed by the base64 text it is
 * uploaded as, so answers that arrive out of order, late or not at all still match their picture.
 */
public class UploadedImages {
    private final List<String> keys = new ArrayList<>();
    private final Map<String, String> paths = new HashMap<>();

    public void add(String key) {
        keys.add(key);
    }

    public void remove(int position) {
        if (position >= 0 && position < keys.size()) {
            keys.remove(position);
        }
    }

    public void clear() {
        keys.clear();
    }

    public void put(String key, List<String> uploaded) {
        paths.put(key, TextUtils.join(",", uploaded));
    }

    /** The stored paths of the pictures still in the grid, comma-joined in grid order. */
    public String joined() {
        String imgs = "";
        for (String key : keys) {
            String value = paths.get(key);
            if (!TextUtils.isEmpty(value)) {
                imgs = TextUtils.isEmpty(imgs) ? value : imgs + "," + value;
            }
        }
        return imgs;
    }
}
