// Stand-in for Forge 14.23.5: a config file in Forge's text format (categories, typed values, string lists, comments).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private static final String VERSION_KEY = "~CONFIG_VERSION:";
    private final File file;
    private final String definedVersion;
    private String loadedVersion;
    /**
     * Insertion order is kept and saved here; Forge keeps categories and properties in sorted
     * maps, so its file lists them alphabetically.
     */
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private final Map<String, String> categoryComments = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file, String configVersion) {
        this.file = file;
        this.definedVersion = configVersion;
        load();
    }

    public String getDefinedConfigVersion() {
        return definedVersion;
    }

    public String getLoadedConfigVersion() {
        return loadedVersion;
    }

    public File getConfigFile() {
        return file;
    }

    public boolean hasChanged() {
        return changed;
    }

    /** Reads the file anew; a missing file gives an empty config. */
    public void load() {
        categories.clear();
        loadedVersion = null;
        changed = false;
        // A missing file is only noted here; Forge's constructor also creates the empty file on
        // disk.
        if (!file.isFile()) return;
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, Property> category = null;
        Property list = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (list != null) {
                if (line.equals(">")) list = null;
                else list.values.add(line);
            } else if (line.startsWith(VERSION_KEY)) {
                loadedVersion = line.substring(VERSION_KEY.length()).trim();
            } else if (line.isEmpty() || line.startsWith("#")) {
                continue;
            } else if (line.endsWith("{")) {
                category = categories.computeIfAbsent(unquote(line.substring(0, line.length() - 1).trim()), k -> new LinkedHashMap<>());
            } else if (line.equals("}")) {
                category = null;
            } else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
                char type = line.charAt(0);
                if (line.endsWith("<")) {
                    list = new Property(type, new ArrayList<>(), true);
                    category.put(unquote(line.substring(2, line.length() - 1).trim()), list);
                } else if (line.indexOf('=') > 2) {
                    int eq = line.indexOf('=');
                    category.put(unquote(line.substring(2, eq)), new Property(type, new ArrayList<>(Arrays.asList(line.substring(eq + 1))), false));
                }
            }
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n" + VERSION_KEY + " " + definedVersion + "\n\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            String comment = categoryComments.get(category.getKey());
            // Plain comment lines here; Forge frames a category comment in a banner of # lines
            // that includes the category name.
            if (comment != null) for (String line : comment.split("\n")) out.append("# ").append(line).append('\n');
            out.append(quote(category.getKey())).append(" {\n");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                Property property = entry.getValue();
                if (property.comment != null && !property.comment.isEmpty())
                    for (String line : property.comment.trim().split("\n")) out.append("    # ").append(line).append('\n');
                out.append("    ").append(property.type).append(':').append(quote(entry.getKey()));
                if (property.isList) {
                    out.append(" <\n");
                    for (String value : property.values) out.append("        ").append(value).append('\n');
                    out.append("     >\n\n");
                } else {
                    out.append('=').append(property.values.get(0)).append("\n\n");
                }
            }
            out.append("}\n\n\n");
        }
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        loadedVersion = definedVersion;
        changed = false;
    }

    public void addCustomCategoryComment(String category, String comment) {
        categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
        categoryComments.put(category, comment);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = get(name, category, 'B', String.valueOf(defaultValue), comment);
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) return Boolean.parseBoolean(value);
        return Boolean.parseBoolean(reset(name, category, String.valueOf(defaultValue)));
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String value = get(name, category, 'I', String.valueOf(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return Integer.parseInt(reset(name, category, String.valueOf(defaultValue)));
        }
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        String value = get(name, category, 'D', String.valueOf(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(value)));
        } catch (NumberFormatException e) {
            return Float.parseFloat(reset(name, category, String.valueOf(defaultValue)));
        }
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        Map<String, Property> props = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
        Property property = props.get(name);
        if (property == null || !property.isList) {
            property = new Property('S', new ArrayList<>(Arrays.asList(defaultValues)), true);
            props.put(name, property);
            changed = true;
        }
        property.comment = comment;
        return property.values.toArray(new String[0]);
    }

    private String get(String name, String category, char type, String defaultValue, String comment) {
        Map<String, Property> props = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
        Property property = props.get(name);
        if (property == null || property.isList) {
            property = new Property(type, new ArrayList<>(Arrays.asList(defaultValue)), false);
            props.put(name, property);
            changed = true;
        }
        property.comment = comment;
        return property.values.get(0);
    }

    /**
     * Writes the default over an unreadable value and marks the config changed; Forge's typed
     * getters return the default but leave the stored text as it is.
     */
    private String reset(String name, String category, String defaultValue) {
        categories.get(category).get(name).values.set(0, defaultValue);
        changed = true;
        return defaultValue;
    }

    private static String quote(String name) {
        return name.matches("[A-Za-z0-9_.-]+") ? name : "\"" + name + "\"";
    }

    private static String unquote(String name) {
        return name.length() > 1 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }

    private static class Property {
        final char type;
        final List<String> values;
        final boolean isList;
        String comment;

        Property(char type, List<String> values, boolean isList) {
            this.type = type;
            this.values = values;
            this.isList = isList;
        }
    }
}
