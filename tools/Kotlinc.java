import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The Kotlin step of the Maven build, run by exec-maven-plugin in the compile phase, before javac.
 *
 * usage: java tools/Kotlinc.java TARGET_DIR EXCLUDES CLASSPATH
 *
 * Runs K2JVMCompiler of the embeddable compiler (TARGET/kotlinc, copied there by the dependency
 * plugin) with the parcelize plugin, which kotlin-maven-plugin can't load (it runs the unshaded
 * compiler). Compiles every .kt under src/main/java and stubs/java, except the comma-separated
 * EXCLUDES ("none" for none), against the Java sources beside them and CLASSPATH, into
 * TARGET/kotlin-classes, then copies them into TARGET/classes. Skipped when no .kt file changed since the last run.
 */
public class Kotlinc {
  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]).toAbsolutePath();
    Set<String> excludes = new HashSet<>(Arrays.asList(args[1].split(",")));
    String classpath = args[2];
    List<Path> roots = new ArrayList<>();
    for (String r : new String[] {"src/main/java", "stubs/java"}) if (Files.isDirectory(Paths.get(r))) roots.add(Paths.get(r));
    roots.add(target.resolve("generated-sources/r"));
    List<String> kt = new ArrayList<>();
    for (Path root : roots) {
      try (Stream<Path> s = Files.walk(root)) {
        s.filter(p -> p.toString().endsWith(".kt")).forEach(p -> {
          if (!excludes.contains(root.relativize(p).toString())) kt.add(p.toString());
        });
      }
    }
    Path stamp = target.resolve("kotlinc.stamp");
    String key = String.join(File.pathSeparator, kt) + "|" + classpath;
    long newest = 0;
    for (Path root : roots) {
      try (Stream<Path> s = Files.walk(root)) {
        for (Path p : (Iterable<Path>) s::iterator) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
      }
    }
    if (kt.isEmpty() || (Files.exists(stamp) && Files.readString(stamp).equals(key)
        && Files.getLastModifiedTime(stamp).toMillis() > newest)) {
      System.out.println("[kotlinc] up to date");
      return;
    }
    Path kotlinc = target.resolve("kotlinc");
    String compilerCp;
    try (Stream<Path> s = Files.list(kotlinc)) {
      compilerCp = s.filter(p -> p.toString().endsWith(".jar") && !p.getFileName().toString().startsWith("kotlin-parcelize"))
          .map(Path::toString).collect(Collectors.joining(File.pathSeparator));
    }
    // kotlinc leaves its own -d folder out of the class path, where the AARs' classes are: build
    // elsewhere, then copy into TARGET/classes for javac and the tests
    Path out = target.resolve("kotlin-classes");
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", compilerCp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
        "-d", out.toString(), "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
        // android.jar as the SDK ships it carries no nullability: read android-all the same way
        "-Xnullability-annotations=@android.annotation:ignore",
        "-Xplugin=" + kotlinc.resolve("kotlin-parcelize-compiler.jar"),
        "-classpath", classpath));
    cmd.add("-Xjava-source-roots=" + roots.stream().map(Path::toString).collect(Collectors.joining(",")));
    cmd.addAll(kt);
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) System.exit(rc);
    try (Stream<Path> s = Files.walk(out)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path dst = target.resolve("classes").resolve(out.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(dst);
        else Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.writeString(stamp, key);
    System.out.println("[kotlinc] compiled " + kt.size() + " Kotlin files");
  }
}
