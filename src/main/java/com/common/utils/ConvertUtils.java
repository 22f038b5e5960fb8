/*
 * Converts between dp, sp, pt and pixels using the display metrics of the passed Resources. It
 * also reads the status bar height and the screen size, and scales bitmaps with a Matrix. Each
 * unit conversion adds 0.5 before truncating to int, so positive results are rounded to the
 * nearest whole unit.
 */
package com.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.WindowManager;

/**
 *
 * 设备单位转换类 即 dp--px
 *
 */
@SuppressWarnings("UnusedDeclaration")
public class ConvertUtils {

    /**
     * Multiplies by density and adds 0.5 so the int cast rounds; e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public static int dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    

    public static int px2dp(Resources resources, float px) {
        final float scale = resources.getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
    
    
    /**
     * scaledDensity includes the user's font scale, so sp results change with the system text size
     * setting while dp results do not.
     */
    public static int sp2px(Resources resources, float sp){
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
    
    public static int px2sp(Resources resources, float px){
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return (int) (px / scale + 0.5f);
    }
    
    /**
     * A point is 1/72 inch, so pt times xdpi over 72 gives pixels; e.g. 36pt at 320 xdpi gives 160
     * + 0.5, truncated to 160.
     */
    public static int pt2Px(Resources resources, float pt) {
        return (int) ((pt * resources.getDisplayMetrics().xdpi)/72+0.5);
    }
    
    public static int px2Pt(Resources resources, float px) {
        return (int) ((px * 72)/resources.getDisplayMetrics().xdpi+0.5);
    }
    
    /**
     * Rounds pt to whole pixels first, then divides by scaledDensity and rounds again, so two
     * rounding steps apply.
     */
    public static int pt2sp(Resources resources, float pt) {
        return (int) (((int) ((pt * resources.getDisplayMetrics().xdpi)/72+0.5))/resources.getDisplayMetrics().scaledDensity+0.5f);
    }
    
    public static int getStatusBarHeight(Resources resources){
        int statusBarHeight = 0;
        // Looks up the system dimen by name; getIdentifier returns 0 when it is not found, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }
    
    public static int getPhoneWidth(Context context) {  
        // Returns the default display's size in pixels as reported by Display.getWidth and
        // getHeight.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();  
    }  
    public static int getPhoneHeight(Context context) {  
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();  
    }  
    
    /**
     * 放大缩小图片
     * 
     * @param bm 原图片
     * @param newWidth 目标宽度
     * @param newHeight 目标高度
     * @return 缩放后的图片
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // The x and y ratios are separate, so the aspect ratio changes unless the targets match
        // it; e.g. 200x100 to 100x100 gives 0.5 and 1.0.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);
        // Passing true as the filter argument smooths the scaled pixels.
        return newbm;
    }
    
}
