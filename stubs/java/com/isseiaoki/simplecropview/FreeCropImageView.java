/*
 * Stand-in for SimpleCropView's FreeCropImageView (not served by any registry): only its CropMode is used by the
 * app (to ask ImagePicker for a round free crop); the stand-in picker crops without a crop view.
 */
package com.isseiaoki.simplecropview;

public class FreeCropImageView {
    public enum CropMode {CIRCLE}
}
