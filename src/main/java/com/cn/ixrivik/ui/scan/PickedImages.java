package com.cn.ixrivik.ui.scan;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The images a photo picker returned: its single data Uri, or each item of its clip data. */
public final class PickedImages {
    private PickedImages() {
    }

    public static List<Uri> fromResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
