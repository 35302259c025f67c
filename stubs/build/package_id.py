#!/usr/bin/env python3
"""Stand-in for aapt2's `--package-id 0x7e`, which Debian's aapt 1 lacks.

The tree's own R classes (com/obleto/language/R.java and others) hold fixed ids of package 0x7e, while
aapt 1 gives the app's resources package 0x7f. Run right after aapt, this moves the whole build to 0x7e:
- in the resource apk: the package id of resources.arsc, and every id of package 0x7f inside it
  (reference and attribute values, dynamic ones too, style parents and map names) and inside each compiled
  XML (the resource map and the typed values of attributes and text); each entry keeps its compression;
- in the R.java files that aapt wrote: every 0x7f id.
Usage: package_id.py <resources.ap_> <folder of the generated R.java files>
"""
import os
import re
import struct
import sys
import zipfile

OLD, NEW = 0x7f, 0x7e
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def move_id(buf, pos):
    value = struct.unpack_from('<I', buf, pos)[0]
    if value >> 24 == OLD:
        struct.pack_into('<I', buf, pos, (NEW << 24) | (value & 0xffffff))


def move_value(buf, pos):
    """A Res_value at pos: size (2), res0 (1), dataType (1), data (4)."""
    if buf[pos + 3] in REFERENCE_TYPES:
        move_id(buf, pos + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header_size, size = struct.unpack_from('<HHI', buf, start)
        if size < 8 or start + size > end:
            raise ValueError('bad chunk at %d' % start)
        yield kind, start, header_size, size
        start += size


def patch_type(buf, start, header_size):
    flags = buf[start + 9]
    if flags:
        raise ValueError('sparse or 16-bit type chunks are not written by aapt 1')
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        offset = struct.unpack_from('<I', buf, start + header_size + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = start + entries_start + offset
        size, entry_flags = struct.unpack_from('<HH', buf, entry)
        if entry_flags & 0x0001:  # a map: parent, count, then (name, value) pairs
            move_id(buf, entry + 8)
            map_count = struct.unpack_from('<I', buf, entry + 12)[0]
            item = entry + size
            for _ in range(map_count):
                move_id(buf, item)
                move_value(buf, item + 4)
                item += 12
        else:
            move_value(buf, entry + size)


def patch_table(data):
    buf = bytearray(data)
    _, header_size, size = struct.unpack_from('<HHI', buf, 0)
    packages = [chunk for chunk in chunks(buf, header_size, size) if chunk[0] == 0x0200]
    if len(packages) != 1:
        raise ValueError('aapt 1 writes one package')
    _, start, package_header, package_size = packages[0]
    if struct.unpack_from('<I', buf, start + 8)[0] != OLD:
        raise ValueError('package id is not 0x%x' % OLD)
    struct.pack_into('<I', buf, start + 8, NEW)
    for child, child_start, child_header, _ in chunks(buf, start + package_header, start + package_size):
        if child == 0x0201:
            patch_type(buf, child_start, child_header)
        elif child == 0x0203:
            raise ValueError('a library chunk is not written by aapt 1 for an app')
    # As aapt2 does for a package id other than 0x7f: a library chunk that maps the package's own name to
    # its id, so that the runtime's dynamic reference table resolves 0x7e ids (style keys, attributes)
    name = bytes(buf[start + 12:start + 12 + 256])
    library = struct.pack('<HHII', 0x0203, 12, 12 + 4 + 256, 1) + struct.pack('<I', NEW) + name
    end = start + package_size
    buf[end:end] = library
    struct.pack_into('<I', buf, start + 4, package_size + len(library))
    struct.pack_into('<I', buf, 4, size + len(library))
    return bytes(buf)


def patch_xml(data):
    buf = bytearray(data)
    for kind, start, header_size, size in chunks(buf, 8, len(buf)):
        if kind == 0x0180:  # resource map: one attribute id per uint32
            for pos in range(start + header_size, start + size, 4):
                move_id(buf, pos)
        elif kind == 0x0102:  # start element: attributes after the attribute extension
            ext = start + header_size
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                move_value(buf, ext + attr_start + i * attr_size + 12)
        elif kind == 0x0104:  # CDATA: data index, then a typed value
            move_value(buf, start + header_size + 4)
    return bytes(buf)


def patch_apk(path):
    with zipfile.ZipFile(path) as source:
        entries = [(info, source.read(info)) for info in source.infolist()]
    temporary = path + '.tmp'
    with zipfile.ZipFile(temporary, 'w') as target:
        for info, data in entries:
            if len(data) >= 8:
                kind, header_size, size = struct.unpack_from('<HHI', data, 0)
                if size == len(data) and kind == 0x0002 and header_size == 12:
                    data = patch_table(data)
                elif size == len(data) and kind == 0x0003 and header_size == 8:
                    data = patch_xml(data)
            target.writestr(info, data, compress_type=info.compress_type)
    os.replace(temporary, path)


def patch_r(folder):
    pattern = re.compile(r'\b0x%02x([0-9a-fA-F]{6})\b' % OLD)
    for root, _, files in os.walk(folder):
        for name in files:
            if name == 'R.java':
                path = os.path.join(root, name)
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                moved = pattern.sub(r'0x%02x\1' % NEW, text)
                if moved != text:
                    with open(path, 'w', encoding='utf-8') as f:
                        f.write(moved)


if __name__ == '__main__':
    patch_apk(sys.argv[1])
    patch_r(sys.argv[2])
