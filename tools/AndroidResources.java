// Build step (run by pom.xml in generate-sources): the part of an Android build that Maven lacks.
// Unpacks the AARs' classes, compiles the resources with Debian's aapt into R.java and a resource APK,
// writes the library R classes, and tells Robolectric where the APK and manifest are.
// Usage: java tools/AndroidResources.java <buildDir> <aarListFile> <testAarListFile>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidResources {
    static final String APP_PACKAGE = "com.hkfynavigation.highdefinition";
    static final String[] EXTRA_PACKAGES = {"com.cssq.ad", "com.cssq.base", "com.qq.e", "com.amap.api.navi"};
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path build = Paths.get(args[0]).toAbsolutePath();
        Path classes = build.resolve("classes"), gen = build.resolve("generated-sources/r");
        Path aarDir = build.resolve("aars");
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        String list = new String(Files.readAllBytes(Paths.get(args[1]))).trim();
        List<String> resDirs = new ArrayList<>();
        for (String dir : List.of("src/main/res", "stubs/res")) if (Files.isDirectory(Paths.get(dir))) resDirs.add(dir);
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            Path out = aarDir.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            unzip(Paths.get(aar), out);
            for (Path jar : jarsOf(out)) unzipClasses(jar, classes);
            Path res = out.resolve("res");
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                resDirs.add(res.toString());
                rewriteIds(res);
            }
            Path symbols = out.resolve("R.txt");
            if (Files.exists(symbols) && Files.size(symbols) > 0) libSymbols.put(manifestPackage(out.resolve("AndroidManifest.xml")), symbols);
        }
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", build.resolve("resources.apk").toString(), "--custom-package", APP_PACKAGE,
                "--output-text-symbols", build.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        for (String dir : resDirs) { cmd.add("-S"); cmd.add(dir); }
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(aapt.getInputStream().readAllBytes());
        if (aapt.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("aapt failed");
        }
        // AARs that only the tests use (Robolectric's androidx.test): their classes go to the test classes
        Path testClasses = build.resolve("test-classes");
        List<String> compileAars = Arrays.asList(list.split(File.pathSeparator));
        for (String aar : new String(Files.readAllBytes(Paths.get(args[2]))).trim().split(File.pathSeparator)) {
            if (aar.isEmpty() || compileAars.contains(aar)) continue;
            Path out = aarDir.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            unzip(Paths.get(aar), out);
            for (Path jar : jarsOf(out)) unzipClasses(jar, testClasses);
        }
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String rSource = new String(Files.readAllBytes(appR));
        for (String pkg : EXTRA_PACKAGES) write(gen, pkg, rSource.replace("package " + APP_PACKAGE + ";", "package " + pkg + ";"));
        Map<String, String> symbols = readSymbols(build.resolve("R.txt"));
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
            if (lib.getKey().equals(APP_PACKAGE) || Arrays.asList(EXTRA_PACKAGES).contains(lib.getKey())) continue;
            write(gen, lib.getKey(), libraryR(lib.getKey(), lib.getValue(), symbols));
        }
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, List.of("android_resource_apk=" + build.resolve("resources.apk"),
                "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath(),
                "android_custom_package=" + APP_PACKAGE));
    }

    /** "type name" -> the line's value, from aapt's R.txt ("int id name 0x7f..." or "int[] styleable name { ... }"). */
    static Map<String, String> readSymbols(Path file) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) map.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return map;
    }

    /** A library's R class: the names its own R.txt lists, with the values of the app's resource table. */
    static String libraryR(String pkg, Path libSymbols, Map<String, String> app) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(libSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length < 3) continue;
            String value = app.get(p[1] + " " + p[2]);
            if (value == null) continue;
            String[] v = value.split(" ", 2);
            String init = v[0].equals("int[]") ? v[1].replace("{", "{ ").trim() : v[1];
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(v[0]).append(' ').append(p[2]).append(" = ").append(init).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> sb.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
        return sb.append("}\n").toString();
    }

    /** aapt v1 wants ids declared as {@code <item type="id" name="x"/>}, not {@code <id name="x"/>}. */
    static void rewriteIds(Path res) throws IOException {
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.getParent().getFileName().toString().startsWith("values"))::iterator) {
                String xml = new String(Files.readAllBytes(f));
                String fixed = xml.replaceAll("<id name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>");
                if (!fixed.equals(xml)) Files.write(f, fixed.getBytes());
            }
        }
    }

    static void write(Path gen, String pkg, String source) throws IOException {
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, source.getBytes());
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest)));
        return m.find() ? m.group(1) : "";
    }

    static List<Path> jarsOf(Path aar) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs"))) try (var s = Files.list(aar.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        return jars;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path target = to.resolve(e.getName()).normalize();
                if (!target.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Classes of a jar into the class output; of META-INF only the Kotlin module files (top-level functions). */
    static void unzipClasses(Path jar, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || (name.startsWith("META-INF/") && !name.endsWith(".kotlin_module"))) continue;
                Path target = to.resolve(name).normalize();
                if (!target.startsWith(to)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
