/*
 * Stand-in for the richedittext module (a local library module of the original build, not
 * published anywhere): rich text with inline images, written out as HTML. Converts between the
 * edited text and HTML.
 */
package richedittext.handle;

import android.text.Html;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomHtml {

    private static final Pattern CHAR_REF = Pattern.compile("&#(\\d+);");

    /**
     * The platform's HTML for the text (images become img tags with their path), except that
     * characters beyond ASCII stay as text instead of numeric character references.
     */
    public static String toHtml(Spanned text, int option) {
        String html = Html.toHtml(text, option);
        Matcher m = CHAR_REF.matcher(html);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            int codePoint = Integer.parseInt(m.group(1));
            sb.append(html, last, m.start());
            if (codePoint > 0x7E) sb.appendCodePoint(codePoint);
            else sb.append(m.group());
            last = m.end();
        }
        return sb.append(html.substring(last)).toString();
    }

    /** The plain text of the HTML: tags and images removed, entities decoded, trimmed. */
    public static String StripHT(String html) {
        if (html == null) return "";
        return Html.fromHtml(html.replaceAll("<img[^>]*>", ""), Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
