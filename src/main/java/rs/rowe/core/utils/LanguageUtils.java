/*
 * Returns the system locale's language code for the server. The listed Chinese regional forms
 * collapse to "zh", and any other value passes through unchanged.
 */
package rs.rowe.core.utils;

import android.content.res.Resources;

public class LanguageUtils {
    public static String getLudumServerLanguageCode() {
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();

        if (language != null && (language.toLowerCase().equals("zh_cn") ||
                language.toLowerCase().equals("zh_tw") ||
                language.toLowerCase().equals("zh_sg") ||
                language.toLowerCase().equals("zh_hk"))) {
            return "zh";
        }

        return language;
    }
}
