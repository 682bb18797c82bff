#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin in generate-sources.

Maven puts no AAR on a class path, and no Android build tool runs here, so this script:
  1. unpacks each AAR's classes.jar and libs/*.jar (from target/aars) into target/classes;
  2. compiles the AARs' resources and src/main/res with Debian's aapt2, and links them against Debian's
     framework-res.apk into target/android/resources.apk, each id pinned to its value in the committed R files;
  3. compiles the R classes of the libraries (the app's and the sdk's R classes are the committed ones);
  4. tells Robolectric where the manifest and the resource apk are (com/android/tools/test_config.properties).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, "src", "main")
CLASSES = os.path.join(TARGET, "classes")
WORK = os.path.join(TARGET, "android")
AAPT2 = shutil.which("aapt2") or "/usr/lib/android-sdk/build-tools/debian/aapt2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.gardevel.telnoto.scales"
COMMITTED_R = ["com/gardevel/telnoto/scales/R.java", "com/telnoto/sdk/scales/R.java",
               "com/telnoto/sdk/social/R.java", "com/telnoto/sdk/common/R.java"]
# Framework attributes of API 30+ that the AARs use: Debian's framework-res.apk (API 29) lacks them.
NEW_FRAMEWORK_ATTRS = {"lStar": "0x01010647"}


def run(*cmd):
    subprocess.run(cmd, check=True)


def unpack_aars():
    """Unpacks the classes and resources of each AAR; returns the compiled resource zips and R packages."""
    flats, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", entry):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        jar.extractall(CLASSES, [n for n in jar.namelist() if not n.startswith("META-INF/")
                                                 or n.endswith(".kotlin_module")])
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")
                   and not re.search(r"-v([3-9]\d)(/|-)", n)]
            if res:
                res_dir = os.path.join(WORK, "aar-res", name)
                z.extractall(res_dir, res)
                flat = os.path.join(WORK, "flat", name + ".zip")
                run(AAPT2, "compile", "--dir", os.path.join(res_dir, "res"), "-o", flat)
                flats.append(flat)
            if "R.txt" in z.namelist() and z.read("R.txt").strip():
                manifest = z.read("AndroidManifest.xml").decode()
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return flats, packages


def framework_extra():
    """Links a tiny apk of package android that declares the newer framework attributes with their ids."""
    src = os.path.join(WORK, "framework-extra")
    os.makedirs(os.path.join(src, "res", "values"), exist_ok=True)
    with open(os.path.join(src, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(src, "res", "values", "attrs.xml"), "w") as f:
        f.write("<resources>\n")
        for attr, rid in NEW_FRAMEWORK_ATTRS.items():
            f.write(f'  <attr name="{attr}" format="float"/>\n  <public type="attr" name="{attr}" id="{rid}"/>\n')
        f.write("</resources>\n")
    flat = os.path.join(WORK, "flat", "framework-extra.zip")
    run(AAPT2, "compile", "--dir", os.path.join(src, "res"), "-o", flat)
    apk = os.path.join(WORK, "framework-extra.apk")
    run(AAPT2, "link", "-o", apk, "--manifest", os.path.join(src, "AndroidManifest.xml"), flat)
    return apk


def stable_ids():
    """Writes the ids of the committed R files as aapt2 stable ids."""
    path, lines = os.path.join(WORK, "stable-ids.txt"), set()
    # R names a style "Base.Theme.X" as Base_Theme_X: the style names of src/main/res give them back.
    styles = {name.replace(".", "_"): name for values in glob.glob(os.path.join(MAIN, "res", "values*", "*.xml"))
              for name in re.findall(r'<style\s+name="([^"]+)"', open(values, encoding="utf-8").read())}
    for r_file in COMMITTED_R:
        text = open(os.path.join(MAIN, "java", r_file), encoding="utf-8").read()
        # The files differ in indentation and write ids in decimal or hex; they share some names.
        for block in re.split(r"\bclass (?=\w+ \{)", text)[1:]:
            kind = block.split(" ", 1)[0]
            for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", block):
                name = styles.get(name, name) if kind == "style" else name
                lines.add(f"{PACKAGE}:{kind}/{name} = 0x{int(value, 0):08x}\n")
    with open(path, "w") as out:
        out.writelines(sorted(lines))
    return path


def main():
    for d in (CLASSES, WORK):
        os.makedirs(d, exist_ok=True)
    os.makedirs(os.path.join(WORK, "flat"), exist_ok=True)
    flats, packages = unpack_aars()
    manifest = os.path.join(MAIN, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return
    app_flat = os.path.join(WORK, "flat", "app.zip")
    run(AAPT2, "compile", "--dir", os.path.join(MAIN, "res"), "-o", app_flat)
    apk = os.path.join(WORK, "resources.apk")
    r_src = os.path.join(WORK, "r-src")
    shutil.rmtree(r_src, ignore_errors=True)
    link = [AAPT2, "link", "-o", apk, "-I", FRAMEWORK, "-I", framework_extra(), "--manifest", manifest,
            "--auto-add-overlay", "--no-version-vectors", "--stable-ids", stable_ids(), "--java", r_src,
            "--non-final-ids", "--extra-packages", ":".join(sorted(set(packages)))]
    if os.path.isdir(os.path.join(MAIN, "assets")):
        link += ["-A", os.path.join(MAIN, "assets")]
    for flat in flats + [app_flat]:
        link += ["-R", flat]
    run(*link)
    r_files = [f for f in glob.glob(os.path.join(r_src, "**", "R.java"), recursive=True)
               if os.path.relpath(f, r_src) not in COMMITTED_R]
    run("javac", "-nowarn", "--release", "17", "-d", CLASSES, *r_files)
    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main()
