/*
 * Unpacks the AARs into the shared class directory, rewrites resource XML so the older aapt
 * accepts it, runs aapt and writes R classes. main drives the whole run in a fixed order: AAR
 * unpacking and removal of stale classes, a timestamp check that can end the run early, the XML
 * rewrites, one or two aapt runs, then the library R classes. The rewrite helpers share static
 * state. fw must be loaded by frameworkSymbols before any rewrite reads it. stats counts each kind
 * of rewrite for the closing report. standIns gathers the attrs that fixValues renames, and main
 * declares them only after every res copy exists.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android step of the Maven build, run by exec-maven-plugin in generate-sources as a
 * single-file Java program (needs only the JDK and Debian's aapt + android-framework-res).
 *
 * usage: java tools/AndroidRes.java TARGET_DIR APP_PACKAGE FRAMEWORK_RES_APK [AAPT [CODE_PACKAGE]]
 *
 * The app's R is written for APP_PACKAGE (the application id) and again for CODE_PACKAGE (the
 * package of the code), both from the one resource table. An R.java
 * checked in under src/main/java (a copy with fixed ids) pins those ids in the table through a
 * public.xml, and no second R class is generated for its package.
 *
 * 1. TARGET/aars.txt (dependency:build-classpath of type aar, declaration order = dependents
 *    first) names the AARs. Each is unpacked once into TARGET/aar/NAME and its classes.jar and
 *    libs/*.jar go into TARGET/classes, where kotlinc, javac and surefire see them (Maven puts no
 *    AAR on a class path). Classes of an AAR that left the pom are taken out again.
 * 2. src/main/res and every AAR's res/ are copied to TARGET/res/ rewritten for aapt 1, which
 *    knows nothing of aapt2's additions and links against framework-res.apk of API 29:
 *    {@code <macro>} inlined; {@code <id>} -> {@code <item type="id">}; fraction {@code <dimen>}
 *    -> {@code <item type="dimen">}; duplicate / re-formatted android: attrs in styleables;
 *    {@code @id/x} -> {@code @+id/x} (forward references); res dirs for API 30+ left out;
 *    android: attributes and style items newer than API 29 dropped, except in styleables, where
 *    they become a local attr android_NAME so that R.styleable.X_android_NAME still exists.
 *    The manifest gets the same treatment (plus package=APP_PACKAGE if it has none) in
 *    TARGET/AndroidManifest.xml, which Robolectric reads too.
 *    Classes of the few AARs still built on the pre-androidx support library are jetified on the
 *    way: the support names they use (JETIFY) are rewritten in their constant pools.
 * 3. One aapt run: app res first, then the AARs as overlays (earlier wins), assets of app and AARs.
 *    It writes the app's
 *    R.java (all symbols), TARGET/R.txt and the binary resource table TARGET/resources.ap_ that
 *    Robolectric loads (test_config.properties). Then each AAR package gets an R.java holding the
 *    symbols of its own R.txt with the ids of that one table.
 * Skipped when nothing it reads changed since its last run.
 */
public class AndroidRes {
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Includes the leading whitespace, so removing a match leaves no double space behind. Group 1 is
   * the attribute name, and group 2 is the value in either double or single quotes.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");
  static final String STAND_IN_FORMAT = "reference|string|color|dimension|float|integer|boolean|fraction";
  /**
   * Sorted by kind, so the summary line printed at the end of main lists the rewrite counts in a
   * stable order.
   */
  static final Map<String, Integer> stats = new TreeMap<>();
  /**
   * Filled by fixValues while the res copies are made, and read by main only after every copy is
   * written.
   */
  static final Set<String> standIns = new TreeSet<>();
  static Set<String> fw;                   // "attr/NAME", ... public in framework-res.apk

