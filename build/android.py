#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java, less the files that pom.xml's <sources.excluded> names, and stubs/java
   into target/gen/src, where kotlinc and javac read them.
2. Unpacks each AAR on the class path: its classes into target/classes (test-only AARs into
   target/gen/test-aar-classes), its res/ into target/gen/aar-res, rewritten where Debian's aapt 1
   cannot read modern resources.
3. Packages the app's res/ and the AARs' res/ with aapt into target/gen/resources.ap_, keeping every
   id of the committed com/ly/gym/R.java (a public.xml derived from it), and writes each library's
   R class from the table's R.txt.
4. Writes com/android/tools/test_config.properties, which Robolectric reads to find the resources.
"""
import os, re, shutil, subprocess, sys, zipfile
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1]
GEN = os.path.join(TARGET, 'gen')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_R = os.path.join(ROOT, 'src/main/java/com/ly/gym/R.java')
# Packages of stand-ins in stubs/ whose code reads its own R class.
STUB_R_PACKAGES = ['me.hgj.jetpackmvvm', 'com.github.iielse.imageviewer']


def copy_sources(excluded):
    out = os.path.join(GEN, 'src')
    shutil.rmtree(out, ignore_errors=True)
    skip = [e.strip() for e in excluded.split() if e.strip()]
    for base in ('src/main/java', 'stubs/java'):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), top)
                if base == 'src/main/java' and any(rel == s or rel.startswith(s.rstrip('/') + '/') for s in skip):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(d, f), dst)


# SmartRefreshLayout 2.1.0 is built against the old support library: its classes are pointed at
# the AndroidX classes that replaced those (as the Android build's jetifier would).
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/app/', b'androidx/fragment/app/'),
          (b'android/support/v4/content/', b'androidx/core/content/'),
          (b'android/support/v4/graphics/', b'androidx/core/graphics/'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/', b'androidx/core/widget/'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]


def jetify(data, mapping=JETIFY):
    """Rewrites the class names in a class file's constant pool."""
    count = int.from_bytes(data[8:10], 'big')
    out, i, k = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in mapping:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def unpack_jar_into(zf, name, dest, rewrite=False):
    import io
    with zipfile.ZipFile(io.BytesIO(zf.read(name))) as jar:
        for n in jar.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                continue
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            data = jar.read(n)
            if rewrite and n.endswith('.class'):
                data = jetify(data)
            with open(p, 'wb') as f:
                f.write(data)


def rewrite_res(src_files, dest):
    """Copies an AAR's res/ entries, rewritten for aapt 1."""
    macros = {}
    for n, data in src_files:
        if '/values' in n and n.endswith('.xml'):
            for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                macros[m.group(1)] = m.group(2).strip()
    for n, data in src_files:
        folder = n.split('/')[1]
        if re.search(r'-v(3\d|[4-9]\d)\b', folder):
            continue
        if n.endswith('.xml'):
            data = re.sub(rb'<macro name="[^"]+">[^<]*</macro>', b'', data)
            for k, v in macros.items():
                data = data.replace(b'@macro/' + k, v)
            data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
            data = re.sub(rb'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>',
                          lambda m: b'<item type="dimen" name="%s" format="float">%g</item>' % (m.group(1), float(m.group(2)) / 100), data)
            data = re.sub(rb'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                          rb'<item type="dimen" name="\1" format="float">\2</item>', data)
            data = re.sub(rb'<attr format="[^"]*" name="(android:[^"]+)"', rb'<attr name="\1"', data)
            if not folder.startswith('values'):
                data = data.replace(b'"@id/', b'"@+id/')
        p = os.path.join(dest, n[len('res/'):])
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'wb') as f:
            f.write(data)


