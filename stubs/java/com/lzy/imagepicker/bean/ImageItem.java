/*
 * Stand-in for ImagePicker's ImageItem (not served by any registry): one picked image, by its uri; serializable, so
 * that a list of them travels in the result Intent (the uri travels as its text).
 */
package com.lzy.imagepicker.bean;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ImageItem implements Serializable {
    public transient Uri uri;

    public ImageItem(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "ImageItem{uri=" + uri + "}";
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String text = (String) in.readObject();
        uri = text == null ? null : Uri.parse(text);
    }
}
