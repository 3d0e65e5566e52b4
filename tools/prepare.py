#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to <build>/aar: its classes go to <build>/classes (the
   compile and test class path), or to <build>/test-classes for test-only AARs.
2. Rewrites the four things in the AARs' resources that Debian's aapt 1 rejects, then runs aapt
   once over src/main/res and every AAR's res/: R classes to <build>/generated-sources/r, the
   compiled resources to <build>/resources.ap_.
3. Copies src/main/java to <build>/src, less the files that not-compiled.txt lists.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
5. Writes the route table cn.hainanlexu.cjyy.Routes from the @Route annotations of the compiled
   sources, Java and Kotlin alike (arouter-compiler handles neither Kotlin nor AndroidX fragments).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = ('androidx.test', 'org.robolectric')


def unpack_aars():
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(BUILD, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(BUILD, 'aars', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            rewrite_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        classes = 'test-classes' if name.startswith(TEST_ONLY) else 'classes'
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(BUILD, classes), [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        if classes == 'classes' and os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res_dirs.append(os.path.join(out, 'res'))
    return packages, res_dirs


def rewrite_res(res):
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
        text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', text)
        text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        open(path, 'w', encoding='utf-8').write(text)
    for path in glob.glob(os.path.join(res, 'layout*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        open(path, 'w', encoding='utf-8').write(text.replace('="@id/', '="@+id/'))


def run_aapt(packages, res_dirs):
    gen = os.path.join(BUILD, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(sorted(set(packages))),
            '-F', os.path.join(BUILD, 'resources.ap_')]
    subprocess.run(cmd, check=True)


def copy_sources():
    out = os.path.join(BUILD, 'src')
    shutil.rmtree(out, ignore_errors=True)
    left_out = set()
    for line in open(os.path.join(ROOT, 'not-compiled.txt'), encoding='utf-8'):
        path = line.split(':', 1)[0].strip()
        if path and not line.startswith('#'):
            left_out.add(path)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, ROOT)
            if rel not in left_out:
                target = os.path.join(out, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copyfile(path, target)


def write_routes():
    rows = []
    # the app's sources and the stand-ins (a stand-in screen may sit at a route the app opens)
    for folder, _, files in [w for src in (os.path.join(BUILD, 'src'), os.path.join(ROOT, 'stubs', 'java')) for w in os.walk(src)]:
        for name in sorted(files):
            text = open(os.path.join(folder, name), encoding='utf-8').read()
            for match in re.finditer(r'@Route\s*\(\s*path\s*=\s*"([^"]+)"[^)]*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:public\s+|internal\s+|final\s+|abstract\s+|open\s+)*(?:class|object)\s+(\w+)', text):
                package = re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)
                rows.append('      {"%s", "%s.%s"},' % (match.group(1), package, match.group(2)))
    folder = os.path.join(BUILD, 'generated-sources', 'r', 'cn', 'hainanlexu', 'cjyy')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'Routes.java'), 'w', encoding='utf-8') as f:
        f.write('package cn.hainanlexu.cjyy;\n\n/** Generated by tools/prepare.py: each @Route path and its class. */\n'
                'public final class Routes {\n   public static final String[][] TABLE = {\n%s\n   };\n}\n' % '\n'.join(sorted(rows)))


def write_test_config():
    folder = os.path.join(BUILD, 'test-config', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(BUILD, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=cn.hainanlexu.cjyy\n')


if __name__ == '__main__':
    run_aapt(*unpack_aars())
    copy_sources()
    write_routes()
    write_test_config()
