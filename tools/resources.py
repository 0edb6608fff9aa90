#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources): Debian's aapt (v1) against its API 29 framework-res.

1. Copies the unpacked AARs' res/ (target/aar/*) to target/res/libs/, rewritten so that aapt v1 reads them.
2. Stages src/main/res with the navigation graphs under xml/ (aapt v1 has no `navigation` type).
3. Runs aapt: target/res/resources.ap_, one R for all the app's packages, R.txt.
4. Writes a small R for each library from its own R.txt, with the values of the merged R.txt, and gives every
   R a `navigation` class that aliases the staged graphs.
Usage: resources.py <target dir>
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.dormemex.academy"
EXTRA_PACKAGES = ["com.dormemex.app.base", "com.dormemex.home", "com.dormemex.cartfeature",
                  "com.dormemex.coursesfeature", "com.dormemex.chatfeature", "com.dormemex.authfeature",
                  "com.dormemex.searchfeature", "com.dormemex.resources_utils", "com.dormemex.dialogs_utils",
                  "com.ixritia.addressfeature"]
OUT = os.path.join(TARGET, "res")
GEN = os.path.join(TARGET, "generated-sources", "r")
LANGUAGE = re.compile(r"^[a-z]{2,3}(-r[A-Z]{2})?$|^b\+")


def keep_folder(name):
    parts = name.split("-")[1:]
    if parts and (LANGUAGE.match("-".join(parts[:2])) or LANGUAGE.match(parts[0])):
        return False
    for q in parts:
        m = re.match(r"^v(\d+)$", q)
        if m and int(m.group(1)) >= 30:
            return False
    return True


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def library_res():
    """Copies each AAR's res with the rewrites aapt v1 needs; returns the folders in order."""
    aar_root = os.path.join(TARGET, "aar")
    libs = sorted(d for d in os.listdir(aar_root) if os.path.isdir(os.path.join(aar_root, d, "res")))
    macros, attr_formats, copied, fractions = {}, {}, [], set()
    # macros and attr formats across all libraries first
    for lib in libs:
        for folder in os.listdir(os.path.join(aar_root, lib, "res")):
            if not folder.startswith("values"):
                continue
            d = os.path.join(aar_root, lib, "res", folder)
            for name in os.listdir(d):
                text = normalise_attrs(read(os.path.join(d, name)))
                for m in re.finditer(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text):
                    fractions.add(m.group(1))
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
                for m in re.finditer(r'<attr name="([^":]+)" format="([^"]+)"', text):
                    attr_formats.setdefault(m.group(1), set()).update(m.group(2).split("|"))
    for lib in libs:
        src = os.path.join(aar_root, lib, "res")
        dst = os.path.join(OUT, "libs", lib)
        for folder in os.listdir(src):
            if not keep_folder(folder):
                continue
            for name in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, name)
                if not name.endswith(".xml"):
                    os.makedirs(os.path.join(dst, folder), exist_ok=True)
                    shutil.copy(path, os.path.join(dst, folder, name))
                    continue
                text = read(path)
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                if folder.startswith("values"):
                    text = normalise_attrs(text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                                  r'<item name="\1" type="fraction">\2</item>', text)
                    text = re.sub(r'<attr name="([^":]+)" format="([^"]+)"',
                                  lambda m: '<attr name="%s" format="%s"' % (
                                      m.group(1), "|".join(sorted(attr_formats[m.group(1)]))), text)
                    text = dedupe_styleable_attrs(text)
                else:
                    text = re.sub(r'\s(android|app):lStar="[^"]*"', "", text)
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r"@dimen/([A-Za-z0-9_]+)", lambda m: (
                    "@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
                write(os.path.join(dst, folder, name), text)
        if os.path.isdir(dst):
            copied.append(dst)
    return copied


def normalise_attrs(text):
    """`<attr format=".." name="..">` as `<attr name=".." format="..">`, so one pattern finds both orders."""
    return re.sub(r'<attr format="([^"]+)" name="([^"]+)"', r'<attr name="\2" format="\1"', text)


def dedupe_styleable_attrs(text):
    def fix(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and "/>" in line:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix, text, flags=re.S)


def app_res():
    """Stages src/main/res; the graphs go to xml/, their references with them."""
    src = os.path.join(ROOT, "src", "main", "res")
    dst = os.path.join(OUT, "app")
    graphs = []
    if not os.path.isdir(src):
        os.makedirs(dst, exist_ok=True)
        return dst, graphs
    for folder in os.listdir(src):
        target_folder = folder.replace("navigation", "xml", 1) if folder.startswith("navigation") else folder
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if folder.startswith("navigation"):
                graphs.append(os.path.splitext(name)[0])
            if name.endswith(".xml"):
                write(os.path.join(dst, target_folder, name), read(path).replace("@navigation/", "@xml/"))
            else:
                os.makedirs(os.path.join(dst, target_folder), exist_ok=True)
                shutil.copy(path, os.path.join(dst, target_folder, name))
    return dst, graphs


def parse_symbols(path):
    symbols = {}
    for line in read(path).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def library_r(merged):
    aar_root = os.path.join(TARGET, "aar")
    packages = {}
    for lib in sorted(os.listdir(aar_root)):
        r_txt = os.path.join(aar_root, lib, "R.txt")
        manifest = os.path.join(aar_root, lib, "AndroidManifest.xml")
        if not os.path.exists(r_txt) or not os.path.exists(manifest) or not read(r_txt).strip():
            continue
        package = re.search(r'package="([^"]+)"', read(manifest)).group(1)
        classes = packages.setdefault(package, {})
        for (kind, name), (jtype, _) in parse_symbols(r_txt).items():
            key = (kind, name)
            if key not in merged and kind == "styleable" and name.endswith("_android_lStar"):
                key = (kind, name[:-len("_android_lStar")] + "_lStar")
            if key not in merged and kind == "dimen":
                key = ("fraction", name)
            if key not in merged:
                continue
            value = merged[key][1]
            if jtype == "int[]":
                line = "public static int[] %s = %s;" % (name, value)
            else:
                line = "public static int %s = %s;" % (name, value)
            if line not in classes.setdefault(kind, []):
                classes[kind].append(line)
    for package, classes in packages.items():
        write_r(package, classes)


def write_r(package, classes):
    body = "".join("    public static final class %s {\n%s    }\n" % (
        kind, "".join("        %s\n" % l for l in lines)) for kind, lines in sorted(classes.items()))
    write(os.path.join(GEN, *package.split("."), "R.java"),
          "package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def add_navigation(graphs):
    """Every app R gets `navigation`, the same values as the graphs' xml ids."""
    for package in [APP_PACKAGE] + EXTRA_PACKAGES:
        path = os.path.join(GEN, *package.split("."), "R.java")
        text = read(path)
        lines = "".join("        public static final int %s = R.xml.%s;\n" % (g, g) for g in sorted(graphs))
        text = text.rstrip()[:-1] + "    public static final class navigation {\n%s    }\n}\n" % lines
        write(path, text)


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libs = library_res()
    app, graphs = app_res()
    manifest = os.path.join(OUT, "AndroidManifest.xml")
    shutil.copy(os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), manifest)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(OUT, "resources.ap_"),
           "--output-text-symbols", OUT, "--extra-packages", ":".join(EXTRA_PACKAGES), "-S", app]
    for lib in libs:
        cmd += ["-S", lib]
    subprocess.run(cmd, check=True)
    library_r(parse_symbols(os.path.join(OUT, "R.txt")))
    add_navigation(graphs)


if __name__ == "__main__":
    main()
