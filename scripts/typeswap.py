"""Swaps two resource type ids of package 0x7f in a linked resources APK and in R.txt.

aapt v1 aborts unless attr is type 0x01 ("First type is not attr!"), while the app's hand-kept R classes use
aapt2's numbering (anim 0x01, attr 0x04). aapt runs on a copy of the app res whose <public> ids have the two type
bytes swapped; this module swaps them back everywhere the ids appear: in resources.arsc (type-spec and type chunk
ids, the type-name strings, entry parents, bag keys and reference/attribute values) and in every compiled XML
(resource map, typed attribute values, CDATA). The order of attrs inside bags and elements holds, since all app
attrs stay in one type.
"""
import struct
import zipfile

RES_STRING_POOL, RES_TABLE, RES_XML = 0x0001, 0x0002, 0x0003
RES_TABLE_PACKAGE, RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC = 0x0200, 0x0201, 0x0202
RES_XML_START_ELEMENT, RES_XML_CDATA, RES_XML_RESOURCE_MAP = 0x0102, 0x0104, 0x0180
REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # reference, attribute, dynamic reference, dynamic attribute


class Swapper:
    def __init__(self, a, b):
        self.a, self.b = a, b

    def type_id(self, t):
        return self.b if t == self.a else self.a if t == self.b else t

    def ident(self, v):
        if v >> 24 == 0x7f:
            t = (v >> 16) & 0xff
            nt = self.type_id(t)
            if nt != t:
                return (v & 0xff00ffff) | (nt << 16)
        return v

    def ident_at(self, buf, off):
        v = struct.unpack_from('<I', buf, off)[0]
        nv = self.ident(v)
        if nv != v:
            struct.pack_into('<I', buf, off, nv)

    def value_at(self, buf, off):
        """Res_value at off: u16 size, u8 res0, u8 dataType, u32 data."""
        if buf[off + 3] in REF_TYPES:
            self.ident_at(buf, off + 4)


def _chunks(buf, start, end):
    off = start
    while off + 8 <= end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, off)
        if size < 8 or off + size > end:
            raise ValueError('bad chunk at %d' % off)
        yield off, typ, hsize, size
        off += size


def swap_arsc(data, a, b):
    sw = Swapper(a, b)
    buf = bytearray(data)
    typ, hsize, size = struct.unpack_from('<HHI', buf, 0)
    assert typ == RES_TABLE, 'not a resource table'
    for off, ctype, chsize, csize in _chunks(buf, hsize, size):
        if ctype == RES_TABLE_PACKAGE and struct.unpack_from('<I', buf, off + 8)[0] == 0x7f:
            _swap_package(buf, off, chsize, csize, sw)
    return bytes(buf)


def _swap_package(buf, pkg, hsize, size, sw):
    type_strings = struct.unpack_from('<I', buf, pkg + 8 + 4 + 256)[0]
    # type names: string i names type i+1
    sp = pkg + type_strings
    count = struct.unpack_from('<I', buf, sp + 8)[0]
    shsize = struct.unpack_from('<H', buf, sp + 2)[0]
    ia, ib = sw.a - 1, sw.b - 1
    if max(ia, ib) < count:
        oa, ob = sp + shsize + 4 * ia, sp + shsize + 4 * ib
        va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
        struct.pack_into('<I', buf, oa, vb)
        struct.pack_into('<I', buf, ob, va)
    body = []   # (sort key, bytes) of the type chunks, to keep them in type-id order
    first_type_chunk = None
    for off, ctype, chsize, csize in _chunks(buf, pkg + hsize, pkg + size):
        if ctype == RES_TABLE_TYPE_SPEC:
            buf[off + 8] = sw.type_id(buf[off + 8])
            body.append(((buf[off + 8], 0), off, csize))
        elif ctype == RES_TABLE_TYPE:
            buf[off + 8] = sw.type_id(buf[off + 8])
            _swap_type_chunk(buf, off, chsize, sw)
            body.append(((buf[off + 8], 1), off, csize))
        else:
            continue
        if first_type_chunk is None:
            first_type_chunk = off
    # the spec and type chunks follow the pools back to back: write them again in type-id order
    # (spec before its types), as aapt does
    if body and sum(s for _, _, s in body) == pkg + size - first_type_chunk:
        ordered = [x for _, x in sorted(enumerate(body), key=lambda e: (e[1][0], e[0]))]
        blob = b''.join(bytes(buf[o:o + s]) for _, o, s in ordered)
        buf[first_type_chunk:pkg + size] = blob


def _swap_type_chunk(buf, off, hsize, sw):
    entry_count, entries_start = struct.unpack_from('<II', buf, off + 12)
    flags = buf[off + 9]
    if flags & 0x01:    # sparse: aapt v1 never writes these
        raise ValueError('sparse type chunk')
    offsets = struct.unpack_from('<%dI' % entry_count, buf, off + hsize)
    for eo in offsets:
        if eo == 0xFFFFFFFF:
            continue
        e = off + entries_start + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:     # complex: map entry
            sw.ident_at(buf, e + 8)                 # parent
            count = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(count):
                sw.ident_at(buf, m)                 # bag key (attr)
                sw.value_at(buf, m + 4)
                m += 12
        else:
            sw.value_at(buf, e + esize)


def swap_xml(data, a, b):
    sw = Swapper(a, b)
    buf = bytearray(data)
    typ, hsize, size = struct.unpack_from('<HHI', buf, 0)
    if typ != RES_XML:
        return data
    for off, ctype, chsize, csize in _chunks(buf, hsize, size):
        if ctype == RES_XML_RESOURCE_MAP:
            for o in range(off + chsize, off + csize, 4):
                sw.ident_at(buf, o)
        elif ctype == RES_XML_START_ELEMENT:
            ext = off + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                at = ext + astart + i * asize
                sw.value_at(buf, at + 12)
        elif ctype == RES_XML_CDATA:
            sw.value_at(buf, off + chsize + 4)
    return bytes(buf)


def swap_apk(path, a, b):
    with zipfile.ZipFile(path) as z:
        items = [(info, z.read(info)) for info in z.infolist()]
    tmp = str(path) + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as out:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = swap_arsc(data, a, b)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data, a, b)
            out.writestr(info, data)
    import os
    os.replace(tmp, path)


def swap_rtxt(text, a, b):
    import re
    sw = Swapper(a, b)
    return re.sub(r'0x7f[0-9a-fA-F]{6}', lambda m: '0x%08x' % sw.ident(int(m.group(0), 16)), text)
