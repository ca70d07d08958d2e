#!/usr/bin/env python3
"""Android build step of the Maven build (run by exec-maven-plugin in generate-sources).

1. unpacks every AAR of the dependency tree (target/aars.txt, written by maven-dependency-plugin:list) onto the class
   path: classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes);
2. rewrites the library resources for Debian's aapt v1 (see aapt_v1.py), declares every @+id in one values file,
   merges the manifests, and links app + library resources with `aapt package` into target/resources.ap_ (assets
   included) and target/aapt-work/R.txt, with the anim/attr type-id swap (typeswap.py) when the app's public.xml
   pins attr at a type other than 0x01;
3. writes one R class per library package (names from the AAR's R.txt, values from the final table, non-final),
   and an R with every symbol for the --full-r packages; none for the app package nor the --keep-r packages;
4. writes target/sources/sources.properties: the Kotlin and javac source lists (src/main/java less the paths in
   left-out.txt, plus every stubs/<lib>/ folder but stubs/server, which is test code).

Steps 1-3 are skipped when their inputs did not change since the last run (stamp files).
"""
import argparse
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET
from pathlib import Path

sys.path.insert(0, str(Path(__file__).resolve().parent))
import aapt_v1  # noqa: E402
import typeswap  # noqa: E402

FRAMEWORK_APK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = aapt_v1.ANDROID_NS
TOOLS_NS = 'http://schemas.android.com/tools'


def log(msg):
    print('[build_res] ' + msg, flush=True)


def fail(msg):
    print('[build_res] ERROR: ' + msg, file=sys.stderr, flush=True)
    sys.exit(1)


# ---------------------------------------------------------------- AARs and their order

class Aar:
    def __init__(self, path, group, artifact, test=False):
        self.path = path
        self.group, self.artifact = group, artifact
        self.key = '%s.%s' % (group, path.name[:-4])     # groupId.artifactId-version
        self.test = test
        self.deps = []                      # (group, artifact)
        pom = path.with_suffix('.pom')
        if pom.exists():
            self._read_pom(pom)
        with zipfile.ZipFile(path) as z:
            names = set(z.namelist())
            self.manifest = z.read('AndroidManifest.xml') if 'AndroidManifest.xml' in names else None
            self.rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
            self.has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
            self.has_assets = any(n.startswith('assets/') and not n.endswith('/') for n in names)
        self.package = None
        if self.manifest:
            m = re.search(rb'\bpackage\s*=\s*"([^"]+)"', self.manifest)
            self.package = m.group(1).decode() if m else None

    def _read_pom(self, pom):
        root = ET.parse(pom).getroot()
        ns = {'m': 'http://maven.apache.org/POM/4.0.0'}

        def text(el, tag):
            x = el.find('m:' + tag, ns)
            return x.text.strip() if x is not None and x.text else None
        deps = root.find('m:dependencies', ns)
        if deps is not None:
            for d in deps.findall('m:dependency', ns):
                if text(d, 'scope') in ('test', 'provided'):
                    continue
                self.deps.append((text(d, 'groupId'), text(d, 'artifactId')))


def find_aars(target):
    """The AARs of the dependency tree, from target/aars.txt (maven-dependency-plugin:list, with the files in the
    local repository): (runtime ones, test-only ones)."""
    lst = target / 'aars.txt'
    if not lst.exists():
        fail('%s is missing (maven-dependency-plugin:list runs in initialize)' % lst)
    main, test = [], []
    for line in lst.read_text().splitlines():
        line = line.split(' -- ')[0].strip()
        parts = line.split(':')
        if len(parts) < 6 or parts[2] != 'aar':
            continue
        group, artifact, scope, path = parts[0], parts[1], parts[-2], Path(parts[-1])
        if b'<groupId>com.android.support</groupId>' in path.with_suffix('.pom').read_bytes():
            path = jetify(path, target)
        (test if scope == 'test' else main).append(Aar(path, group, artifact, test=scope == 'test'))
    return sorted(main, key=lambda a: a.key), sorted(test, key=lambda a: a.key)


