// Build step run by Maven (exec-maven-plugin) before compiling: unpacks the AAR dependencies, links the resources
// with aapt2, writes R for the app and for each library package, lays out the sources that are in the build
// (src/main/java less out-of-build.txt) and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        target = base.resolve("target");
        // the classes are laid anew each time, so that nothing of an earlier build (a file since taken out) is compiled against
        Path classes = target.resolve("classes");
        deleteTree(classes);
        deleteTree(target.resolve("kotlin-classes"));
        Files.createDirectories(classes);
        List<Path> aars = new ArrayList<>();
        Path list = target.resolve("aars.txt");
        if (Files.exists(list)) {
            for (String p : Files.readString(list).trim().split(File.pathSeparator)) if (!p.isBlank()) aars.add(Paths.get(p));
        }
        Path aarDir = Files.createDirectories(target.resolve("aar"));
        Path aaptDir = Files.createDirectories(target.resolve("aapt"));
        Map<Path, Path> unpacked = new LinkedHashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            unpack(aar, dir, classes, !Files.exists(dir.resolve(".done")));
            unpacked.put(aar, dir);
        }
        // resources: compile each library's res and the app's, then link them all
        List<String> flats = Collections.synchronizedList(new ArrayList<>());
        List<Path> dirs = new ArrayList<>(unpacked.values());
        dirs.parallelStream().forEach(dir -> {
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) return;
            Path zip = aaptDir.resolve(dir.getFileName() + ".zip");
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
        });
        for (Path dir : dirs) {
            Path zip = aaptDir.resolve(dir.getFileName() + ".zip");
            if (Files.exists(zip)) flats.add(zip.toString());
        }
        Path appRes = base.resolve("src/main/res");
        Path appZip = aaptDir.resolve("app.zip");
        Files.deleteIfExists(appZip);
        if (Files.isDirectory(appRes)) {
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString());
            flats.add(appZip.toString());
        }
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        Path rtxt = target.resolve("R.txt");
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "-I", frameworkRes,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--java", gen.toString(),
                "--auto-add-overlay", "--no-version-vectors", "--extra-packages", "mobi.ixtevan.securecheckout", "--output-text-symbols", rtxt.toString()));
        Path stable = base.resolve("src/main/stable-ids.txt");
        if (Files.exists(stable)) { link.add("--stable-ids"); link.add(stable.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        for (String f : flats) { link.add("-R"); link.add(f); }
        run(link.toArray(new String[0]));
        libraryRs(dirs, rtxt, gen);
        layoutSources();
        Path cfg = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=qa.ooredoo.android\n");
    }

    static final Pattern NEW_API = Pattern.compile("res/[a-z]+(-[^/]*)?-v(3[1-9]|[4-9][0-9])(-[^/]*)?/.*");

    /** Copies the AAR's classes into classes and, with withRes, its resources, R.txt and manifest into dir. */
    static void unpack(Path aar, Path dir, Path classes, boolean withRes) throws IOException {
        if (withRes) deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            if (c.isDirectory() || (c.getName().startsWith("META-INF/") && !c.getName().endsWith(".kotlin_module"))) continue;
                            Path out = classes.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (withRes && ((n.startsWith("res/") && !NEW_API.matcher(n).matches()) || n.equals("R.txt")
                        || n.equals("AndroidManifest.xml"))) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    // android:lStar is API 31, unknown to the API 29 framework the resources link against
                    if (n.startsWith("res/values") && n.endsWith(".xml"))
                        Files.writeString(out, Files.readString(out).replace("<attr name=\"android:lStar\"/>", ""));
                }
            }
        }
        Files.writeString(dir.resolve(".done"), "");
    }

    /** Each library package gets an R holding the symbols of its own R.txt, with the ids the link gave them. */
    static void libraryRs(List<Path> dirs, Path rtxt, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], line);
        }
        Set<String> done = new HashSet<>(Set.of("qa.ooredoo.android"));
        for (Path dir : dirs) {
            Path man = dir.resolve("AndroidManifest.xml"), sym = dir.resolve("R.txt");
            if (!Files.exists(man) || !Files.exists(sym)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (!m.find() || !done.add(m.group(1))) continue;
            String pkg = m.group(1);
            if (Files.exists(base.resolve("stubs").resolve(pkg.replace('.', '/')).resolve("R.java"))) continue; // a stand-in R in stubs/ takes its place
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(sym)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String own = values.get(p[1] + " " + p[2]);
                if (own == null && p[2].endsWith("_android_lStar")) // read as the library's own lStar attribute
                    own = values.get(p[1] + " " + p[2].replace("_android_lStar", "_lStar"));
                if (own == null) continue;
                String[] q = own.split(" ", 4);
                String v = q[3];
                if (q[0].equals("int[]")) v = "{ " + v.replaceAll("[{}]", "").trim() + " }";
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(q[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
            src.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
    }

    /** target/src-in mirrors src/main/java with links, less the files named in out-of-build.txt, and the library
     *  stand-ins of stubs/ (the server stand-in in stubs/server is no part of the app). */
    static void layoutSources() throws IOException {
        Path in = target.resolve("src-in");
        deleteTree(in);
        link(base.resolve("src/main/java"), in);
        Path stubs = base.resolve("stubs");
        if (Files.isDirectory(stubs)) link(stubs, in);
    }

    static void link(Path src, Path in) throws IOException {
        Set<String> out = new HashSet<>();
        Path listFile = base.resolve("out-of-build.txt");
        if (Files.exists(listFile))
            for (String l : Files.readAllLines(listFile)) if (!l.isBlank() && !l.startsWith("#")) out.add(l.trim());
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString();
                if (out.contains(rel) || rel.startsWith("server/") || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                Path link = in.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
            }
        }
    }

    static void run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) throw new RuntimeException(String.join(" ", cmd).substring(0, 200) + " failed:\n" + output);
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