def unpack_aars():
    libs = []  # (package, R.txt text) in Maven order
    main = [p for p in open(os.path.join(GEN, 'aars.txt')).read().strip().split(':') if p]
    test = [p for p in open(os.path.join(GEN, 'test-aars.txt')).read().strip().split(':') if p and p not in main]
    for paths, classes in ((main, CLASSES), (test, os.path.join(GEN, 'test-aar-classes'))):
        for i, aar in enumerate(paths):
            key = os.path.basename(aar)[:-4]
            res_dir = os.path.join(GEN, 'aar-res', key)
            stamp = os.path.join(GEN, 'aar-done', key + ('' if classes == CLASSES else '.test'))
            with zipfile.ZipFile(aar) as zf:
                names = zf.namelist()
                if not os.path.exists(stamp):
                    for n in names:
                        if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                            unpack_jar_into(zf, n, classes, key.startswith('refresh-'))
                    if classes == CLASSES:
                        shutil.rmtree(res_dir, ignore_errors=True)
                        rewrite_res([(n, zf.read(n)) for n in names if n.startswith('res/') and not n.endswith('/')], res_dir)
                    os.makedirs(os.path.dirname(stamp), exist_ok=True)
                    open(stamp, 'w').close()
                if classes == CLASSES:
                    pkg = re.search(rb'package="([^"]+)"', zf.read('AndroidManifest.xml')).group(1).decode()
                    rtxt = zf.read('R.txt').decode() if 'R.txt' in names else ''
                    libs.append((pkg, rtxt, res_dir if os.path.isdir(res_dir) else None))
    return libs


def defined_names(res_dirs):
    """type -> set of names (dots as underscores) that the res folders define."""
    out = defaultdict(set)
    for top in res_dirs:
        for d, _, files in os.walk(top):
            folder = os.path.basename(d).split('-')[0]
            for f in files:
                name = f.split('.')[0]
                if folder != 'values':
                    out['color' if folder == 'color' else folder].add(name)
                    continue
                text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text):
                    tag, n = m.group(1), m.group(2)
                    if tag == 'item':
                        t = re.search(r'type="([^"]+)"', m.group(0))
                        if not t:
                            continue
                        tag = t.group(1)
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable',
                           'enum': None, 'flag': None, 'public': None, 'eat-comment': None}.get(tag, tag)
                    if tag and not n.startswith('android:'):
                        out[tag].add(n.replace('.', '_'))
    return out


def app_r_entries():
    entries, kind = [], None
    for line in open(APP_R):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            entries.append((kind, m.group(1), int(m.group(2))))
    return entries


def real_names(res_dirs):
    """(type, underscored name) -> the name as written in res."""
    out = {}
    for top in res_dirs:
        for d, _, files in os.walk(top):
            if not os.path.basename(d).startswith('values'):
                continue
            for f in files:
                for m in re.finditer(r'<style\s[^>]*?name="([^"]+)"', open(os.path.join(d, f), encoding='utf-8', errors='replace').read()):
                    out[('style', m.group(1).replace('.', '_'))] = m.group(1)
    return out


def aapt_preload():
    """Debian's aapt 1 insists that attr be the first resource type, while the committed R (made by
    aapt 2) has anim first. build/aapt-types.sh rebuilds aapt's ResourceTable.cpp from Debian's
    source without that one check, preloaded over libaapt's own."""
    so = os.path.join(os.path.expanduser('~'), '.cache', 'gym-aapt', 'resource-table.so')
    if not os.path.exists(so):
        subprocess.run(['bash', os.path.join(ROOT, 'build', 'aapt-types.sh'), so], check=True)
    return so


def lstar_apk():
    apk = os.path.join(GEN, 'lstar.apk')
    if os.path.exists(apk):
        return apk
    d = os.path.join(GEN, 'lstar')
    os.makedirs(os.path.join(d, 'res/values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res/values/attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-F', apk], check=True)
    return apk


