package com.belvovex.maintenance.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * 照片水印：水印参数、参数回调，以及把文字画到图片上
 */
public class WaterMask {

    /**
     * Dark shadow under the white text, so it stays readable on light photos.
     */
    private static final int SHADOW_COLOR = 0xCC000000;
    /**
     * itemCount used when a param gives none.
     */
    private static final int DEFAULT_ITEM_COUNT = 30;

    private WaterMask() {
    }

    /**
     * 绘制水印前调用，返回这次要画的水印
     */
    public interface WaterMaskListener {
        WaterMask.WaterMaskParam onDraw();
    }

    /**
     * 水印参数
     */
    public static class WaterMaskParam {
        /**
         * 水印文字，一个元素一行，从上往下排。空字符串占一行但不画字
         */
        public ArrayList<String> txt = new ArrayList<>();
        /**
         * 水印位置，取 DefWaterMaskParam.Location 里的值
         */
        public int location = DefWaterMaskParam.Location.right_bottom;
        /**
         * 水印密度：字号为图片短边除以 itemCount，值越大字越小。0 或负数按 30 算
         */
        public int itemCount = DEFAULT_ITEM_COUNT;

        public WaterMaskParam() {
        }
    }

    /**
     * 默认的水印取值
     */
    public static class DefWaterMaskParam {

        /**
         * 水印位置
         */
        public static class Location {
            /**
             * 右下角：每行右对齐，最后一行贴着底边
             */
            public static final int right_bottom = 0;
        }
    }

    /**
     * Returns a new mutable ARGB_8888 copy of src with the param's lines drawn on it in white
     * with a dark shadow, anchored at the bottom right (the only location defined). src itself is
     * left unchanged. With a null param or no lines the copy carries no text. Returns null only
     * when the copy cannot be made (out of memory).
     */
    public static Bitmap draw(Bitmap src, WaterMaskParam param) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (result == null || param == null || param.txt == null || param.txt.isEmpty()) {
            return result;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int itemCount = param.itemCount > 0 ? param.itemCount : DEFAULT_ITEM_COUNT;
        float textSize = Math.max(1f, Math.min(width, height) / (float) itemCount);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(Math.max(1f, textSize / 8f), textSize / 20f, textSize / 20f, SHADOW_COLOR);

        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float margin = textSize / 2f;
        float x = width - margin;
        // 从最后一行往上画，最后一行的字底离底边一个 margin
        float baseline = height - margin - fm.descent;
        Canvas canvas = new Canvas(result);
        for (int i = param.txt.size() - 1; i >= 0; i--) {
            String line = param.txt.get(i);
            if (line != null && !line.isEmpty()) {
                canvas.drawText(line, x, baseline, paint);
            }
            baseline -= lineHeight;
        }
        return result;
    }
}
