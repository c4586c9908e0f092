// Stand-in for Minecraft's Text and MutableText: literal or translated content, a formatting and
// appended siblings. Translations come from the en_us lang files that the loader stand-in reads.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String content;
    private final boolean translated;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    private class_2561(String content, boolean translated) {
        this.content = content;
        this.translated = translated;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(content, translated);
        copy.siblings.addAll(siblings);
        copy.formatting = formatting;
        return copy;
    }

    /**
     * Each call replaces the one stored formatting, so a colour and bold cannot be combined;
     * vanilla adds each formatting to the style.
     */
    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_124 getFormatting() {
        return formatting;
    }

    public String getString() {
        StringBuilder text = new StringBuilder(translated ? LANGUAGE.getOrDefault(content, content) : content);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