def package_resources(libs):
    app_res = os.path.join(GEN, 'app-res')
    shutil.rmtree(app_res, ignore_errors=True)
    src_res = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(src_res):
        shutil.copytree(src_res, app_res)
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    # aapt 1 knows no navigation folder: each graph goes to xml/, and the navigation resource of its
    # name becomes a reference to it (NavInflater reads it through the reference alike).
    refs = []
    for folder in [f for f in os.listdir(app_res) if f == 'navigation']:
        os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
        for f in os.listdir(os.path.join(app_res, folder)):
            shutil.move(os.path.join(app_res, folder, f), os.path.join(app_res, 'xml', f))
            name = f.split('.')[0]
            refs.append('<item type="navigation" name="%s">@xml/%s</item>' % (name, name))
        os.rmdir(os.path.join(app_res, folder))
    if refs:
        open(os.path.join(app_res, 'values', 'navigation.xml'), 'w').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(refs) + '\n</resources>\n')
    lib_res = [r for _, _, r in libs if r]
    defined = defined_names([app_res] + lib_res)
    names = real_names([app_res] + lib_res)
    lines = []
    for kind, name, value in app_r_entries():
        if kind != 'id' and name not in defined.get(kind, ()):
            continue
        real = names.get((kind, name), name)
        if kind == 'id':
            lines.append('<item type="id" name="%s"/>' % real)
        lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, real, value))
    open(os.path.join(app_res, 'values', 'public.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-I', lstar_apk(), '-S', app_res]
    for r in lib_res:
        cmd += ['-S', r]
    aapt_java = os.path.join(GEN, 'aapt-java')
    os.makedirs(aapt_java, exist_ok=True)
    cmd += ['-F', os.path.join(GEN, 'resources.ap_'), '-J', aapt_java, '--output-text-symbols', GEN]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    env = dict(os.environ, LD_PRELOAD=aapt_preload())
    r = subprocess.run(cmd, capture_output=True, text=True, env=env)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def write_library_r(libs):
    table = {}
    styleables = {}
    for line in open(os.path.join(GEN, 'R.txt')):
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    out = os.path.join(GEN, 'r')
    shutil.rmtree(out, ignore_errors=True)
    wanted = defaultdict(set)
    for pkg, rtxt, _ in libs:
        if pkg == 'com.ly.gym':
            continue
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4:
                wanted[pkg].add((parts[1], parts[2]))
    for pkg in STUB_R_PACKAGES:
        wanted[pkg] = {k for k in table if k[0] != 'styleable'}
    for pkg, keys in wanted.items():
        by_type = defaultdict(list)
        for kind, name in sorted(keys):
            if (kind, name) in table:
                by_type[kind].append((name,) + table[(kind, name)])
        body = ['package %s;' % pkg, '', 'public final class R {']
        for kind in sorted(by_type):
            body.append('  public static final class %s {' % kind)
            for name, jtype, value in by_type[kind]:
                body.append('    public static final %s %s = %s;' % (jtype, name, value.replace('{', 'new int[]{', 1) if jtype == 'int[]' else value))
            body.append('  }')
        body.append('}')
        p = os.path.join(out, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write('\n'.join(body) + '\n')


def parcelize_plugin():
    """The parcelize compiler plugin is built for the shaded (embeddable) compiler, while
    kotlin-maven-plugin runs the plain one: its IntelliJ class names are pointed back."""
    src, out = os.path.join(GEN, 'parcelize.jar'), os.path.join(GEN, 'parcelize-plugin.jar')
    if os.path.exists(out):
        return
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(out, 'w') as zout:
        for n in zin.namelist():
            data = zin.read(n)
            if n.endswith('.class'):
                data = jetify(data, [(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')])
            zout.writestr(n, data)


def write_test_config():
    p = os.path.join(CLASSES, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(p), exist_ok=True)
    assets = os.path.join(ROOT, 'src/main/assets')
    if not os.path.isdir(assets):
        assets = os.path.join(GEN, 'assets')
        os.makedirs(assets, exist_ok=True)
    open(p, 'w').write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                       'android_custom_package=com.ly.gym\n' % (
                           os.path.join(GEN, 'resources.ap_'), os.path.join(ROOT, 'src/main/AndroidManifest.xml'), assets))


if __name__ == '__main__':
    os.makedirs(GEN, exist_ok=True)
    copy_sources(sys.argv[2] if len(sys.argv) > 2 else '')
    parcelize_plugin()
    libs = unpack_aars()
    package_resources(libs)
    write_library_r(libs)
    write_test_config()
