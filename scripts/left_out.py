#!/usr/bin/env python3
"""Writes left-out.txt anew: every file of src/main/java and stubs/ in, then `mvn -o -q compile` again and again,
each file that kotlinc or javac reports an error in left out, until the rest compiles. The list is then folded: a
folder whose files are all out stands as one line. Run from the repository root (a few minutes):

    python3 scripts/left_out.py
"""
import os
import re
import subprocess
import sys

HEADER = """# Left out of the build: paths (folders or files, relative to the repository root) that do not compile yet:
# parts of src/main/java, and stand-ins under stubs/ that use project classes not compiled yet. One path a line;
# '#' starts a comment. The build compiles every .kt and .java file of src/main/java and stubs/ that no line
# covers. A line goes when its part compiles; the list only shrinks.
# Reason for every line below: not yet brought in (open issues 9-14). The list was found by compiling
# everything and leaving out each file with an error, until the rest compiled (scripts/left_out.py).
"""


def sources(d):
    out = []
    for root, _, files in os.walk(d):
        out += [os.path.join(root, f) for f in files if f.endswith(('.kt', '.java'))]
    return out


def fold(out, d='src/main/java'):
    lines = []
    for e in sorted(os.listdir(d)):
        p = os.path.join(d, e)
        if os.path.isdir(p):
            fs = sources(p)
            if fs and all(f in out for f in fs):
                lines.append(p)
            elif any(f in out for f in fs):
                lines += fold(out, p)
        elif p in out:
            lines.append(p)
    return lines


ROOTS = ['src/main/java', 'stubs']


def fold_all(out):
    return [l for r in ROOTS if os.path.isdir(r) for l in fold(out, r) if not l.startswith('stubs/server')]


def write(out):
    with open('left-out.txt', 'w') as f:
        f.write(HEADER + ''.join(l + '\n' for l in fold_all(out)))


def main():
    base = os.getcwd()
    out = set()
    for rnd in range(1, 50):
        write(out)
        p = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], stdout=subprocess.PIPE, stderr=subprocess.STDOUT,
                           text=True)
        bad = {os.path.relpath(m.group(1), base)
               for m in re.finditer(r'file://(/\S+?\.(?:kt|java)):\d+:\d+', p.stdout)}
        bad |= set(re.findall(r'^\[ERROR\] ((?:src/main/java|stubs)/\S+?\.java):\[\d+', p.stdout, re.M))
        bad -= out
        print('round %d: %d more files left out' % (rnd, len(bad)), flush=True)
        if p.returncode == 0:
            break
        if not bad:
            print(p.stdout[-4000:])
            sys.exit('the build fails outside src/main/java and stubs/')
        out |= bad
    total = len(sources('src/main/java')) + len([f for f in sources('stubs') if not f.startswith('stubs/server/')])
    print('%d of %d files compile; left-out.txt has %d lines' % (total - len(out), total, len(fold_all(out))))


if __name__ == '__main__':
    main()
