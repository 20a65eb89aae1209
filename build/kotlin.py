#!/usr/bin/env python3
"""Build step run by Maven (antrun, process-sources): kotlin.py OUTDIR COMPILE_CLASSPATH COMPILER_CLASSPATH APP_PACKAGE

Compiles the .kt files of OUTDIR/src-built, with its Java sources visible, by the embeddable Kotlin compiler and the
kotlin-android-extensions plugin (kotlinx.android.synthetic), into OUTDIR/kotlin-classes, then copies those classes into
OUTDIR/classes for javac. Skipped when no source, resource and class path entry changed since the last run.
"""
import hashlib, os, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT, COMPILE_CP, COMPILER_CP, PACKAGE = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4]
SRC = os.path.join(OUT, "src-built")
DEST = os.path.join(OUT, "kotlin-classes")
CLASSES = os.path.join(OUT, "classes")

sources, digest = [], hashlib.sha1()
for folder, _, files in sorted(os.walk(SRC)):
    for f in sorted(files):
        p = os.path.join(folder, f)
        if f.endswith(".kt"):
            sources.append(p)
        st = os.stat(p)
        digest.update(("%s %d %d\n" % (p, st.st_mtime_ns, st.st_size)).encode())
for folder, _, files in sorted(os.walk(os.path.join(ROOT, "src/main/res"))):  # the synthetic views' layouts
    for f in sorted(files):
        st = os.stat(os.path.join(folder, f))
        digest.update(("%s %d %d\n" % (os.path.join(folder, f), st.st_mtime_ns, st.st_size)).encode())
digest.update(COMPILE_CP.encode())
stamp = os.path.join(OUT, "kotlin.stamp")
if not sources:
    sys.exit(0)
if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() and os.path.isdir(DEST):
    print("kotlin: up to date")
else:
    shutil.rmtree(DEST, ignore_errors=True)
    os.makedirs(DEST)
    # javac's classes of earlier builds stay out of Kotlin's view: only library classes and jars
    cp = [e for e in COMPILE_CP.split(os.pathsep) if os.path.abspath(e) != os.path.abspath(CLASSES)]
    cp.append(os.path.join(OUT, "aar-classes"))
    plugin = os.path.join(OUT, "kotlin-plugins", "kotlin-android-extensions.jar")
    args = ["java", "-Xmx6g", "-Xss8m", "-cp", COMPILER_CP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
            "-d", DEST, "-classpath", os.pathsep.join(cp), "-jvm-target", "1.8", "-no-stdlib", "-no-reflect",
            "-nowarn", "-Xnullability-annotations=@android.annotation:warn", "-Xskip-prerelease-check", "-Xskip-metadata-version-check",
            "-Xplugin=" + plugin,
            "-P", "plugin:org.jetbrains.kotlin.android:package=" + PACKAGE,
            "-P", "plugin:org.jetbrains.kotlin.android:experimental=true",  # LayoutContainer view holders
            "-P", "plugin:org.jetbrains.kotlin.android:variant=main;" + os.path.join(ROOT, "src/main/res"),
            SRC]
    rc = subprocess.call(args)
    if rc != 0:
        sys.exit("kotlin: compilation failed")
    with open(stamp, "w") as fh:
        fh.write(digest.hexdigest())
for folder, _, files in os.walk(DEST):
    for f in files:
        p = os.path.join(folder, f)
        q = os.path.join(CLASSES, os.path.relpath(p, DEST))
        os.makedirs(os.path.dirname(q), exist_ok=True)
        shutil.copy2(p, q)
