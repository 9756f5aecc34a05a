package com.fenvonor.bolezhicai.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text, the form in which community posts (FormOther: titles, briefs, articles) and
 * answers (FormAuser: a user's comment) travel to and from the server. Text that is not Base64
 * comes back from decoding unchanged.
 */
public class Base64Utils {

    public static String encodeStrFormOther(String str) {
        return encode(str);
    }

    public static String decodeStrFormOther(String str) {
        return decode(str);
    }

    public static String encodeStrFormAuser(String str) {
        return encode(str);
    }

    public static String decodeStrFormAuser(String str) {
        return decode(str);
    }

    private static String encode(String str) {
        if (str == null) {
            return null;
        }
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return str;
        }
    }
}
