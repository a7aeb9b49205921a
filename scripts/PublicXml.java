/*
 * main works in two passes over shared collections: a walk of the res dir fills defined (resource
 * type to names) and layoutIds, then each id class is scanned and only fields whose names appear
 * in defined under that class's type become pins. Sorted maps and sets put the entries of both
 * output files in name order. The res dir must be the first argument, and every later argument is
 * an id class source.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Pins the app's resource ids (run with `java PublicXml.java <res dir> <id class>...`, no build).
 * The id classes (app.resources.*, app.res.*) hold the numbers the code was compiled with; for each
 * resource that the res dir really defines, values/public.xml gets a <public> entry with that
 * number, so aapt gives it the same id. Ids declared only as "@+id/x" in layouts are also defined
 * in values/public_ids.xml, as aapt requires for a pinned id.
 */
public class PublicXml {
    /**
     * Looked up by the class file name without .java, so ViewIds.java gives id and its fields are
     * checked against the id names.
     */
    static final Map<String, String> TYPES = Map.of(
            "LayoutRes", "layout", "ViewIds", "id", "StringResources", "string",
            "DrawableIds", "drawable", "ColorRes", "color");
    /**
     * Only decimal values written with exactly this spacing match.
     */
    static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (\\d+);");
    /**
     * Group 1 is the tag and group 2 the name; the lazy skip lets other attributes come first,
     * e.g. <item type="id" name="x"/> yields item and x.
     */
    static final Pattern VALUE = Pattern.compile("<(string|color|drawable|item)\\b[^>]*?name=\"(\\w+)\"[^>]*>");
    static final Pattern TYPE_ATTR = Pattern.compile("type=\"(\\w+)\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    public static void main(String[] args) throws IOException {
        Path res = Path.of(args[0]);
        Map<String, TreeSet<String>> defined = new TreeMap<>();
        TreeSet<String> layoutIds = new TreeSet<>();
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Qualifiers are cut at the first dash, so drawable-xxhdpi counts as drawable and
                // values-night as values.
                String dir = f.getParent().getFileName().toString().split("-")[0];
                // Everything from the first dot is dropped, so bg.9.png gives bg.
                String name = f.getFileName().toString().replaceFirst("\\..*$", "");
                if (dir.equals("values")) {
                    Matcher m = VALUE.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) {
                        Matcher t = TYPE_ATTR.matcher(m.group());
                        // An item is filed under its type attribute and skipped when it has none;
                        // other tags are filed under their tag name.
                        String type = m.group(1).equals("item") ? (t.find() ? t.group(1) : null) : m.group(1);
                        if (type != null) defined.computeIfAbsent(type, k -> new TreeSet<>()).add(m.group(2));
                    }
                    continue;
                }
                // Mipmap files count as drawables, so DrawableIds fields can pin them.
                defined.computeIfAbsent(dir.equals("mipmap") ? "drawable" : dir, k -> new TreeSet<>()).add(name);
                if (f.toString().endsWith(".xml")) {
                    Matcher m = NEW_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) layoutIds.add(m.group(1));
                }
            }
        }
        TreeSet<String> valueIds = defined.computeIfAbsent("id", k -> new TreeSet<>());
        // layoutIds keeps only the ids that no values file defines, which are the ones
        // public_ids.xml gets; valueIds then takes them in so their fields can be pinned.
        layoutIds.removeAll(valueIds);
        valueIds.addAll(layoutIds);

        Map<String, String> pins = new TreeMap<>();
        for (int i = 1; i < args.length; i++) {
            Path cls = Path.of(args[i]);
            String type = TYPES.get(cls.getFileName().toString().replace(".java", ""));
            Matcher m = FIELD.matcher(Files.readString(cls, StandardCharsets.UTF_8));
            while (m.find()) {
                if (defined.getOrDefault(type, new TreeSet<>()).contains(m.group(1))) {
                    // E.g. 2131230720 becomes 0x7f080000; a key that two classes both supply keeps
                    // the later class's number.
                    pins.put(type + "/" + m.group(1), String.format("0x%08x", Long.parseLong(m.group(2))));
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        pins.forEach((key, id) -> pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n",
                key.split("/")[0], key.split("/")[1], id)));
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        layoutIds.forEach(id -> ids.append(String.format("    <item type=\"id\" name=\"%s\"/>\n", id)));
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(res.resolve("values/public_ids.xml"), ids.append("</resources>\n"));
        System.out.println("public.xml: " + pins.size() + " pinned resources");
    }
}
