#!/usr/bin/env python3
"""Android build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR copied to target/aars: its classes.jar and libs/*.jar go into target/classes.
2. Copies each AAR's res/ into target/aar-res with the rewrites Debian's aapt 1 needs.
3. Links src/main/res with them by aapt into target/resources.ap_ and writes the app's R.java.
4. Writes each AAR package's R.java from its R.txt with the ids of the linked table.
5. Mirrors src/main/java into target/src-main as symlinks, leaving out the files the pom lists.
usage: android.py BASEDIR EXCLUDES
"""
import io, os, re, shutil, subprocess, sys, zipfile

base, excludes = sys.argv[1], sys.argv[2].split()
T = os.path.join(base, "target")
classes = os.path.join(T, "classes")
gen = os.path.join(T, "generated-sources", "r")
os.makedirs(classes, exist_ok=True)


def unpack_classes(jar_bytes):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as z:
        for n in z.namelist():
            if n.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA|MF)$", n):
                continue
            out = os.path.join(classes, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


libs = []  # (package, R.txt text)
res_dirs = []
aars = sorted(os.listdir(os.path.join(T, "aars")))
stamp = os.path.join(T, "aar-res", ".stamp")
fresh = not os.path.exists(stamp) or open(stamp).read() != "\n".join(aars)
if fresh:
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
for aar in aars:
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(T, "aars", aar)) as z:
        names = z.namelist()
        if fresh:
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_classes(z.read(n))
        pkg = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
        if rtxt.strip():
            libs.append((pkg, rtxt))
        rdir = os.path.join(T, "aar-res", name)
        has_res = False
        for n in names:
            m = re.match(r"res/([^/]+)/([^/]+)$", n)
            if not m:
                continue
            q = re.search(r"-v(\d+)", m.group(1))
            if q and int(q.group(1)) >= 30:
                continue
            has_res = True
            if not fresh:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', "", text)
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)
                data = text.encode("utf-8")
            out = os.path.join(rdir, "res", m.group(1), m.group(2))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(data)
        if has_res:
            res_dirs.append(os.path.join(rdir, "res"))
os.makedirs(os.path.join(T, "aar-res"), exist_ok=True)
with open(stamp, "w") as f:
    f.write("\n".join(aars))

# aapt: the app's resources first, the libraries' after as overlays.
symbols = os.path.join(T, "aapt")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
os.makedirs(symbols, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-I", "/usr/share/android-framework-res/framework-res.apk",
       "-J", gen, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", symbols]
if os.path.isdir(os.path.join(base, "src/main/res")):
    cmd += ["-S", os.path.join(base, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(os.path.join(base, "src/main/assets")):
    cmd += ["-A", os.path.join(base, "src/main/assets")]
subprocess.run(cmd, check=True)

# Each library's R from its R.txt, with the linked ids.
linked = {}
for line in open(os.path.join(symbols, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    linked[(typ, name)] = (kind, value)
for pkg, rtxt in libs:
    types = {}
    for line in rtxt.splitlines():
        if not line.strip():
            continue
        kind, typ, name, value = line.split(" ", 3)
        kind, value = linked.get((typ, name), (kind, value))
        types.setdefault(typ, []).append(
            f"    public static final {kind} {name} = {value.replace('{', '{ ').replace('}', ' }') if kind == 'int[]' else value};")
    out = os.path.join(gen, *pkg.split("."), "R.java")
    if os.path.exists(out):
        continue
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ, fields in types.items():
            f.write(f"  public static final class {typ} {{\n" + "\n".join(fields) + "\n  }\n")
        f.write("}\n")

# Sources in the build: src/main/java less the pom's list ("*" stays within a folder, "**" does not).
def glob(pattern):
    return re.compile("".join(".*" if p == "**" else "[^/]*" if p == "*" else re.escape(p)
                              for p in re.split(r"(\*\*|\*)", pattern)) + "$")


excludes = [glob(e) for e in excludes]
src, mirror = os.path.join(base, "src/main/java"), os.path.join(T, "src-main")
shutil.rmtree(mirror, ignore_errors=True)
for root, _, files in os.walk(src):
    for fn in files:
        rel = os.path.relpath(os.path.join(root, fn), src)
        if any(e.match(rel) for e in excludes):
            continue
        out = os.path.join(mirror, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.symlink(os.path.join(root, fn), out)
