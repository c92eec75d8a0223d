// Stand-in for com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer (Huawei HMS ML Kit, not
// served): the foreground is the picture less its plain background. Pixels joined to the border
// through colours near the colour of the top-left corner are background (transparent); the rest
// is the subject. No bitmap fails like "no body found".
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public final class MLImageSegmentationAnalyzer {
    /**
     * Kept but never read: unlike ML Kit, the type, exactness and scene change nothing here.
     */
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        if (frame == null || frame.readBitmap() == null) {
            return Task.forException(new IllegalArgumentException("No image to analyse."));
        }
        return Task.forResult(new MLImageSegmentation(foreground(frame.readBitmap())));
    }

    private static Bitmap foreground(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        int border = pixels[0];
        boolean[] background = new boolean[pixels.length];
        int[] stack = new int[pixels.length];
        int top = 0;
        for (int i = 0; i < pixels.length; i++) { // border pixels near the border's colour
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(pixels[i], border)) {
                background[i] = true;
                stack[top++] = i;
            }
        }
        while (top > 0) { // and whatever joins them through such colours
            int i = stack[--top], x = i % w;
            for (int n : new int[] {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w}) {
                if (n >= 0 && n < pixels.length && !background[n] && near(pixels[n], border)) {
                    background[n] = true;
                    stack[top++] = n;
                }
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            if (background[i]) pixels[i] = Color.TRANSPARENT;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Sums the channel gaps: white against (240,240,240) gives 45, so it joins the background;
     * (230,230,230) gives 75 and stays.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) <= 48;
    }

    /**
     * Empty: this stub holds nothing to release.
     */
    public void stop() {
    }
}