def jetify(aar, target):
    """An AAR built on the old support library, rewritten to AndroidX by scripts/Jetify.java into target/jetified
    (with its POM beside), as Android's build does with android.enableJetifier."""
    out = target / 'jetified' / aar.name
    if not out.exists() or out.stat().st_mtime < aar.stat().st_mtime:
        out.parent.mkdir(parents=True, exist_ok=True)
        cp = os.pathsep.join(str(j) for j in sorted((target / 'jetifier').glob('*.jar')))
        subprocess.run(['java', '-cp', cp, str(Path(__file__).resolve().parent / 'Jetify.java'), str(aar), str(out)],
                       check=True)
        shutil.copyfile(aar.with_suffix('.pom'), out.with_suffix('.pom'))
        log('jetified %s' % aar.name)
    return out


def topo_order(aars):
    """Dependents before their dependencies (aapt v1: the first -S wins), ties by name."""
    by_ga = {(a.group, a.artifact): a for a in aars}
    seen, post = set(), []

    def visit(a):
        if a.key in seen:
            return
        seen.add(a.key)
        for ga in sorted(x for x in a.deps if x in by_ga):
            visit(by_ga[ga])
        post.append(a)
    for a in sorted(aars, key=lambda a: a.key):
        visit(a)
    return list(reversed(post))


# ---------------------------------------------------------------- step 1: classes

def unpack_classes(aars, dest, stamp_name):
    """classes.jar and libs/*.jar of each AAR into dest. Everything else in dest goes: the compilers write it anew
    each build, and a class of a file that is now left out must not linger."""
    stamp = dest / stamp_name
    want = '\n'.join(sorted('%s %d' % (a.path, a.path.stat().st_size) for a in aars))
    old = stamp.read_text().split('\n\n', 1) if stamp.exists() else ['', '']
    changed = old[0] != want
    if changed:
        written = set()
        for a in aars:
            with zipfile.ZipFile(a.path) as z:
                for n in z.namelist():
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        written |= extract_jar(z.read(n), dest)
        stamp.write_text(want + '\n\n' + '\n'.join(sorted(written)))
    else:
        written = set(old[1].splitlines()) if len(old) > 1 else set()
    for root, dnames, fnames in os.walk(dest, topdown=False):
        for f in fnames:
            p = os.path.join(root, f)
            rel = os.path.relpath(p, dest)
            if rel != stamp_name and rel not in written:
                os.unlink(p)
        if root != str(dest) and not os.listdir(root):
            os.rmdir(root)
    return changed


def extract_jar(data, dest):
    import io
    written = set()
    dest.mkdir(parents=True, exist_ok=True)
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for info in j.infolist():
            n = info.filename
            if info.is_dir() or n.endswith('module-info.class') or n.startswith('META-INF/versions/'):
                continue
            if n.startswith('META-INF/') and n.rsplit('.', 1)[-1] in ('SF', 'RSA', 'DSA', 'EC', 'MF'):
                continue
            out = dest / n
            out.parent.mkdir(parents=True, exist_ok=True)
            out.write_bytes(j.read(info))
            written.add(n)
    return written


# ---------------------------------------------------------------- step 2: resources

