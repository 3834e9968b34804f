/*
 * Turns a bitmap loaded by Picasso into a round picture: it crops the centre square and paints it
 * through a circular BitmapShader onto a new ARGB bitmap.
 */
package com.fendatix.dk.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for the member's header picture: crops the centre square into a circle.
 */
public class HeaderTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 300×200 source the square is 200, with x = 50 and y = 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers all of it, and recycling
        // it then would destroy the square still needed. Picasso expects the source to be recycled
        // when a new bitmap is returned.
        if (square != source) {
            source.recycle();
        }
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2F;
        new Canvas(result).drawCircle(radius, radius, radius, paint);
        square.recycle();
        return result;
    }

    @Override
    public String key() {
        // The key is constant, so Picasso caches every result of this transformation under the
        // same key suffix, whatever its size.
        return "header";
    }
}
