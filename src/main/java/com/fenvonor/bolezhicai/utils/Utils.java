/*
 * Reads a whole file into memory and returns its contents as Base64 text, or an empty string when
 * opening or reading throws an IOException.
 */
package com.fenvonor.bolezhicai.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Utils {
    public static String readFileToBase64(String path) {
        try {
            File file = new File(path);
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fileInputStream.read(bytes);
            fileInputStream.close();
            // Flag 0 is Base64.DEFAULT, which wraps the output into lines.
            return new String(Base64.encodeToString(bytes, 0));
        } catch (IOException e) {
            return "";
        }
    }
}