def tree_signature(*dirs):
    h = hashlib.sha1()
    for d in dirs:
        if d is None or not d.exists():
            h.update(b'-')
            continue
        if d.is_file():
            st = d.stat()
            h.update(('%s %d %d\n' % (d, st.st_size, st.st_mtime_ns)).encode())
            continue
        for root, dnames, fnames in os.walk(d):
            dnames.sort()
            for f in sorted(fnames):
                p = os.path.join(root, f)
                st = os.stat(p)
                h.update(('%s %d %d\n' % (p, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def link_or_copy(src, dst):
    dst.parent.mkdir(parents=True, exist_ok=True)
    try:
        os.link(src, dst)
    except OSError:
        shutil.copyfile(src, dst)


def merge_manifests(app_manifest, aars, fw, out):
    """The app manifest plus each library's permissions and <application> children (as AGP's merger does, in
    its plainest form): ${applicationId} filled, tools: attributes dropped, tools:node="remove" honoured,
    relative class names expanded, attributes that framework API 29 does not know dropped (aapt v1)."""
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', TOOLS_NS)
    A = '{%s}' % ANDROID_NS
    T = '{%s}' % TOOLS_NS
    root = ET.parse(app_manifest).getroot()
    pkg = root.get('package')
    app = root.find('application')
    if app is None:
        app = ET.SubElement(root, 'application')

    removed = set()
    for parent in (root, app):
        for el in list(parent):
            if el.get(T + 'node') == 'remove':
                removed.add((el.tag, el.get(A + 'name')))
                parent.remove(el)
    present = {(el.tag, el.get(A + 'name')) for el in list(root) + list(app)}

    def expand(el, libpkg):
        for attr in ('name', 'targetActivity'):
            v = el.get(A + attr)
            if v and v.startswith('.') and el.tag in ('activity', 'activity-alias', 'service', 'receiver', 'provider'):
                el.set(A + attr, libpkg + v)

    for aar in aars:
        if not aar.manifest:
            continue
        lroot = ET.fromstring(aar.manifest)
        libpkg = lroot.get('package') or ''
        for el in lroot:
            if el.tag in ('uses-sdk', 'application'):
                continue
            k = (el.tag, el.get(A + 'name'))
            if el.tag == 'queries' and k in present:     # one <queries>: the libraries' entries united
                mine = root.find('queries')
                have = {ET.tostring(x) for x in mine}
                for x in el:
                    if ET.tostring(x) not in have:
                        mine.append(x)
                continue
            if k in present or k in removed:
                continue
            present.add(k)
            root.insert(list(root).index(app), el)
        lapp = lroot.find('application')
        if lapp is None:
            continue
        for el in lapp:
            expand(el, libpkg)
            k = (el.tag, el.get(A + 'name'))
            if k in removed:
                continue
            if k in present:
                if el.tag == 'provider':      # same provider (androidx.startup): unite the meta-data
                    mine = next(x for x in app if (x.tag, x.get(A + 'name')) == k)
                    have = {m.get(A + 'name') for m in mine.findall('meta-data')}
                    for m in el.findall('meta-data'):
                        if m.get(A + 'name') not in have:
                            mine.append(m)
                continue
            present.add(k)
            app.append(el)

    dropped = set()
    for el in root.iter():
        for k in list(el.attrib):
            v = el.attrib[k]
            if k.startswith(T):
                del el.attrib[k]
                continue
            if '${applicationId}' in v:
                v = v.replace('${applicationId}', pkg)
                el.set(k, v)
            if k.startswith(A) and k[len(A):] not in fw.get('attr', ()):
                dropped.add(k[len(A):])
                del el.attrib[k]
            elif aapt_v1.refs_unknown(v, fw):
                dropped.add('%s=%s' % (k.split('}')[-1], v))
                del el.attrib[k]
    if dropped:
        log('merged manifest: dropped attributes unknown to framework API 29: ' + ', '.join(sorted(dropped)))
    out.parent.mkdir(parents=True, exist_ok=True)
    ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
    return pkg


def app_res_copy_for_swap(app_res, dest, a, b):
    """A copy (hard links) of the app res whose <public> ids have the type bytes a and b swapped."""
    if dest.exists():
        shutil.rmtree(dest)
    pub = re.compile(r'(<public\b[^>]*?\bid\s*=\s*"0x7f)([0-9a-fA-F]{2})([0-9a-fA-F]{4}")')

    def sw(m):
        t = int(m.group(2), 16)
        t = b if t == a else a if t == b else t
        return '%s%02x%s' % (m.group(1), t, m.group(3))
    for root, _, files in os.walk(app_res):
        for f in files:
            src = Path(root) / f
            dst = dest / src.relative_to(app_res)
            if src.parent.name.startswith('values') and f.endswith('.xml'):
                text = src.read_text(encoding='utf-8')
                if '<public' in text:
                    dst.parent.mkdir(parents=True, exist_ok=True)
                    dst.write_text(pub.sub(sw, text), encoding='utf-8')
                    continue
            link_or_copy(src, dst)


def wanted_type_ids(app_res):
    """type name -> type id that the app's <public> entries pin."""
    ids = {}
    if not app_res or not app_res.is_dir():
        return ids
    pat = re.compile(r'<public\b([^>]*)>')
    for vdir in app_res.glob('values*'):
        for f in vdir.glob('*.xml'):
            text = f.read_text(encoding='utf-8', errors='replace')
            for m in pat.finditer(text):
                attrs = dict(re.findall(r'(\w+)\s*=\s*"([^"]*)"', m.group(1)))
                if 'type' in attrs and attrs.get('id', '').lower().startswith('0x7f'):
                    ids.setdefault(attrs['type'], int(attrs['id'][4:6], 16))
    return ids


def run_aapt(base, target, work, aars, app_pkg_manifest, fw):
    app_res = base / 'src/main/res'
    app_assets = base / 'src/main/assets'
    have_app_res = app_res.is_dir() and any(app_res.iterdir())

    # library res rewritten for aapt v1, each in its own -S dir
    libres = work / 'libres'
    if libres.exists():
        shutil.rmtree(libres)
    macros = {}
    for a in aars:
        if a.has_res:
            with zipfile.ZipFile(a.path) as z:
                aapt_v1.collect_macros(z, macros)
    ctx = aapt_v1.Context(fw, macros)
    res_dirs, asset_dirs = [], []
    for a in aars:
        if a.has_res:
            d = libres / a.key / 'res'
            with zipfile.ZipFile(a.path) as z:
                aapt_v1.rewrite_library_res(z, d, ctx, a.artifact or a.key)
            res_dirs.append(d)
        if a.has_assets:
            d = libres / a.key / 'assets'
            with zipfile.ZipFile(a.path) as z:
                for n in z.namelist():
                    if n.startswith('assets/') and not n.endswith('/'):
                        out = d / n[len('assets/'):]
                        out.parent.mkdir(parents=True, exist_ok=True)
                        out.write_bytes(z.read(n))
            asset_dirs.append(d)
    for line in ctx.report():
        log(line)

    # every @+id declared up front (aapt v1 rejects forward @id references)
    ids = set(ctx.plus_ids)
    if have_app_res:
        ids |= aapt_v1.collect_plus_ids(app_res)
    ids_dir = work / 'ids'
    if ids_dir.exists():
        shutil.rmtree(ids_dir)
    (ids_dir / 'values').mkdir(parents=True)
    (ids_dir / 'values' / 'ids.xml').write_text(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        + ''.join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n', encoding='utf-8')

    # anim/attr swap: aapt v1 aborts unless attr is type 0x01 ("First type is not attr!")
    swap = None
    app_res_dir = app_res
    if have_app_res:
        wanted = wanted_type_ids(app_res)
        attr_t = wanted.get('attr')
        if attr_t is not None and attr_t != 0x01:
            swap = (0x01, attr_t)
            app_res_dir = work / 'appres'
            app_res_copy_for_swap(app_res, app_res_dir, *swap)
            log('type swap: attr pinned at 0x%02x, aapt runs with types 0x01 and 0x%02x swapped' % (attr_t, attr_t))

    apk = target / 'resources.ap_'
    gen = work / 'aapt-r'
    if gen.exists():
        shutil.rmtree(gen)
    gen.mkdir(parents=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', str(app_pkg_manifest), '-I', FRAMEWORK_APK]
    if have_app_res:
        cmd += ['-S', str(app_res_dir)]
    for d in res_dirs:
        cmd += ['-S', str(d)]
    cmd += ['-S', str(ids_dir)]
    if app_assets.is_dir():
        cmd += ['-A', str(app_assets)]
    for d in asset_dirs:
        cmd += ['-A', str(d)]
    cmd += ['-F', str(apk), '-J', str(gen), '--output-text-symbols', str(work)]
    (work / 'aapt-command.txt').write_text(' '.join(cmd) + '\n')
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    out = p.stdout
    if swap:   # point messages at the real files, not the copy
        out = out.replace(str(app_res_dir), str(app_res))
    (work / 'aapt.log').write_text(out)
    if p.returncode != 0:
        errs = [l for l in out.splitlines() if 'rror' in l or 'ERROR' in l] or out.splitlines()[-40:]
        print('\n'.join(errs), file=sys.stderr)
        fail('aapt failed (exit %d); full output in %s' % (p.returncode, work / 'aapt.log'))
    rtxt = work / 'R.txt'
    if swap:
        typeswap.swap_apk(apk, *swap)
        rtxt.write_text(typeswap.swap_rtxt(rtxt.read_text(), *swap))
    return rtxt


# ---------------------------------------------------------------- step 3: R classes

def parse_rtxt(text):
    """{(type, name): value} with value an int, or a list of ints for int[] styleables."""
    table = {}
    for line in text.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == 'int[]':
            inner = value.strip().strip('{}').strip()
            table[(typ, name)] = [int(x.strip(), 0) for x in inner.split(',') if x.strip()]
        else:
            table[(typ, name)] = int(value.strip(), 0)
    return table


def symbols_of(rtxt):
    out = []
    for line in rtxt.splitlines():
        parts = line.split(None, 3)
        if len(parts) >= 3:
            out.append((parts[1], parts[2], parts[0] == 'int[]'))
    return out


def write_r(gen_dir, pkg, symbols, table):
    """symbols: [(type, name, is_array)]; values from the final table (0 / {} when a name is not in it)."""
    by_type = {}
    missing = 0
    for typ, name, arr in symbols:
        key = (typ, name)
        if key in table:
            v = table[key]
        elif typ == 'styleable' and not arr and '_android_' in name:
            # styleable attr that the aapt v1 rewrite renamed: Foo_android_X -> Foo_aapt1_android_X
            v = table.get((typ, name.replace('_android_', '_aapt1_android_', 1)), 0)
        else:
            v = [] if arr else 0
            missing += 1
        by_type.setdefault(typ, {})[name] = v
    lines = ['/* Generated by scripts/build_res.py from the final resource table. Do not edit. */',
             'package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('    public static final class %s {' % typ)
        for name in sorted(by_type[typ]):
            v = by_type[typ][name]
            if isinstance(v, list):
                lines.append('        public static int[] %s = { %s };' % (name, ', '.join('0x%08x' % x for x in v)))
            else:
                lines.append('        public static int %s = 0x%08x;' % (name, v))
        lines.append('    }')
    lines.append('}')
    out = gen_dir / pkg.replace('.', '/') / 'R.java'
    out.parent.mkdir(parents=True, exist_ok=True)
    out.write_text('\n'.join(lines) + '\n')
    return missing


def write_r_classes(gen_dir, aars, rtxt_path, keep_r, full_r, app_pkg):
    if gen_dir.exists():
        shutil.rmtree(gen_dir)
    gen_dir.mkdir(parents=True)
    table = parse_rtxt(rtxt_path.read_text())
    skip = set(keep_r) | {app_pkg}
    per_pkg = {}
    for a in aars:
        if a.package and a.rtxt and a.package not in skip:
            per_pkg.setdefault(a.package, {})
            for s in symbols_of(a.rtxt):
                per_pkg[a.package][s[:2]] = s
    missing = 0
    for pkg, syms in sorted(per_pkg.items()):
        missing += write_r(gen_dir, pkg, list(syms.values()), table)
    all_syms = [(t, n, isinstance(v, list)) for (t, n), v in table.items()]
    for pkg in full_r:
        if pkg not in skip:
            write_r(gen_dir, pkg, all_syms, table)
    log('R classes: %d library packages, %d with every symbol; %d library symbols not in the table (0)'
        % (len(per_pkg), len([p for p in full_r if p not in skip]), missing))


# ---------------------------------------------------------------- step 4: source lists

def read_left_out(base):
    f = base / 'left-out.txt'
    entries = []
    if f.exists():
        for line in f.read_text(encoding='utf-8').splitlines():
            line = line.split('#', 1)[0].strip().rstrip('/')
            if line:
                entries.append(line)
    return entries


def source_lists(base, target):
    left = read_left_out(base)
    unmatched = [e for e in left if not (base / e).exists()]
    for e in unmatched:
        log('left-out.txt: no such path (line can go): ' + e)
    left_set = set(left)

    def is_left_out(rel):
        parts = rel.split('/')
        return any('/'.join(parts[:i]) in left_set for i in range(1, len(parts) + 1))

    def walk(root):
        out = []
        for r, dnames, fnames in os.walk(root):
            dnames.sort()
            for f in sorted(fnames):
                if f.endswith('.kt') or f.endswith('.java'):
                    out.append(os.path.relpath(os.path.join(r, f), base))
        return out

    main = [f for f in walk(base / 'src/main/java') if not is_left_out(f)]
    total = len(walk(base / 'src/main/java'))
    stubs = []
    stub_roots = []
    if (base / 'stubs').is_dir():
        for d in sorted((base / 'stubs').iterdir()):
            if d.is_dir() and d.name != 'server':
                stub_roots.append(d.name)
                stubs += [f for f in walk(d) if not is_left_out(f)]
    files = main + stubs
    for f in files:
        if ',' in f:
            fail('a source path holds a comma, which the Maven lists cannot carry: ' + f)
    gen = os.path.relpath(target / 'generated-sources' / 'aapt', base)
    kotlin = [gen] + files
    java = [f for f in files if f.endswith('.java')]
    javac = ['-Xmaxerrs', '10000', '-nowarn'] + java
    d = target / 'sources'
    d.mkdir(parents=True, exist_ok=True)
    (d / 'sources.properties').write_text(
        '# written by scripts/build_res.py\napp.kotlin.sources=%s\napp.javac.args=%s\n'
        % (','.join(kotlin), ','.join(javac)))
    (d / 'main-files.txt').write_text('\n'.join(files) + '\n')
    # javac runs only when its source root holds a stale file: this comment-only unit is never "up to date",
    # so javac always gets the listed files
    marker = target / 'generated-sources' / 'aapt' / 'BuildSources.java'
    marker.parent.mkdir(parents=True, exist_ok=True)
    marker.write_text('// compiled with the files listed in target/sources/sources.properties (app.javac.args)\n')
    log('sources: %d of %d files of src/main/java (%d left out by left-out.txt), %d in stubs/ (%s)'
        % (len(main), total, total - len(main), len(stubs), ', '.join(stub_roots) or 'none'))


# ---------------------------------------------------------------- main

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--target', required=True)
    ap.add_argument('--keep-r', default='')
    ap.add_argument('--full-r', default='')
    args = ap.parse_args()
    base = Path.cwd()
    target = Path(args.target).resolve()
    work = target / 'aapt-work'
    work.mkdir(parents=True, exist_ok=True)
    keep_r = [x for x in args.keep_r.split(',') if x]
    full_r = [x for x in args.full_r.split(',') if x]

    if not Path(FRAMEWORK_APK).exists() or not shutil.which('aapt'):
        fail('needs Debian\'s aapt and android-framework-res: apt-get install -y aapt android-framework-res')

    main_aars, test_aars = find_aars(target)
    if not main_aars:
        fail('no AARs in %s' % (target / 'aars.txt'))
    order = topo_order(main_aars)

    if unpack_classes(main_aars, target / 'classes', '.aar-classes.stamp'):
        log('unpacked %d AARs into target/classes' % len(main_aars))
    if unpack_classes(test_aars, target / 'test-classes', '.aar-classes.stamp') and test_aars:
        log('unpacked %d test AARs into target/test-classes' % len(test_aars))

    manifest = base / 'src/main/AndroidManifest.xml'
    if not manifest.exists():
        fail('src/main/AndroidManifest.xml is missing')
    here = Path(__file__).resolve().parent
    sig = hashlib.sha1('\n'.join([
        tree_signature(here / 'build_res.py', here / 'aapt_v1.py', here / 'typeswap.py', manifest,
                       base / 'src/main/res', base / 'src/main/assets'),
        '\n'.join(str(a.path) for a in order), ','.join(keep_r), ','.join(full_r)]).encode()).hexdigest()
    stamp = work / 'res.stamp'
    gen_dir = target / 'generated-sources' / 'aapt'
    if stamp.exists() and stamp.read_text() == sig and (target / 'resources.ap_').exists() and gen_dir.is_dir():
        log('resources up to date')
    else:
        if stamp.exists():
            stamp.unlink()
        fw = aapt_v1.framework_public(FRAMEWORK_APK, work / 'framework-public.txt')
        merged = work / 'AndroidManifest.xml'
        app_pkg = merge_manifests(manifest, order, fw, merged)
        rtxt = run_aapt(base, target, work, order, merged, fw)
        write_r_classes(gen_dir, main_aars, rtxt, keep_r, full_r, app_pkg)
        stamp.write_text(sig)
        log('resources linked: %s' % (target / 'resources.ap_'))

    source_lists(base, target)


if __name__ == '__main__':
    main()
