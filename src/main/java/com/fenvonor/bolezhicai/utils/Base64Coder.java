package com.fenvonor.bolezhicai.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text, as the login answer carries the chat password.
 */
public class Base64Coder {

    public static String decodeString(String str) {
        return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
