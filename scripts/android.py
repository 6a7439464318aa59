#!/usr/bin/env python3
"""Build step for the Android parts Maven doesn't handle (run by pom.xml in generate-sources).

Usage: android.py PROJECT_DIR BUILD_DIR FRAMEWORK_RES_APK

- Unpacks every AAR that `dependency:list` wrote to BUILD_DIR/aars.txt: compile and runtime AARs'
  classes go into BUILD_DIR/classes, test AARs' into BUILD_DIR/aar-test-classes.
- Leaves out Play services' ActivityRecognitionClient: stubs/ holds its stand-in.
- Runs Debian's aapt over the app's and the AARs' res: R.java for the app and every library package,
  and the resources apk that Robolectric reads through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

project, build, framework = sys.argv[1:4]
aars_dir = os.path.join(build, "aars")
classes = {"main": os.path.join(build, "classes"), "test": os.path.join(build, "aar-test-classes")}
left_out = re.compile(r"^com/google/android/gms/location/ActivityRecognitionClient(\$.*)?\.class$")

entries = []
for line in open(os.path.join(build, "aars.txt")):
    m = re.match(r"\s*([^:\s]+):([^:]+):aar:(?:[^:]+:)?([^:]+):(\w+):(.+?\.aar)", line)
    if m:
        group, artifact, version, scope, path = m.groups()
        entries.append((f"{group}.{artifact}-{version}", "test" if scope == "test" else "main", path))


def unpack_jar(jar, target):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith(".class") and not left_out.match(name):
                z.extract(name, target)


res_dirs, packages = [], []
for name, side, path in entries:
    target = os.path.join(aars_dir, name)
    stamp = os.path.join(target, ".unpacked")
    if not os.path.exists(stamp):
        shutil.rmtree(target, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(target)
        # aapt 1 rejects <id name="x"/> in values; the item form means the same.
        values = os.path.join(target, "res")
        for root, _, files in os.walk(values):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    p = os.path.join(root, f)
                    text = open(p, encoding="utf-8").read()
                    fixed = re.sub(r"<id name=\"([^\"]+)\"\s*(/>|>\s*</id>)", r'<item type="id" name="\1"/>', text)
                    if fixed != text:
                        open(p, "w", encoding="utf-8").write(fixed)
        open(stamp, "w").close()
    jars = [os.path.join(target, "classes.jar")]
    libs = os.path.join(target, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            unpack_jar(jar, classes[side])
    if side == "main" and os.path.isdir(os.path.join(target, "res")):
        res_dirs.append(os.path.join(target, "res"))
        rtxt = os.path.join(target, "R.txt")
        manifest = open(os.path.join(target, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in packages:
            packages.append(package)

r_dir = os.path.join(build, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(build, "resources.apk")
manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
       "-S", os.path.join(project, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
assets = os.path.join(project, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-J", r_dir, "--extra-packages", ":".join(packages), "-F", apk]
subprocess.run(cmd, check=True)

config_dir = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\n")
    f.write("android_custom_package=com.solvodex.client\n")
    f.write(f"android_merged_manifest={manifest}\n")
