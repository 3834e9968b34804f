/*
 * TypeToken is subclassed here because the generic Map<String, String> survives erasure only in a
 * subclass's superclass signature.
 */
package com.fendatix.dk.ui.mine;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures Map<String, String> so Gson reads the response as a map of string values.
 */
class ImageUploadResponseType extends TypeToken<Map<String, String>> {
    final ImageUploadCallback callback;

    ImageUploadResponseType(ImageUploadCallback callback) {
        super();
        this.callback = callback;
    }
}
