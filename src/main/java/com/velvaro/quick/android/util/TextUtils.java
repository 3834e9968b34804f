/*
 * Renders an optional bitmap and optional text side by side into a new bitmap sized to fit both,
 * centering each vertically, with a 4 dp gap from DimensUtils between them.
 */
package com.velvaro.quick.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 文本图片工具（不是android.text.TextUtils）
 */
public class TextUtils {

	/**
	 * 生成一张图片：左边是source（可为null），右边是文字text（可为空）
	 * 
	 * @param color - 文字颜色
	 * @param textSize - 文字大小（px）
	 */
	public static Bitmap getTextBitmap(Context context, String text, int color, float textSize, Bitmap source) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTextSize(textSize);
		Paint.FontMetrics metrics = paint.getFontMetrics();

		boolean hasText = text != null && text.length() > 0;
		int sourceWidth = source != null ? source.getWidth() : 0;
		// The gap appears only when both a bitmap and text are present.
		int gap = source != null && hasText ? DimensUtils.dp2px(context, 4) : 0;
		int textWidth = hasText ? (int) Math.ceil(paint.measureText(text)) : 0;
		int textHeight = hasText ? (int) Math.ceil(metrics.descent - metrics.ascent) : 0;
		// Width is bitmap plus gap plus measured text, clamped to 1 so a call with neither still
		// yields a 1x1 bitmap.
		int width = Math.max(sourceWidth + gap + textWidth, 1);
		int height = Math.max(Math.max(source != null ? source.getHeight() : 0, textHeight), 1);

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		if (source != null) {
			canvas.drawBitmap(source, 0, (height - source.getHeight()) / 2f, null);
		}
		if (hasText) {
			// ascent is negative, so subtracting it moves from the top of the centered text box
			// down to the baseline: height 40, textHeight 20 and ascent -16 give 10 + 16 = 26.
			float baseline = (height - textHeight) / 2f - metrics.ascent;
			canvas.drawText(text, sourceWidth + gap, baseline, paint);
		}
		return bitmap;
	}
}