  /**
   * Exits with status 2 when aapt or the framework APK is unusable, and with aapt's own status
   * when an aapt run fails.
   */
  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]).toAbsolutePath();
    String appPackage = args[1];
    Path frameworkRes = Paths.get(args[2]);
    String aapt = args.length > 3 ? args[3] : "aapt";
    String codePackage = args.length > 4 ? args[4] : appPackage;
    Path base = Paths.get("").toAbsolutePath();
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets");
    Path classes = target.resolve("classes");
    Path rDir = target.resolve("generated-sources/r");
    Path apk = target.resolve("resources.ap_");
    if (!Files.exists(frameworkRes) || !canRun(aapt)) {
      System.err.println("[android-res] needs Debian's aapt and " + frameworkRes
          + ": apt-get update && apt-get install -y aapt android-framework-res");
      System.exit(2);
    }

    List<Path> aars = new ArrayList<>();
    // aars.txt holds one class-path line, so entries are separated by the platform path separator,
    // and blank pieces (from an empty file) are skipped.
    for (String s : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
      if (!s.isBlank()) aars.add(Paths.get(s.trim()));
    }

    // 1. AARs: unpack once, classes into target/classes
    Files.createDirectories(classes);
    List<Path> aarDirs = new ArrayList<>();
    // Each AAR's unpack dir is its file name without ".aar"; the list stays index-aligned with
    // aars.
    for (Path aar : aars) aarDirs.add(target.resolve("aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")));
    // Any dir under TARGET/aar that no current AAR maps to belongs to an AAR that was removed. Its
    // jars' entries are deleted from classes first, and only then the dir itself, because those
    // jars are the only record of which files it contributed. Service files are kept because unzip
    // merges them across jars.
    if (Files.isDirectory(target.resolve("aar"))) {
      try (Stream<Path> s = Files.list(target.resolve("aar"))) {
        for (Path old : s.filter(d -> !aarDirs.contains(d)).collect(Collectors.toList())) {
          for (Path jar : jarsOf(old)) {
            try (ZipFile z = new ZipFile(jar.toFile())) {
              for (ZipEntry e : Collections.list(z.entries())) {
                if (!e.isDirectory() && !e.getName().startsWith("META-INF/services/")) Files.deleteIfExists(classes.resolve(e.getName()));
              }
            }
          }
          deleteTree(old);
          System.out.println("[android-res] took out the classes of " + old.getFileName());
        }
      }
    }
    // The ".unpacked" marker is written only after all jars are extracted. An interrupted unpack
    // therefore has no marker and is redone from a cleared dir on the next run.
    for (int i = 0; i < aars.size(); i++) {
      Path dir = aarDirs.get(i);
      if (Files.exists(dir.resolve(".unpacked"))) continue;
      deleteTree(dir);
      unzip(aars.get(i), dir, null);
      for (Path jar : jarsOf(dir)) {
        // All jars share one directory, so each jar's manifest and signature files are left out.
        unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"));
        // Runs after the plain extraction, so the rewritten class files overwrite the copies just
        // extracted.
        jetify(jar, classes);
      }
      Files.writeString(dir.resolve(".unpacked"), "");
    }

    // up to date?
    List<Path> inputs = new ArrayList<>(List.of(target.resolve("aars.txt"), manifest, frameworkRes, base.resolve("tools/AndroidRes.java")));
    if (Files.isDirectory(appRes)) inputs.add(appRes);
    if (Files.isDirectory(appAssets)) inputs.add(appAssets);
    // newest walks the directories, so a change to any file under res or assets counts. The AAR
    // step above runs before this check, so class removal and unpacking happen even when the
    // resources are up to date.
    if (Files.exists(apk) && Files.isDirectory(rDir) && newest(inputs) < Files.getLastModifiedTime(apk).toMillis()) {
      System.out.println("[android-res] resources up to date");
      return;
    }

    // 2. aapt-1-compatible copies of all res dirs and of the manifest
    fw = frameworkSymbols(aapt, frameworkRes, target);
    // Macros are gathered from all res dirs before any file is rewritten, so a file can use a
    // macro defined in another library. On a duplicate name the later put wins, which means the
    // last AAR in the list wins.
    Map<String, String> macros = new HashMap<>();
    collectMacros(appRes, macros);
    for (Path dir : aarDirs) collectMacros(dir.resolve("res"), macros);
    Path resRoot = target.resolve("res");
    // Cleared first, so files dropped from a source dir or skipped as API 30+ do not linger in the
    // copies aapt reads.
    deleteTree(resRoot);
    List<String> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(fixRes(appRes, resRoot.resolve("app"), macros).toString());
    // Writes public-pinned.xml into the app copy's values dir, so aapt reads it as part of the app
    // res.
    Set<String> pinned = pinCheckedInIds(base.resolve("src/main/java"), resRoot.resolve("app"));
    int n = 0;
    for (Path dir : aarDirs) {
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && !isEmpty(res)) {
        // The zero-padded index keeps each copy's name unique and in list order, for example
        // "000-appcompat-1.6.1".
        resDirs.add(fixRes(res, resRoot.resolve(String.format("%03d-%s", n++, dir.getFileName())), macros).toString());
      }
    }
    // Added as the last -S dir, after every AAR, and only when some styleable attr was renamed.
    if (!standIns.isEmpty()) {
      Path f = resRoot.resolve("zzz-framework-stand-ins/values/attrs.xml");
      Files.createDirectories(f.getParent());
      StringBuilder sb = new StringBuilder("<resources>\n");
      for (String a : standIns) sb.append("  <attr name=\"").append(a).append("\" format=\"" + STAND_IN_FORMAT + "\"/>\n");
      Files.writeString(f, sb.append("</resources>\n").toString());
      resDirs.add(f.getParent().getParent().toString());
    }
    String manifestText = dropNewAndroidAttrs(Files.readString(manifest));
    // A package attribute is added only when the manifest has none, and it goes right after the
    // tag name.
    if (!Pattern.compile("<manifest[^>]*\\spackage=").matcher(manifestText).find()) {
      manifestText = manifestText.replaceFirst("<manifest", "<manifest package=\"" + appPackage + "\"");
    }
    Path aaptManifest = target.resolve("AndroidManifest.xml");
    Files.writeString(aaptManifest, manifestText);

    // 3. aapt, then the AAR packages' R classes
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", aaptManifest.toString(), "-I", frameworkRes.toString(), "-J", rDir.toString(),
        "--output-text-symbols", target.toString(), "-F", apk.toString()));
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (Path dir : aarDirs) {
      if (Files.isDirectory(dir.resolve("assets")) && !isEmpty(dir.resolve("assets"))) { cmd.add("-A"); cmd.add(dir.resolve("assets").toString()); }
    }
    // Old outputs are removed before aapt runs. writeLibraryRClasses treats an existing R.java as
    // aapt's own output, so a stale one left from an earlier run would stop a library R class from
    // being written.
    deleteTree(rDir);
    Files.createDirectories(rDir);
    Files.deleteIfExists(apk);
    Path pins = resRoot.resolve("app/values/public-pinned.xml");
    if (Files.exists(pins)) {
      // aapt 1 takes type ids from public.xml, but wants type 1 to be attr unless every type is
      // pinned: a first run lists the types, then each type without a pin gets a free type id >= 2
      String pinned0 = Files.readString(pins);
      // Pass one runs without the pin file, only to learn from R.txt which resource types exist.
      Files.delete(pins);
      int rc0 = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(target.resolve("aapt-pass1.log").toFile()).start().waitFor();
      if (rc0 != 0) { System.err.println(Files.readString(target.resolve("aapt-pass1.log"))); System.exit(rc0); }
      // Type id 1 is reserved for attr, and the ids already used by pins are added below. The type
      // id is the byte after 0x7f: a pin id "0x7f0b0001" reserves 0x0b.
      Set<Integer> usedTypeIds = new HashSet<>(List.of(1));
      Set<String> pinnedTypes = new HashSet<>();
      Matcher m = Pattern.compile("type=\"(\\w+)\" name=\"[\\w.]+\" id=\"0x7f(\\w\\w)").matcher(pinned0);
      while (m.find()) { pinnedTypes.add(m.group(1)); usedTypeIds.add(Integer.parseInt(m.group(2), 16)); }
      StringBuilder extra = new StringBuilder();
      int next = 2;
      // R.txt lines read "int drawable icon 0x7f020000". The first line of each type without a pin
      // pins that name to entry 0 of the lowest free type id; for example, with 1 and 0x0b used,
      // drawable gets 0x7f020000. Styleable is skipped because it is not a resource type.
      for (String line : Files.readAllLines(target.resolve("R.txt"))) {
        String[] f = line.split(" ", 4);
        if (f.length < 4 || f[1].equals("styleable") || !pinnedTypes.add(f[1])) continue;
        while (usedTypeIds.contains(next)) next++;
        usedTypeIds.add(next);
        extra.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", f[1], f[2], next));
      }
      // The extra public entries go in just before the closing tag. Outputs are cleared again so
      // that pass two starts clean.
      Files.writeString(pins, pinned0.replace("</resources>", extra + "</resources>"));
      deleteTree(rDir);
      Files.createDirectories(rDir);
      Files.deleteIfExists(apk);
    }
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) {
      System.err.println("[android-res] aapt failed (" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
    List<String> missing = writeLibraryRClasses(target, rDir, aarDirs, pinned);
    // The app's R is copied to the code package only when the two differ and no R.java for the
    // code package is checked in. Only the package line is rewritten, so the ids are the same in
    // both copies.
    if (!codePackage.equals(appPackage) && !pinned.contains(codePackage)) {
      Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
      Path codeR = rDir.resolve(codePackage.replace('.', '/')).resolve("R.java");
      Files.createDirectories(codeR.getParent());
      Files.writeString(codeR, Files.readString(appR).replace("package " + appPackage + ";", "package " + codePackage + ";"));
    }
    System.out.println("[android-res] aapt: app + " + aarDirs.size() + " AARs; rewrites " + stats
        + (missing.isEmpty() ? "" : "; " + missing.size() + " AAR R.txt symbols have no resource here (API 30+ dirs,"
        + " or dropped by newer dependencies): target/R-missing.txt"));
  }

  // ---- jetifier for the support-library names that the AARs here use ------------------------

  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/design/widget/FloatingActionButton", "com/google/android/material/floatingactionbutton/FloatingActionButton"},
    {"android/support/design/widget/Snackbar", "com/google/android/material/snackbar/Snackbar"},
    {"android/support/design/widget/TabLayout", "com/google/android/material/tabs/TabLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
    {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/EdgeEffectCompat", "androidx/core/widget/EdgeEffectCompat"},
    {"android/support/v7/content/res/", "androidx/appcompat/content/res/"},
    {"android/support/v7/widget/PopupMenu", "androidx/appcompat/widget/PopupMenu"},
    {"android/support/media/ExifInterface", "androidx/exifinterface/media/ExifInterface"},
  };

  /** Rewrites, in TARGET/classes, the classes of JAR that name support-library types. */
  static void jetify(Path jar, Path classes) throws IOException {
    try (ZipFile z = new ZipFile(jar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        if (!e.getName().endsWith(".class")) continue;
        byte[] in = z.getInputStream(e).readAllBytes();
        // Latin-1 maps each byte to one char, so an ASCII search over the decoded string finds the
        // name in the raw bytes. Classes without a match are left as extracted.
        if (!new String(in, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
        Files.write(classes.resolve(e.getName()), remapConstantPool(in));
        count("jetified");
      }
    }
  }

  static byte[] remapConstantPool(byte[] in) throws IOException {
    DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream w = new DataOutputStream(bytes);
    // Copies the magic number and the minor and major versions unchanged.
    w.writeInt(r.readInt());
    w.writeShort(r.readUnsignedShort());
    w.writeShort(r.readUnsignedShort());
    // The class file's constant_pool_count: entries run from 1 to count-1.
    int count = r.readUnsignedShort();
    w.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = r.readUnsignedByte();
      w.writeByte(tag);
      switch (tag) {
        case 1: {
          String v = r.readUTF();
          // Replacements run in array order, so the more specific entries must come before their
          // prefixes. "android/support/v4/view/ViewPager" must hit its own entry before the
          // general "android/support/v4/view/" one would send it to androidx/core/view.
          for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
          // readUTF and writeUTF use the same two-byte length plus modified UTF-8 layout as a
          // class-file Utf8 entry, so a string that gets longer is written back with its new
          // length.
          w.writeUTF(v);
          break;
        }
        case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
        case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
        // Long and Double entries take two pool slots, so the index skips one.
        case 5: case 6: w.writeLong(r.readLong()); i++; break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    // Everything after the pool refers to entries by index. The entry count is unchanged, so the
    // rest is copied byte for byte.
    w.write(r.readAllBytes());
    return bytes.toByteArray();
  }

  // ---- R classes of the AAR packages ---------------------------------------------------------

  /** public.xml entries for the ids of each R.java checked in under src/main/java; returns their packages. */
  static Set<String> pinCheckedInIds(Path src, Path appResCopy) throws Exception {
    Set<String> packages = new TreeSet<>();
    if (!Files.isDirectory(src)) return packages;
    List<Path> rs;
    // Every R.java under src counts, whatever package it declares.
    try (Stream<Path> s = Files.walk(src)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    StringBuilder sb = new StringBuilder("<resources>\n");
    Pattern type = Pattern.compile("class (\\w+)\\s*\\{"), field = Pattern.compile("int (\\w+)\\s*=\\s*(\\d+);");
    for (Path r : rs) {
      String text = Files.readString(r);
      Matcher pk = Pattern.compile("package ([\\w.]+);").matcher(text);
      if (pk.find()) packages.add(pk.group(1));
      String current = null;
      // A line holding "class string {" sets the current type, and later "int name = 2131034112;"
      // lines become pins under it; that value is written as id "0x7f050000". Only decimal
      // literals match. Styleable is skipped because it is not a resource type, and style names
      // get their dots back from the underscores R uses.
      for (String line : text.split("\n")) {
        Matcher t = type.matcher(line), f = field.matcher(line);
        if (t.find()) current = t.group(1);
        else if (f.find() && current != null && !current.equals("styleable")) {
          sb.append("  <public type=\"").append(current).append("\" name=\"").append(current.equals("style") ? f.group(1).replace('_', '.') : f.group(1))
              .append("\" id=\"0x").append(Integer.toHexString(Integer.parseInt(f.group(2)))).append("\"/>\n");
        }
      }
    }
    // The pin file is written only when some R.java exists, so main's two-pass aapt run happens
    // only then.
    if (!rs.isEmpty()) {
      Files.createDirectories(appResCopy.resolve("values"));
      Files.writeString(appResCopy.resolve("values/public-pinned.xml"), sb.append("</resources>\n").toString());
    }
    return packages;
  }

  /**
   * Each AAR's R.txt supplies the names its package must have, and the app's R.txt from this aapt
   * run supplies the values. Each resulting R.java is therefore consistent with resources.ap_.
   */
  static List<String> writeLibraryRClasses(Path target, Path rDir, List<Path> aarDirs, Set<String> pinned) throws Exception {
    Map<String, String> ids = new HashMap<>();      // "type name" -> value, from aapt's R.txt
    for (String line : Files.readAllLines(target.resolve("R.txt"))) {
      // Lines split into java type, resource type, name and value; the value may itself contain
      // spaces, for example "{ 0x7f010000, 0x7f010001 }".
      String[] f = line.split(" ", 4);
      if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
    }
    Map<String, Map<String, TreeMap<String, String>>> byPackage = new TreeMap<>();   // pkg -> type -> name -> decl
    List<String> missing = new ArrayList<>();
    for (Path dir : aarDirs) {
      Path rtxt = dir.resolve("R.txt");
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // AARs without a manifest package or an R.txt get no R class.
      if (pkg == null || !Files.exists(rtxt)) continue;
      List<String> mine = new ArrayList<>();
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 3) continue;
        String v = ids.get(f[1] + " " + f[2]);
        // Names that this table lacks are collected as "type.name"; they are reported, not
        // declared.
        if (v == null) { mine.add(f[1] + "." + f[2]); continue; }
        byPackage.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(f[1], k -> new TreeMap<>())
            .put(f[2], "public static final " + f[0] + " " + f[2] + " = " + (f[0].equals("int[]") ? "new int[] " : "") + v + ";");
      }
      for (String m : mine) missing.add(pkg + ".R." + m);
      for (String r : usedByCode(dir, mine)) System.out.println("[android-res] WARNING: " + pkg + ".R." + r + " is used by the AAR's code but has no resource");
    }
    // TreeMaps keep the packages, types and names sorted, so the generated files come out the same
    // from run to run.
    for (var e : byPackage.entrySet()) {
      Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      if (Files.exists(out) || pinned.contains(e.getKey())) continue;   // aapt wrote it, or checked in
      StringBuilder sb = new StringBuilder("/* generated by tools/AndroidRes.java */\npackage " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (var t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String decl : t.getValue().values()) sb.append("    ").append(decl).append("\n");
        sb.append("  }\n");
      }
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.append("}\n").toString());
    }
    // Written on every run, and empty when nothing is missing.
    Files.write(target.resolve("R-missing.txt"), missing);
    return missing;
  }

  /** Missing R fields ("type.name") that the AAR's own bytecode names: NoSuchFieldError at run time. */
  static List<String> usedByCode(Path aarDir, List<String> missing) throws IOException {
    List<String> out = new ArrayList<>();
    if (missing.isEmpty()) return out;
    for (Path jar : jarsOf(aarDir)) {
      try (ZipFile z = new ZipFile(jar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          // R classes themselves are skipped, since they would name every field.
          if (!e.getName().endsWith(".class") || e.getName().matches(".*/R(\\$.*)?\\.class")) continue;
          String text = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.ISO_8859_1);
          for (String m : missing) {
            String[] tn = m.split("\\.", 2);
            // Both strings only have to appear somewhere in the same class file: "R$" plus the
            // type, and the bare name. For "drawable.icon" that means "R$drawable" and "icon".
            if (text.contains("R$" + tn[0]) && text.contains(tn[1])) out.add(m + " (" + e.getName() + ")");
          }
        }
      }
    }
    return out;
  }

  // ---- aapt-1 compatibility rewrites -------------------------------------------------------

  static void count(String what) { stats.merge(what, 1, Integer::sum); }

  static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    if (!Files.isDirectory(res)) return;
    for (Path f : valuesFiles(res)) {
      // A quick text check skips DOM parsing for files without macros.
      if (!Files.readString(f).contains("<macro")) continue;
      NodeList nl = parse(Files.readString(f)).getDocumentElement().getElementsByTagName("macro");
      for (int i = 0; i < nl.getLength(); i++) {
        Element e = (Element) nl.item(i);
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  static String resolveMacro(String name, Map<String, String> macros, int depth) {
    String v = macros.get(name);
    if (v == null || depth > 20) throw new IllegalStateException("unknown macro " + name);
    Matcher m = MACRO_REF.matcher(v);
    return m.matches() ? resolveMacro(m.group(1), macros, depth + 1) : v;
  }

  static Path fixRes(Path res, Path out, Map<String, String> macros) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = res.relativize(f);
      // The first path element is the resource dir, for example "values-night-v31". That dir is
      // skipped because the "-v31" qualifier is above 29, while "drawable-v21" is kept. Files
      // lying directly in res have no dir and are always kept.
      String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      Matcher api = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
      if (api.find() && Integer.parseInt(api.group(1)) > 29) { count("api30+file"); continue; }
      Path dst = out.resolve(rel.toString());
      Files.createDirectories(dst.getParent());
      // Non-XML files are copied byte for byte.
      if (!f.toString().endsWith(".xml")) { Files.copy(f, dst); continue; }
      String text = Files.readString(f);
      if (text.contains("@macro/")) {
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        // The macro value is XML-escaped because it lands inside markup. quoteReplacement keeps
        // '$' and '\\' in the value from being read as group references.
        while (m.find()) { m.appendReplacement(sb, Matcher.quoteReplacement(escape(resolveMacro(m.group(1), macros, 0)))); count("macro"); }
        m.appendTail(sb);
        text = sb.toString();
      }
      if (dir.startsWith("values")) {
        Document doc = parse(text);
        // Values files are serialized again only when fixValues changed something, so untouched
        // files keep their original text.
        if (fixValues(doc)) text = serialize(doc);
      } else {
        // Only double-quoted references are rewritten, and only outside values dirs.
        if (text.contains("\"@id/")) { text = text.replace("\"@id/", "\"@+id/"); count("@id"); }
        text = dropNewAndroidAttrs(text);
      }
      Files.writeString(dst, text);
    }
    return out;
  }

  static String dropNewAndroidAttrs(String xml) {
    Matcher m = ANDROID_ATTR.matcher(xml);
    StringBuilder sb = new StringBuilder();
    // An attribute known to the framework is passed over without appendReplacement. Its text is
    // copied later by the next appendReplacement or by appendTail, since both copy everything
    // after the previous replaced match.
    while (m.find()) {
      if (fw.contains("attr/" + m.group(1))) continue;
      m.appendReplacement(sb, "");
      count("newAndroidAttr");
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** Returns true if the document changed. */
  static boolean fixValues(Document doc) {
    boolean changed = false;
    Element root = doc.getDocumentElement();
    // Only direct children of resources are handled. elements returns a list built before the
    // loop, so removing or replacing children while looping skips no sibling.
    for (Element e : elements(root)) {
      switch (e.getTagName()) {
        case "macro":                        // aapt2 only; references were inlined
          root.removeChild(e); changed = true; break;
        case "id": {                         // aapt2 shorthand for <item type="id">
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e); changed = true; count("<id>"); break;
        }
        case "dimen":                        // aapt 1 takes a fraction only as <item type="dimen">
          // A dimen whose trimmed text ends with "%", for example "50%", becomes an item of type
          // dimen with the same name and value.
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = doc.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(e.getTextContent().trim());
            root.replaceChild(item, e); changed = true; count("fractionDimen");
          }
          break;
        case "style":                        // items for framework attrs newer than API 29
          for (Element item : elements(e)) {
            String name = item.getAttribute("name");
            if (name.startsWith("android:") && !fw.contains("attr/" + name.substring(8))) {
              e.removeChild(item); changed = true; count("newAndroidStyleItem");
            }
          }
          break;
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element a : elements(e)) {
            String name = a.getAttribute("name");
            // When a styleable lists an attr name twice, the first occurrence is kept and later
            // ones are removed.
            if (!seen.add(name)) { e.removeChild(a); changed = true; count("dupStyleableAttr"); continue; }
            if (!name.startsWith("android:")) continue;
            // The format is removed from android: attrs because the framework already defines
            // them.
            if (a.hasAttribute("format")) { a.removeAttribute("format"); changed = true; }   // "already defined"
            if (!fw.contains("attr/" + name.substring(8))) {
              // e.g. android:lStar (API 31): keep R.styleable.X_android_lStar, backed by a local attr
              a.setAttribute("name", "android_" + name.substring(8));
              standIns.add("android_" + name.substring(8));
              changed = true; count("newAndroidStyleableAttr");
            }
          }
          break;
        }
        default:
          break;
      }
    }
    return changed;
  }

  /** "attr/NAME" etc. of the public resources of the framework aapt links against. */
  static Set<String> frameworkSymbols(String aapt, Path frameworkRes, Path target) throws Exception {
    Path cache = target.resolve("framework-symbols.txt");
    // The cache file is reused as long as it exists, so a changed framework APK is seen only after
    // the file is deleted, for example with the whole target dir.
    if (!Files.exists(cache)) {
      Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
      Set<String> out = new TreeSet<>();
      // A line like "spec resource 0x01010000 android:attr/foo: flags=0x40000000" yields
      // "attr/foo". Only specs whose flags have that bit set are kept.
      Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z\\-]+/[A-Za-z0-9_.]+): flags=0x([0-9a-f]+)");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = r.readLine()) != null; ) {
          Matcher m = spec.matcher(line);
          if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) out.add(m.group(1));
        }
      }
      p.waitFor();
      Files.write(cache, out);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  // ---- helpers ------------------------------------------------------------------------------

  static boolean canRun(String exe) {
    try {
      // The child's output is drained before waiting on it, and only exit status 0 counts as
      // runnable.
      Process p = new ProcessBuilder(exe, "version").redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      return p.waitFor() == 0;
    } catch (IOException | InterruptedException e) {
      return false;
    }
  }

  static List<Element> elements(Element parent) {
    List<Element> out = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) out.add((Element) n);
    return out;
  }

  static String escape(String s) {
    // '&' is replaced first so the entities added next are not escaped twice; "a<b" becomes
    // "a&lt;b". '>' and apostrophes are left as they are.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    // Depth 2 reaches res/DIR/FILE, so only files directly inside a values* dir are returned, in
    // sorted order.
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
          .sorted().collect(Collectors.toList());
    }
  }

  static Document parse(String s) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace-unaware parsing keeps prefixed names such as "android:name" as plain strings,
    // which is how fixValues and manifestPackage read them.
    f.setNamespaceAware(false);
    f.setExpandEntityReferences(false);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
  }

  static String serialize(Document doc) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString();
  }

  static String manifestPackage(Path manifest) throws Exception {
    if (!Files.exists(manifest)) return null;
    String p = parse(Files.readString(manifest)).getDocumentElement().getAttribute("package");
    // An absent or empty package attribute yields null, which makes writeLibraryRClasses skip that
    // AAR.
    return p.isEmpty() ? null : p;
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); }
  }

  /**
   * Returns the latest modification time in milliseconds over every file and directory below the
   * given paths. Paths that do not exist are ignored, and the result is 0 when nothing exists.
   */
  static long newest(List<Path> paths) throws IOException {
    long max = 0;
    for (Path p : paths) {
      if (!Files.exists(p)) continue;
      try (Stream<Path> s = Files.walk(p)) {
        for (Path q : (Iterable<Path>) s::iterator) max = Math.max(max, Files.getLastModifiedTime(q).toMillis());
      }
    }
    return max;
  }

  static List<Path> jarsOf(Path aarDir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    if (Files.isDirectory(aarDir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    return jars;
  }

  interface NameFilter { boolean accept(String name); }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || (filter != null && !filter.accept(n))) continue;
        // Each target path is normalized and must stay under dest, so an entry such as "../x" is
        // refused with an IOException.
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + n);
        Files.createDirectories(out.getParent());
        // A service file that already exists gets the new jar's lines appended after a newline, so
        // the providers from every jar stay listed.
        if (n.startsWith("META-INF/services/") && Files.exists(out)) {   // merge ServiceLoader files
          Files.write(out, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        } else {
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Paths are deleted in reverse sorted order, so children go before their parent directories
      // and each directory is empty when it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
