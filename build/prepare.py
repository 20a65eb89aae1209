#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): prepare.py OUTDIR APP_PACKAGE FRAMEWORK_RES_APK [NOT_BUILT_LIST]

1. Unpacks the AARs that copy-dependencies left in OUTDIR/aars: their classes (classes.jar, libs/*.jar) into
   OUTDIR/classes, their res/ into OUTDIR/aar-res/NAME with the three text fixes Debian's aapt v1 needs.
2. Writes src/main/res/values/public.xml: the ids that the first commit's R classes fix, for the resources that exist.
3. Copies src/main/java less the files named in not-built.txt, and stubs/, into OUTDIR/src-built; src/test/java less
   the list's "test/PATH" lines into OUTDIR/test-src-built.
4. Runs aapt: R for the app package and every package whose R the code or an AAR uses, and the resource apk.
5. Writes the test_config.properties through which Robolectric finds the manifest and resources.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT, APP_PACKAGE, FRAMEWORK = sys.argv[1], sys.argv[2], sys.argv[3]
NOT_BUILT = sys.argv[4] if len(sys.argv) > 4 and sys.argv[4] else os.path.join(ROOT, "not-built.txt")
JAVA = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
STUBS = os.path.join(ROOT, "stubs")


def write_if_changed(path, data):
    if isinstance(data, str):
        data = data.encode()
    if os.path.exists(path):
        with open(path, "rb") as f:
            if f.read() == data:
                return False
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)
    return True


# 1. AARs ---------------------------------------------------------------------------------------------------
def fix_res_text(path, text):
    if os.sep + "values" in path:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    if os.sep + "layout" in path:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack_aars():
    aars = os.path.join(OUT, "aars")
    classes = os.path.join(OUT, "classes")
    packages, res_dirs = [], []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        src = os.path.join(aars, name)
        dest = os.path.join(OUT, "aar", name[:-4])
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(src) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                                z.extract(entry, classes)
                                z.extract(entry, os.path.join(OUT, "aar-classes"))
                            elif entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                                z.extract(entry, os.path.join(OUT, "aar-classes"))  # Kotlin top-level functions
            fixed = os.path.join(dest, "res-fixed")
            if os.path.isdir(os.path.join(dest, "res")):
                for folder, _, files in os.walk(os.path.join(dest, "res")):
                    for f in files:
                        p = os.path.join(folder, f)
                        q = os.path.join(fixed, os.path.relpath(p, os.path.join(dest, "res")))
                        os.makedirs(os.path.dirname(q), exist_ok=True)
                        if f.endswith(".xml"):
                            with open(p, encoding="utf-8") as fh:
                                text = fix_res_text(p, fh.read())
                            with open(q, "w", encoding="utf-8") as fh:
                                fh.write(text)
                        else:
                            shutil.copy(p, q)
            open(stamp, "w").close()
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as fh:
            m = re.search(r'package="([^"]+)"', fh.read())
        if m:
            packages.append(m.group(1))
        fixed = os.path.join(dest, "res-fixed")
        if os.path.isdir(fixed):
            res_dirs.append(fixed)
    return packages, res_dirs


# 2. public.xml ------------------------------------------------------------------------------------------------
FIXED_TYPES = ("drawable", "id", "string", "style")  # anim (type 0x01) cannot be kept by aapt v1: see README


def fixed_ids():
    """(type, name) -> id from the first commit's R classes (R$type.java, R$type.2.java, R.java)."""
    ids = {}
    for folder, _, files in os.walk(JAVA):
        for f in files:
            m = re.match(r"R(?:\$(\w+))?(?:\.\d+)?\.java$", f)
            if not m:
                continue
            with open(os.path.join(folder, f), encoding="utf-8") as fh:
                text = fh.read()
            if m.group(1):
                blocks = [(m.group(1), text)]
            else:
                blocks = re.findall(r"class\s+(\w+)\s*\{([^}]*)\}", text)
            for kind, body in blocks:
                if kind not in FIXED_TYPES:
                    continue
                for name, value in re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", body):
                    ids[(kind, name)] = int(value, 0)
    return ids


def defined_resources(res_dirs):
    """(type, R name) -> resource name, for the fixed types, in the given res folders."""
    found = {}
    for res in res_dirs:
        for sub in os.listdir(res):
            kind = sub.split("-")[0]
            folder = os.path.join(res, sub)
            for f in os.listdir(folder):
                path = os.path.join(folder, f)
                stem = f.split(".")[0]
                if kind == "drawable":
                    found[("drawable", stem)] = stem
                if not f.endswith(".xml"):
                    continue
                with open(path, encoding="utf-8", errors="replace") as fh:
                    text = fh.read()
                for idname in re.findall(r'"@\+id/([\w.]+)"', text):
                    found[("id", idname)] = idname
                if kind == "values":
                    for tag, name in re.findall(r'<(string|style|item type="id"|id)\s[^>]*?name="([^"]+)"', text):
                        t = "id" if "id" in tag else tag
                        found[(t, name.replace(".", "_"))] = name
                    for name in re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text):
                        found[("id", name)] = name
    return found


def write_public_xml(aar_res):
    ids = fixed_ids()
    app_defined = defined_resources([RES]) if os.path.isdir(RES) else {}
    all_defined = dict(defined_resources(aar_res))
    all_defined.update(app_defined)
    entries, ids_defined, used = [], [], set()
    for (kind, rname), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (kind, rname) in all_defined and value not in used:
            used.add(value)
            entries.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, all_defined[(kind, rname)], value))
            if kind == "id":  # aapt v1 takes a public id only when a values file defines it
                ids_defined.append('    <item type="id" name="%s"/>' % rname)
    text = ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<!-- Written by build/prepare.py: the ids that the first commit\'s R classes fix, for the resources that exist. -->\n'
            '<resources>\n' + "\n".join(ids_defined + entries) + "\n</resources>\n")
    write_if_changed(os.path.join(RES, "values", "public.xml"), text)


# 3. sources ---------------------------------------------------------------------------------------------------
def not_built():
    names = set()
    path = NOT_BUILT
    if os.path.exists(path):
        with open(path, encoding="utf-8") as fh:
            for line in fh:
                line = line.split(" #", 1)[0].strip()
                if line and not line.startswith("#"):
                    names.add(line)
    return names


def sync_sources(gen_dir):
    dest = os.path.join(OUT, "src-built")
    skip = not_built()
    wanted = {}
    for base in (JAVA, STUBS):
        if not os.path.isdir(base):
            continue
        for folder, _, files in os.walk(base):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                p = os.path.join(folder, f)
                rel = os.path.relpath(p, base)
                if (rel if base == JAVA else "stubs/" + rel) in skip:
                    continue
                wanted[rel] = p
    for folder, _, files in os.walk(gen_dir):
        for f in files:
            p = os.path.join(folder, f)
            wanted[os.path.relpath(p, gen_dir)] = p
    mirror(wanted, dest)
    # tests: src/test/java less the list's "test/..." lines
    tests, base = {}, os.path.join(ROOT, "src/test/java")
    for folder, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), base)
            if "test/" + rel not in skip:
                tests[rel] = os.path.join(folder, f)
    mirror(tests, os.path.join(OUT, "test-src-built"))


def mirror(wanted, dest):
    """Makes dest hold exactly the files of wanted (relative path -> source), rewriting only changed ones."""
    for folder, _, files in os.walk(dest):
        for f in files:
            p = os.path.join(folder, f)
            if os.path.relpath(p, dest) not in wanted:
                os.remove(p)
    for rel, src in wanted.items():
        with open(src, "rb") as fh:
            write_if_changed(os.path.join(dest, rel), fh.read())


# 4. aapt ------------------------------------------------------------------------------------------------------
def code_r_packages():
    pkgs = set()
    for folder, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith((".java", ".kt")):
                with open(os.path.join(folder, f), encoding="utf-8", errors="replace") as fh:
                    text = fh.read()
                pkgs.update(re.findall(r"^import\s+([\w.]+)\.R\s*;?\s*$", text, re.M))
                # R written out in full in the code (com.example.R.style.x) needs its package's R too.
                pkgs.update(p for p in re.findall(r"(?<![\w.])((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\.\w", text)
                            if not p.startswith("android"))
    return pkgs


def run_aapt(packages, aar_res):
    gen = os.path.join(OUT, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted((set(packages) | code_r_packages()) - {APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(OUT, "resources.ap_")]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    for res in [RES] + aar_res:
        if os.path.isdir(res):
            cmd += ["-S", res]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):  # the app's assets (ReportConfigV3.json) go in the apk
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit("aapt failed")
    return gen


def main():
    os.makedirs(os.path.join(OUT, "classes"), exist_ok=True)
    packages, aar_res = unpack_aars()
    write_public_xml(aar_res)
    gen = run_aapt(packages, aar_res)
    sync_sources(gen)
    assets = os.path.join(OUT, "assets")
    os.makedirs(assets, exist_ok=True)
    write_if_changed(os.path.join(OUT, "test-config", "com", "android", "tools", "test_config.properties"),
                     "android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\n"
                     "android_resource_apk=%s\nandroid_custom_package=%s\n"
                     % (MANIFEST, RES, assets, os.path.join(OUT, "resources.ap_"), APP_PACKAGE))


if __name__ == "__main__":
    main()
