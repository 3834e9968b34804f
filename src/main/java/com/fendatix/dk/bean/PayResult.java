/*
 * Splits a raw payment result string once, in the constructor, into its resultStatus and result
 * parts; the getters return the stored parts, or null when a part is missing.
 */
package com.fendatix.dk.bean;

/**
 * Result string of an Alipay payment: resultStatus={..};result={..};memo={..}.
 * resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
    }

    /** The text between "key={" and the "}" that ends that part; null when the key is absent. */
    private static String valueOf(String raw, String key) {
        if (raw == null) {
            return null;
        }
        String prefix = key + "={";
        // The key counts only at the very start or right after ';', so text that merely contains
        // the key elsewhere is not taken.
        int start = raw.startsWith(prefix) ? 0 : raw.indexOf(";" + prefix);
        if (start < 0) {
            return null;
        }
        start = raw.indexOf(prefix, start) + prefix.length();
        // For "a={x};b={y}", key b starts at index 9; with no later "};", end is the last '}' at
        // 10, giving "y". If no brace follows, the rest of the string is returned.
        int end = raw.indexOf("};", start);
        if (end < 0) {
            end = raw.lastIndexOf("}");
        }
        return end < start ? raw.substring(start) : raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
