import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * A tiny Jetifier: rewrites pre-AndroidX (android.support.*) class references in the given jars, in place.
 * Run by the build (java source-file mode, ASM on the class path): java -cp asm.jar:asm-commons.jar Jetify.java a.jar ...
 * The table holds what this app's old libraries use (arouter-api 1.5.2); extend it like Jetifier's.
 * The WeChat SDK's classes are version 51 without stack map frames, which the JVM verifier refuses: they are
 * lowered to version 50, whose verifier infers the frames.
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    static String map(String name) {
        if (name == null || !name.startsWith("android/support/")) return name;
        for (String[] m : MAP) {
            if (m[0].endsWith("/") ? name.startsWith(m[0]) : (name.equals(m[0]) || name.startsWith(m[0] + "$")))
                return m[1] + name.substring(m[0].length());
        }
        return name;
    }

    public static void main(String[] args) throws IOException {
        boolean[] hit = {false};
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) {
                String m = Jetify.map(internalName);
                if (m != internalName) hit[0] = true;
                return m;
            }
        };
        for (String a : args) {
            Path jar = Paths.get(a);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            boolean changed = false;
            boolean lower = jar.toString().contains("wechat-sdk");
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream out = new ZipOutputStream(buf)) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] bytes = in.readAllBytes();
                    if (e.getName().endsWith(".class") && new String(bytes, "ISO-8859-1").contains("android/support/")) {
                        ClassWriter cw = new ClassWriter(0);
                        hit[0] = false;
                        new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0);
                        if (hit[0]) { bytes = cw.toByteArray(); changed = true; }
                    }
                    if (lower && e.getName().endsWith(".class") && bytes.length > 8 && bytes[7] == 51) { bytes[7] = 50; changed = true; }
                    out.putNextEntry(new ZipEntry(e.getName()));
                    out.write(bytes);
                    out.closeEntry();
                }
            }
            if (changed) { Files.write(jar, buf.toByteArray()); System.out.println("jetified " + jar); }
        }
    }
}
