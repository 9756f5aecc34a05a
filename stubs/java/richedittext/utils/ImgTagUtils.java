/*
 * Stand-in for the richedittext module (a local library module of the original build, not
 * published anywhere): rich text with inline images, written out as HTML. Finds the images in
 * HTML.
 */
package richedittext.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImgTagUtils {

    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);

    /** The src of every img tag, in order. */
    public static List<String> listImgSrc(String html) {
        List<String> sources = new ArrayList<>();
        if (html == null) return sources;
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) sources.add(m.group(1));
        return sources;
    }
}
