// Stand-in for Minecraft 1.12.2: translations read from assets/*/lang/en_us.lang on the class path.
package net.minecraft.util.text.translation;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static Map<String, String> table;

    public static String func_74838_a(String key) {
        if (table == null) {
            table = new HashMap<>();
            try {
                Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    // Only directories are read, so assets packed in a jar are skipped, unlike
                    // Minecraft.
                    File[] domains = "file".equals(root.getProtocol()) ? new File(root.toURI()).listFiles() : null;
                    for (File domain : domains == null ? new File[0] : domains) {
                        File lang = new File(domain, "lang/en_us.lang");
                        if (lang.isFile()) {
                            for (String line : Files.readAllLines(lang.toPath(), StandardCharsets.UTF_8)) {
                                int eq = line.indexOf('=');
                                // The value is kept as written; Minecraft turns %d and %f
                                // placeholders into %s.
                                if (eq > 0 && !line.startsWith("#")) table.put(line.substring(0, eq), line.substring(eq + 1));
                            }
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return table.getOrDefault(key, key);
    }
}
