"""Rewrites library resources (AAR res/) so that Debian's aapt v1 with framework API 29 links them.

Only library res is rewritten; the app's res/ goes to aapt as it is. The rules (each for an aapt v1 error):
- qualifier dirs with -vNN, NN > 29, are dropped (framework-res is API 29);
- <macro> removed, each @macro/x replaced by its value;
- <id name="x"/> -> <item type="id" name="x"/>;
- format= removed from <attr name="android:.."> in a declare-styleable;
- <dimen>NN%</dimen> -> <item type="dimen">NN%</item>;
- <attr name="android:X"/> in a styleable with X not public in API 29 -> a private attr aapt1_android_X, so the
  styleable keeps its shape (the library's Foo_android_X index is mapped to it when its R is written);
- style <item name="android:X"> with X unknown, and any value naming a framework resource or attr that API 29
  lacks: dropped; so are XML attributes android:X with X unknown, or whose value names one;
- inline <aapt:attr name="android:x"><child/></aapt:attr> -> child written to <file>__aapt_N.xml beside the file,
  the parent gets android:x="@type/<file>__aapt_N" (as aapt2 does);
- <overlayable>, <staging-public-group>, <public> removed (aapt2 only, or library-internal).
Every @+id of the res is collected (the caller declares them in one values file).
"""
import io
import re
import subprocess
import xml.etree.ElementTree as ET
from pathlib import Path

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
A = '{%s}' % ANDROID_NS
ALL_FORMATS = 'reference|string|color|dimension|boolean|integer|float|fraction'
DROP_TAGS = {'macro', 'overlayable', 'staging-public-group', 'staging-public-group-final', 'public', 'public-group'}
CONTAINERS = {'style', 'array', 'string-array', 'integer-array', 'plurals', 'declare-styleable', 'attr'}

REF = re.compile(r'([@?])(\*?)android:(?:([a-zA-Z\-]+)/)?([A-Za-z0-9_.$]+)')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
PLUS_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')
ANDROID_ATTR_IN_TEXT = re.compile(r'\bandroid:([A-Za-z0-9_]+)\s*=')
VERSION_Q = re.compile(r'^v(\d+)$')

for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', AAPT_NS),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(prefix, uri)


