#!/usr/bin/env python3
"""Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips each AAR that copy-dependencies put in target/aars: its classes go to target/classes,
   its res/ is kept for aapt (with <id name="x"/>, android: attrs with a format and forward @id
   references rewritten to forms Debian's aapt reads).
2. Copies src/main/java to target/src, leaving out the files listed in build/excluded.txt
   (the files still outside the build).
3. Makes res/values/public.xml from the R$*.java value tables, so that aapt's R keeps their numbers
   for the names that the resources define, plus the numbers the code names directly
   (build/public-extra.txt).
4. Runs aapt: R for the app package, for every package whose R the code uses and for every AAR's
   package; the resource apk that Robolectric reads; compiles those R classes into target/classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
CLASSES = os.path.join(T, "classes")


# What the Android build's jetifier does for libraries built on the support library (the
# registry's SmartRefreshLayout): their class files name support classes, rewritten to AndroidX.
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(path):
    data = open(path, "rb").read()
    if b"android/support/" not in data:
        return
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + ln].decode("utf-8", "surrogatepass")
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + len(raw).to_bytes(2, "big") + raw
            i += 3 + ln
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                n += 1
        n += 1
    out += data[i:]
    open(path, "wb").write(bytes(out))


def unzip_aars():
    dirs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for xml in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
                s = open(xml, encoding="utf-8").read()
                s2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s2 = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s2)
                if s2 != s:
                    open(xml, "w", encoding="utf-8").write(s2)
            for xml in glob.glob(os.path.join(out, "res", "layout*", "*.xml")):
                s = open(xml, encoding="utf-8").read()
                if '"@id/' in s:
                    open(xml, "w", encoding="utf-8").write(s.replace('"@id/', '"@+id/'))
            jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith(".class") or n.endswith(".kotlin_module") or (not n.endswith("/") and not n.startswith("META-INF/")):
                                z.extract(n, CLASSES)
                                if n.endswith(".class"):
                                    jetify(os.path.join(CLASSES, n))
        dirs.append(out)
    return dirs


def copy_sources():
    excluded = set()
    listing = os.path.join(ROOT, "build", "excluded.txt")
    for line in open(listing, encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line)
    dst = os.path.join(T, "src")
    keep = set()
    for dirpath, _, files in os.walk(JAVA):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), JAVA)
            if rel in excluded or "/R$" in "/" + rel:
                continue
            keep.add(rel)
            out = os.path.join(dst, rel)
            src = os.path.join(JAVA, rel)
            if not os.path.exists(out) or open(out, "rb").read() != open(src, "rb").read():
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(src, out)
    for dirpath, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), dst)
            if rel not in keep:
                os.remove(os.path.join(dirpath, f))


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "array": "array", "string-array": "array", "integer-array": "array",
              "plurals": "plurals", "attr": "attr", "declare-styleable": "styleable", "fraction": "fraction"}


def defined_resources(res_dirs):
    found = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            base = d.split("-")[0]
            for f in glob.glob(os.path.join(res, d, "*")):
                name = os.path.basename(f).split(".")[0]
                text = None
                if base == "values":
                    text = open(f, encoding="utf-8", errors="replace").read()
                    for tag, name_ in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                        if tag == "item":
                            continue
                        if tag in VALUE_TAGS:
                            found.add((VALUE_TAGS[tag], name_))
                    for typ, name_ in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                        found.add((typ, name_))
                    for name_, typ in re.findall(r"<item\s+name=\"([^\"]+)\"\s+type=\"(\w+)\"", text):
                        found.add((typ, name_))
                else:
                    found.add((base, name))
                    if f.endswith(".xml"):
                        text = open(f, encoding="utf-8", errors="replace").read()
                if text:
                    for name_ in re.findall(r"@\+id/([\w.]+)", text):
                        found.add(("id", name_))
    return found


def table_values():
    """name -> number per type, from the R$*.java tables (lite/privacy is another build: skipped)."""
    values, seen = {}, {}
    for f in sorted(glob.glob(os.path.join(JAVA, "**", "R$*.java"), recursive=True)):
        if "/lite/privacy/" in f:
            continue
        typ = os.path.basename(f)[2:].split(".")[0]
        text = re.sub(r"/\*.*?\*/", "", open(f, encoding="utf-8").read(), flags=re.S)
        text = re.sub(r"//[^\n]*", "", text)
        for name, num in re.findall(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text):
            values.setdefault(typ, {}).setdefault(name, int(num, 0))
    return values


def write_public(res_dirs, out_res):
    defined = defined_resources(res_dirs)
    values = table_values()
    extra = os.path.join(ROOT, "build", "public-extra.txt")
    fixed = {}
    for line in open(extra, encoding="utf-8"):
        parts = line.split()
        if len(parts) == 3 and not line.startswith("#"):
            fixed[(parts[0], parts[1])] = int(parts[2], 0)
    type_ids = {t: v >> 16 for (t, _), v in fixed.items()}
    entries = {k: v for k, v in fixed.items() if k in defined}
    for typ, names in values.items():
        nums = [v >> 16 for v in names.values()]
        tid = max(set(nums), key=nums.count)
        if type_ids.setdefault(typ, tid) != tid:
            continue
        for name, num in names.items():
            if num >> 16 == tid and (typ, name) in defined:
                entries.setdefault((typ, name), num)
    used, lines = set(), []
    for (typ, name), num in sorted(entries.items(), key=lambda e: e[1]):
        if num in used or list(type_ids.values()).count(num >> 16) > 1:
            continue
        used.add(num)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, num))
        if typ == "id":
            lines.append('    <item type="id" name="%s"/>' % name)
    os.makedirs(os.path.join(out_res, "values"), exist_ok=True)
    with open(os.path.join(out_res, "values", "public.xml"), "w", encoding="utf-8") as w:
        w.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def r_packages(aar_dirs):
    pkgs = set()
    pat_import = re.compile(r"^import\s+([\w.]+)\.R(?:\.\w+)?\s*;?\s*$", re.M)
    pat_fq = re.compile(r"\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\.")
    pat_plain = re.compile(r"(?<![\w.$])R\.(?:id|layout|string|drawable|color|dimen|style|mipmap|array|attr|bool|raw|xml|anim|integer|plurals|styleable|font|menu)\.")
    for dirpath, _, files in os.walk(JAVA):
        for f in files:
            if "R$" in f:
                continue
            text = open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()
            pkgs.update(pat_import.findall(text))
            pkgs.update(pat_fq.findall(text))
            if pat_plain.search(text) and not pat_import.search(text):
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    pkgs.add(m.group(1))
    for d in aar_dirs:
        m = os.path.join(d, "AndroidManifest.xml")
        if os.path.isfile(m):
            p = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
            if p:
                pkgs.add(p.group(1))
    return sorted(p for p in pkgs if not p.startswith("android."))


def run_aapt(aar_dirs):
    app_res = os.path.join(T, "res-app")
    if os.path.isdir(app_res):
        shutil.rmtree(app_res)
    shutil.copytree(RES, app_res)
    lib_res = [os.path.join(d, "res") for d in aar_dirs if os.path.isdir(os.path.join(d, "res"))]
    write_public([app_res], app_res)
    manifest_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    extra = [p for p in r_packages(aar_dirs) if p != manifest_pkg]
    gen = os.path.join(T, "gen-r")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--extra-packages", ":".join(extra),
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.apk"), "-S", app_res]
    for r in lib_res:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    r_files = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    # javac inlines R values and its incremental build doesn't see R change: when the numbers
    # change, its saved state goes, so every class is compiled again.
    import hashlib
    digest = hashlib.sha1(b"".join(open(f, "rb").read() for f in sorted(r_files))).hexdigest()
    stamp = os.path.join(T, "r.sha1")
    if not os.path.isfile(stamp) or open(stamp).read() != digest:
        shutil.rmtree(os.path.join(T, "maven-status"), ignore_errors=True)
        open(stamp, "w").write(digest)
    os.makedirs(CLASSES, exist_ok=True)
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES] + r_files, check=True)
    cfg = os.path.join(T, "test-config", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as w:
        w.write("android_resource_apk=%s\nandroid_merged_manifest=%s\n" % (os.path.join(T, "resources.apk"), MANIFEST))


def main():
    aar_dirs = unzip_aars()
    copy_sources()
    run_aapt(aar_dirs)


if __name__ == "__main__":
    sys.exit(main())
