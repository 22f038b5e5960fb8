/*
 * Stand-in for ImagePicker's CropImageView (not served by any registry): only its Style is used by the app (to ask
 * for a round crop); the stand-in picker crops without a crop view (see ImagePicker).
 */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {CIRCLE}
}