def framework_public(apk, cache):
    """{type: set(names)} of the public resources of framework-res.apk (API 29)."""
    cache = Path(cache)
    stamp = '# %s %d\n' % (apk, Path(apk).stat().st_size)
    if cache.exists():
        text = cache.read_text()
        if text.startswith(stamp):
            return _parse_public(text)
    out = subprocess.run(['aapt', 'dump', 'resources', apk], stdout=subprocess.PIPE, text=True, check=True).stdout
    lines = []
    for m in re.finditer(r'spec resource 0x01[0-9a-f]{6} android:([a-z\-]+)/(\S+): flags=0x([0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            lines.append('%s/%s' % (m.group(1), m.group(2)))
    text = stamp + '\n'.join(lines) + '\n'
    cache.write_text(text)
    return _parse_public(text)


def _parse_public(text):
    fw = {}
    for line in text.splitlines():
        if line and not line.startswith('#'):
            t, n = line.split('/', 1)
            fw.setdefault(t, set()).add(n)
    return fw


def refs_unknown(value, fw):
    """True when the value names a framework resource or attr that API 29 does not make public."""
    if not value or 'android:' not in value:
        return False
    for m in REF.finditer(value):
        sigil, star, typ, name = m.groups()
        if star:
            continue
        if sigil == '?':
            typ = 'attr' if typ in (None, 'attr') else typ
        elif typ is None:
            continue
        if name not in fw.get(typ, ()):
            return True
    return False


class Context:
    def __init__(self, fw, macros):
        self.fw = fw
        self.macros = macros
        self.plus_ids = set()
        self.counts = {}

    def count(self, rule, lib):
        self.counts.setdefault(rule, {}).setdefault(lib, 0)
        self.counts[rule][lib] += 1

    def report(self):
        for rule in sorted(self.counts):
            libs = self.counts[rule]
            yield 'aapt v1 rewrite: %-40s %5d  (%s)' % (
                rule, sum(libs.values()), ', '.join('%s %d' % kv for kv in sorted(libs.items())))

    def resolve_macros(self, text, depth=0):
        if not text or '@macro/' not in text or depth > 20:
            return text
        return self.resolve_macros(MACRO_REF.sub(lambda m: self.macros.get(m.group(1), m.group(0)), text), depth + 1)


def collect_macros(zf, macros):
    for n in zf.namelist():
        if n.startswith('res/values') and n.endswith('.xml'):
            data = zf.read(n)
            if b'<macro' not in data:
                continue
            root = ET.fromstring(data)
            for el in root.findall('macro'):
                macros[el.get('name')] = (el.text or '').strip()


def qualifier_too_new(dirname):
    for q in dirname.split('-')[1:]:
        m = VERSION_Q.match(q)
        if m and int(m.group(1)) > 29:
            return True
    return False


def rewrite_library_res(zf, dest, ctx, lib):
    for info in zf.infolist():
        n = info.filename
        if not n.startswith('res/') or n.endswith('/'):
            continue
        parts = n.split('/')
        if len(parts) != 3:
            continue
        _, dirname, fname = parts
        if qualifier_too_new(dirname):
            ctx.count('file in a -vNN dir, NN>29, dropped', lib)
            continue
        data = zf.read(info)
        out = dest / dirname / fname
        out.parent.mkdir(parents=True, exist_ok=True)
        if fname.endswith('.xml') and dirname != 'raw' and not dirname.startswith('raw-'):
            for m in PLUS_ID.finditer(data.decode('utf-8', 'replace')):
                ctx.plus_ids.add(m.group(1))
            if dirname == 'values' or dirname.startswith('values-'):
                data = rewrite_values(data, ctx, lib)
            else:
                data = rewrite_xml_file(data, out, dirname.split('-')[0], ctx, lib)
        out.write_bytes(data)


def _serialize(root):
    buf = io.BytesIO()
    ET.ElementTree(root).write(buf, encoding='utf-8', xml_declaration=True)
    return buf.getvalue()


def rewrite_values(data, ctx, lib):
    text = data.decode('utf-8')
    quick = ('<macro' in text or '<id ' in text or '<id\n' in text or '%</dimen>' in text or 'android:' in text
             or '@macro/' in text or '<overlayable' in text or '<staging-public' in text or '<public' in text)
    if not quick:
        return data
    root = ET.fromstring(data)
    changed = False
    fw = ctx.fw
    for el in list(root):
        tag = el.tag
        if not isinstance(tag, str):
            continue
        if tag in DROP_TAGS:
            root.remove(el)
            ctx.count('<%s> removed' % tag, lib)
            changed = True
            continue
        for sub in el.iter():
            if sub.text and '@macro/' in sub.text:
                sub.text = ctx.resolve_macros(sub.text)
                ctx.count('@macro reference replaced', lib)
                changed = True
            for k, v in sub.attrib.items():
                if '@macro/' in v:
                    sub.set(k, ctx.resolve_macros(v))
                    changed = True
        if tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
            el.text = None
            ctx.count('<id> -> <item type="id">', lib)
            changed = True
            continue
        if tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'
            el.set('type', 'dimen')
            ctx.count('fraction <dimen> -> <item>', lib)
            changed = True
            continue
        if tag == 'declare-styleable':
            for a in el.findall('attr'):
                name = a.get('name', '')
                if not name.startswith('android:'):
                    continue
                if name[8:] not in fw.get('attr', ()):
                    a.set('name', 'aapt1_android_' + name[8:])
                    a.set('format', ALL_FORMATS)
                    for c in list(a):
                        a.remove(c)
                    ctx.count('styleable android:X -> aapt1_android_X', lib)
                    changed = True
                elif 'format' in a.attrib:
                    del a.attrib['format']
                    ctx.count('format= on android: styleable attr', lib)
                    changed = True
            continue
        if tag in CONTAINERS:
            for item in list(el):
                if not isinstance(item.tag, str):
                    continue
                name = item.get('name', '')
                if (tag == 'style' and name.startswith('android:') and name[8:] not in fw.get('attr', ())) \
                        or refs_unknown(item.text, fw):
                    el.remove(item)
                    ctx.count('item naming unknown framework res', lib)
                    changed = True
            parent = el.get('parent')
            if parent and refs_unknown(parent, fw):
                del el.attrib['parent']
                ctx.count('style parent unknown to API 29', lib)
                changed = True
            continue
        if refs_unknown(''.join(el.itertext()), fw):
            root.remove(el)
            ctx.count('value naming unknown framework res', lib)
            changed = True
    return _serialize(root) if changed else data


def _needs_xml_rewrite(text, fw):
    if 'aapt:attr' in text or '@macro/' in text:
        return True
    attrs = fw.get('attr', ())
    for m in ANDROID_ATTR_IN_TEXT.finditer(text):
        if m.group(1) not in attrs:
            return True
    return refs_unknown(text, fw)


def rewrite_xml_file(data, out, restype, ctx, lib):
    text = data.decode('utf-8', 'replace')
    if not _needs_xml_rewrite(text, ctx.fw):
        return data
    root = ET.fromstring(data)
    state = {'n': 0, 'changed': False}
    base = out.name[:-4]

    def extract(el):
        for child in list(el):
            if not isinstance(child.tag, str):
                continue
            if child.tag == '{%s}attr' % AAPT_NS:
                inner = [c for c in child if isinstance(c.tag, str)]
                el.remove(child)
                state['changed'] = True
                if not inner:
                    continue
                newname = '%s__aapt_%d' % (base, state['n'])
                state['n'] += 1
                extract(inner[0])
                clean_attrs(inner[0])
                (out.parent / (newname + '.xml')).write_bytes(_serialize(inner[0]))
                prefix, _, attr = child.get('name', '').rpartition(':')
                ns = ANDROID_NS if prefix == 'android' else 'http://schemas.android.com/apk/res-auto'
                el.set('{%s}%s' % (ns, attr), '@%s/%s' % (restype, newname))
                ctx.count('inline aapt:attr extracted', lib)
            else:
                extract(child)

    def clean_attrs(top):
        for el in top.iter():
            if el.text and '@macro/' in el.text:
                el.text = ctx.resolve_macros(el.text)
                state['changed'] = True
            for k in list(el.attrib):
                v = el.attrib[k]
                if '@macro/' in v:
                    v = ctx.resolve_macros(v)
                    el.set(k, v)
                    state['changed'] = True
                    ctx.count('@macro reference replaced', lib)
                if (k.startswith(A) and k[len(A):] not in ctx.fw.get('attr', ())) or refs_unknown(v, ctx.fw):
                    del el.attrib[k]
                    state['changed'] = True
                    ctx.count('XML attribute unknown to API 29', lib)

    extract(root)
    clean_attrs(root)
    return _serialize(root) if state['changed'] else data


def collect_plus_ids(res_dir):
    ids = set()
    for f in Path(res_dir).rglob('*.xml'):
        if f.parent.name == 'raw' or f.parent.name.startswith('raw-'):
            continue
        for m in PLUS_ID.finditer(f.read_text(encoding='utf-8', errors='replace')):
            ids.add(m.group(1))
    return ids
