#!/usr/bin/env python3
"""Exchanges two resource type ids (0x7fAA.... <-> 0x7fBB....) in an apk built by aapt v1 and in R.java files.

aapt v1 insists that attr is type 1, while the code's literal ids need anim at type 1 and attr at type 4.
The build gives aapt a public.xml with the two types exchanged and exchanges them back here:
resources.arsc (type name order, typeSpec/type chunk ids and order, every reference and attribute value,
bag parents and keys) and every compiled XML in the apk (resource map and typed values).
Usage: swaptypes.py A B file.apk R.java...
"""
import re
import struct
import sys
import zipfile

A, B = int(sys.argv[1], 16), int(sys.argv[2], 16)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == A:
            return (v & 0xff00ffff) | (B << 16)
        if t == B:
            return (v & 0xff00ffff) | (A << 16)
    return v


def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def fix_type_chunk(buf, off):
    header_size, size = struct.unpack_from('<HI', buf, off + 2)
    count, entries_start = struct.unpack_from('<II', buf, off + 12)
    for i in range(count):
        eo = struct.unpack_from('<I', buf, off + header_size + 4 * i)[0]
        if eo == 0xffffffff:
            continue
        e = off + entries_start + eo
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # complex: parent, count, maps
            fix_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def swap_pool_strings(buf, pool_off, i, j):
    """Exchanges strings i and j of a string pool; both must have the same encoded length."""
    header_size = struct.unpack_from('<H', buf, pool_off + 2)[0]
    count, _, flags, strings_start = struct.unpack_from('<IIII', buf, pool_off + 8)
    offs = [struct.unpack_from('<I', buf, pool_off + header_size + 4 * k)[0] for k in range(count)]
    base = pool_off + strings_start
    utf8 = flags & 0x100
    def span(k):
        o = base + offs[k]
        if utf8:
            return o, o + 2 + buf[o + 1] + 1
        return o, o + 2 + 2 * struct.unpack_from('<H', buf, o)[0] + 2
    (si, ei), (sj, ej) = span(i), span(j)
    assert ei - si == ej - sj
    a, b = bytes(buf[si:ei]), bytes(buf[sj:ej])
    buf[si:ei], buf[sj:ej] = b, a


def fix_arsc(data):
    buf = bytearray(data)
    off = struct.unpack_from('<H', buf, 2)[0]
    while off < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            fix_package(buf, off, hsize, size)
        off += size
    return bytes(buf)


def fix_package(buf, pkg, hsize, size):
    type_strings = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
    swap_pool_strings(buf, type_strings, A - 1, B - 1)
    off = pkg + hsize
    head, groups, end = [], {}, pkg + size
    cur = None
    while off < end:
        ctype, _, csize = struct.unpack_from('<HHI', buf, off)
        chunk = off
        if ctype == 0x0202:
            tid = buf[off + 8]
            buf[off + 8] = B if tid == A else A if tid == B else tid
            cur = groups.setdefault(buf[off + 8], [])
        elif ctype == 0x0201:
            tid = buf[off + 8]
            buf[off + 8] = B if tid == A else A if tid == B else tid
            fix_type_chunk(buf, off)
        off += csize
        (head if cur is None else cur).append(bytes(buf[chunk:chunk + csize]))
    body = b''.join(head) + b''.join(b''.join(groups[t]) for t in sorted(groups))
    buf[pkg + hsize:end] = body


def fix_xml(data):
    buf = bytearray(data)
    off = struct.unpack_from('<H', buf, 2)[0]
    while off < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:
            for o in range(off + hsize, off + size, 4):
                fix_u32(buf, o)
        elif ctype == 0x0102:
            ext = off + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(acount):
                fix_value(buf, ext + astart + k * asize + 12)
        off += size
    return bytes(buf)


def fix_apk(path):
    with zipfile.ZipFile(path) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(path, 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = fix_xml(data)
            z.writestr(info, data)


def fix_java(path):
    pat = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (A, B))
    with open(path) as f:
        text = f.read()
    text = pat.sub(lambda m: '0x7f%02x%s' % (B if int(m.group(1), 16) == A else A, m.group(2)), text)
    with open(path, 'w') as f:
        f.write(text)


fix_apk(sys.argv[3])
for java in sys.argv[4:]:
    fix_java(java)
