/*
 * Rewrites the names of Android support-library classes to their AndroidX equivalents inside each
 * jar named on the command line, and overwrites the jar with the result. Every entry is read into
 * memory. Class entries are passed through ASM's ClassRemapper, which uses the prefix table MAP.
 * The rewritten bytes are then stored under a remapped entry path, and every other entry is copied
 * unchanged.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Rewrites the support-library names that SmartRefreshLayout 2.x classes (and the support exifinterface that
 * stands in for Glide's androidx.exifinterface) still use to their AndroidX names
 * (what Jetifier does in a Gradle build), in place. usage: SupportToAndroidx classes.jar...
 */
public class SupportToAndroidx {
    /**
     * Pairs of old prefix and new prefix in internal slash form. The first pair that matches wins,
     * so the specific ViewPager entry must stay ahead of the general android/support/v4/view/
     * entry.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/media/ExifInterface", "androidx/exifinterface/media/ExifInterface"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Maps each internal name by plain string prefix, with no check for a package boundary, so
     * nested classes such as ViewPager$OnPageChangeListener follow their outer class.
     */
    static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String name) {
            for (String[] m : MAP) {
                // For example, android/support/v4/view/ViewCompat misses the ViewPager pair and
                // matches the next one, giving androidx/core/view/ViewCompat.
                if (name.startsWith(m[0])) {
                    return m[1] + name.substring(m[0].length());
                }
            }
            // Names that match no prefix, including everything already under androidx, come back
            // unchanged.
            return name;
        }
    };

    public static void main(String[] args) throws IOException {
        for (String jar : args) {
            Path p = Paths.get(jar);
            // Reads the whole jar, rewrites it, and then replaces the file at the same path, so
            // the file is only overwritten after rewriteJar has returned.
            Files.write(p, rewriteJar(Files.readAllBytes(p)));
        }
    }

    /**
     * Builds a new jar in memory from the given jar bytes. Output entries are fresh ZipEntry
     * objects, so only the (possibly remapped) entry names are carried over from the input. If two
     * input entries end up with the same name, ZipOutputStream throws ZipException.
     */
    static byte[] rewriteJar(byte[] jar) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar));
             ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // On a ZipInputStream, readAllBytes reads only the current entry, up to the end of
                // that entry.
                byte[] data = in.readAllBytes();
                String name = e.getName();
                if (name.endsWith(".class")) {
                    // Flags of 0 mean ASM does not recompute frames or max stack sizes. The frames
                    // already in the class are kept, with their type names remapped.
                    ClassWriter cw = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(cw, REMAPPER), 0);
                    data = cw.toByteArray();
                    // a renamed class moves to its new path
                    name = REMAPPER.map(name.substring(0, name.length() - 6)) + ".class";
                }
                out.putNextEntry(new ZipEntry(name));
                out.write(data);
                out.closeEntry();
            }
        }
        // Read only after the try block has closed the ZipOutputStream, because closing it writes
        // the central directory that makes the jar readable.
        return bytes.toByteArray();
    }
}
